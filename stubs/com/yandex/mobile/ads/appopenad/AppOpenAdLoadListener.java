// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.appopenad;

import com.yandex.mobile.ads.common.FullScreenAdLoadListener;

public interface AppOpenAdLoadListener extends FullScreenAdLoadListener<AppOpenAd> {
}
