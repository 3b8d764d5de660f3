// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.appopenad;

import android.content.Context;

import com.yandex.mobile.ads.common.FullScreenAdLoader;

public class AppOpenAdLoader extends FullScreenAdLoader<AppOpenAd, AppOpenAdLoadListener> {
    public AppOpenAdLoader(Context context) {
    }

    @Override
    protected AppOpenAd createAd(String adUnitId) {
        return new AppOpenAd(adUnitId);
    }
}
