// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.FullScreenAdLoadListener;

public interface RewardedAdLoadListener extends FullScreenAdLoadListener<RewardedAd> {
}
