// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

/** Loads later on the main thread; the impression comes once it is loaded and on a window. */
public class BannerAdView extends TextView {
    private String adUnitId;
    private BannerAdSize adSize;
    private BannerAdEventListener listener;
    private boolean loaded, impressed;

    public BannerAdView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (loaded && listener != null) listener.onAdClicked();
        });
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public BannerAdSize getAdSize() {
        return adSize;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdFailedToLoad(new AdRequestError(2, "Ad unit id is empty"));
                return;
            }
            // Any non-empty ad unit id loads in this stub; the Yandex SDK asks its server and may
            // report a failed load with no fill.
            loaded = true;
            setText("Ad: " + adUnitId);
            setTextColor(Color.WHITE);
            setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
            listener.onAdLoaded();
            reportImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpression();
    }

    private void reportImpression() {
        // The impression here needs only attachment to a window; the Yandex SDK also waits until
        // the banner is visible on screen.
        if (loaded && !impressed && listener != null && isAttachedToWindow()) {
            impressed = true;
            listener.onImpression(new ImpressionData(adUnitId));
        }
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }
}
