// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.appopenad;

import com.yandex.mobile.ads.common.FullScreenAd;

public class AppOpenAd extends FullScreenAd<AppOpenAdEventListener> {
    public AppOpenAd(String adUnitId) {
        super(adUnitId);
    }
}
