// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
// What its full-screen loaders share: one ad a request, for the unit asked.
package com.yandex.mobile.ads.common;

public abstract class FullScreenAdLoader<A, L extends FullScreenAdLoadListener<A>> extends AdLoader<L> {
    public void setAdLoadListener(L listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        request(configuration.getAdUnitId(), 1);
    }

    @Override
    protected void onLoaded(L listener, String adUnitId, int count) {
        listener.onAdLoaded(createAd(adUnitId));
    }

    @Override
    protected void onFailed(L listener, AdRequestError error) {
        listener.onAdFailedToLoad(error);
    }

    protected abstract A createAd(String adUnitId);
}
