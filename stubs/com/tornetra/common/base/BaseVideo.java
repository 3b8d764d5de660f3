// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.base;

import android.app.Activity;
import android.content.Context;

import com.tornetra.common.bean.Network;

public abstract class BaseVideo extends BaseAd {
    protected BaseVideo(Context context, Network network) {
        super(context, network);
    }

    public void loadAd() {
        initVideo();
        onVideoStartLoad();
    }

    public void show(Activity activity) {
        onVideoShow(activity);
    }

    public abstract boolean isLoaded();

    protected abstract void initVideo();

    protected abstract void onVideoStartLoad();

    protected abstract void onVideoShow(Activity activity);
}
