// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.common.FullScreenAdLoader;

public class RewardedAdLoader extends FullScreenAdLoader<RewardedAd, RewardedAdLoadListener> {
    public RewardedAdLoader(Context context) {
    }

    @Override
    protected RewardedAd createAd(String adUnitId) {
        return new RewardedAd(adUnitId);
    }
}
