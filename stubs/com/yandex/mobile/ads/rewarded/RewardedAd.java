// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.FullScreenAd;

/** Dismissed after it was shown, the ad gives its reward first. */
public class RewardedAd extends FullScreenAd<RewardedAdEventListener> {
    public RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    @Override
    protected void onDismissed(RewardedAdEventListener listener) {
        listener.onRewarded(new Reward(1, "reward"));
        super.onDismissed(listener);
    }
}
