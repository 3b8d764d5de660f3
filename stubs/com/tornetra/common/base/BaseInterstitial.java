// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.base;

import android.app.Activity;
import android.content.Context;

import com.tornetra.common.bean.Network;

public abstract class BaseInterstitial extends BaseAd {
    protected BaseInterstitial(Context context, Network network) {
        super(context, network);
    }

    public void loadAd() {
        initInterstitial();
        onInterstitialStartLoad();
    }

    public void show(Activity activity) {
        onInterstitialShow(activity);
    }

    public abstract boolean isLoaded();

    protected abstract void initInterstitial();

    protected abstract void onInterstitialStartLoad();

    protected abstract void onInterstitialShow(Activity activity);
}
