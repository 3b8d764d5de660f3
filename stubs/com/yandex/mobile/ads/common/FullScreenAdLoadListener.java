// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
// What the load listeners of its full-screen ads share.
package com.yandex.mobile.ads.common;

public interface FullScreenAdLoadListener<A> {
    void onAdLoaded(A ad);

    void onAdFailedToLoad(AdRequestError error);
}
