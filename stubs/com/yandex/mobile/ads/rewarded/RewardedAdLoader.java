// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.common.AdLoader;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class RewardedAdLoader extends AdLoader<RewardedAdLoadListener> {
    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        request(configuration.getAdUnitId(), 1);
    }

    @Override
    protected void onLoaded(RewardedAdLoadListener listener, String adUnitId, int count) {
        listener.onAdLoaded(new RewardedAd(adUnitId));
    }

    @Override
    protected void onFailed(RewardedAdLoadListener listener, AdRequestError error) {
        listener.onAdFailedToLoad(error);
    }
}
