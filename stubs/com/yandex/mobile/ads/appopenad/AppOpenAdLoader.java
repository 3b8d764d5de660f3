// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.appopenad;

import android.content.Context;

import com.yandex.mobile.ads.common.AdLoader;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class AppOpenAdLoader extends AdLoader<AppOpenAdLoadListener> {
    public AppOpenAdLoader(Context context) {
    }

    public void setAdLoadListener(AppOpenAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        request(configuration.getAdUnitId(), 1);
    }

    @Override
    protected void onLoaded(AppOpenAdLoadListener listener, String adUnitId, int count) {
        listener.onAdLoaded(new AppOpenAd(adUnitId));
    }

    @Override
    protected void onFailed(AppOpenAdLoadListener listener, AdRequestError error) {
        listener.onAdFailedToLoad(error);
    }
}
