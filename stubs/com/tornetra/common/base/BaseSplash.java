// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.base;

import android.content.Context;

import com.tornetra.common.bean.Network;

public abstract class BaseSplash<T> extends BaseAd {
    protected BaseSplash(Context context, Network network) {
        super(context, network);
    }

    public void loadAd() {
        onSplashStartLoad();
    }

    public T getSplashView() {
        return getSplash();
    }

    public void show() {
        onSplashShow();
    }

    protected abstract void onSplashStartLoad();

    protected abstract T getSplash();

    protected abstract void onSplashShow();
}
