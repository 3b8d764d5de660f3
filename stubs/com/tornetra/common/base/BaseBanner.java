// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.base;

import android.content.Context;

import com.tornetra.common.bean.Network;

public abstract class BaseBanner<T> extends BaseAd {
    /** Width in dp that the host asks for; not positive for the full screen width. */
    public int mBannerAdWidth;
    private T mBannerView;

    protected BaseBanner(Context context, Network network) {
        super(context, network);
    }

    /** Builds the view first, so that the load finds it. */
    public void loadAd() {
        mBannerView = getBanner();
        onBannerLoad();
    }

    public T getBannerView() {
        return mBannerView;
    }

    public void show() {
        showBanner();
    }

    @Override
    public void destroyAd() {
        onBannerDestroy();
        mBannerView = null;
    }

    protected abstract T getBanner();

    protected abstract void onBannerLoad();

    protected abstract void showBanner();

    protected abstract void onBannerDestroy();
}
