// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.FullScreenAdLoader;

public class InterstitialAdLoader extends FullScreenAdLoader<InterstitialAd, InterstitialAdLoadListener> {
    public InterstitialAdLoader(Context context) {
    }

    @Override
    protected InterstitialAd createAd(String adUnitId) {
        return new InterstitialAd(adUnitId);
    }
}
