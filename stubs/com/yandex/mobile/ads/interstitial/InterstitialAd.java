// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.FullScreenAd;

public class InterstitialAd extends FullScreenAd<InterstitialAdEventListener> {
    public InterstitialAd(String adUnitId) {
        super(adUnitId);
    }
}
