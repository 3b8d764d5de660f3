// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
// What its loaders share: the answer comes later on the main thread, to the listener set then.
package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class AdLoader<L> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected L listener;
    private Runnable pending;

    /** An empty ad unit id fails; any other loads count ads for that unit. */
    protected void request(String adUnitId, int count) {
        cancelLoading();
        pending = () -> {
            pending = null;
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                onFailed(listener, new AdRequestError(2, "Ad unit id is empty"));
            } else {
                onLoaded(listener, adUnitId, count);
            }
        };
        MAIN.post(pending);
    }

    public void cancelLoading() {
        if (pending != null) {
            MAIN.removeCallbacks(pending);
            pending = null;
        }
    }

    protected abstract void onLoaded(L listener, String adUnitId, int count);

    protected abstract void onFailed(L listener, AdRequestError error);
}
