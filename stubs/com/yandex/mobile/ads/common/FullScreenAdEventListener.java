// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
// What the event listeners of its full-screen ads share.
package com.yandex.mobile.ads.common;

public interface FullScreenAdEventListener {
    void onAdShown();

    void onAdFailedToShow(AdError error);

    void onAdDismissed();

    void onAdClicked();

    void onAdImpression(ImpressionData impressionData);
}
