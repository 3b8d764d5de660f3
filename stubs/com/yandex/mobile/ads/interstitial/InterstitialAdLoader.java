// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdLoader;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAdLoader extends AdLoader<InterstitialAdLoadListener> {
    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        request(configuration.getAdUnitId(), 1);
    }

    @Override
    protected void onLoaded(InterstitialAdLoadListener listener, String adUnitId, int count) {
        listener.onAdLoaded(new InterstitialAd(adUnitId));
    }

    @Override
    protected void onFailed(InterstitialAdLoadListener listener, AdRequestError error) {
        listener.onAdFailedToLoad(error);
    }
}
