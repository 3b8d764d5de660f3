// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.TextView;

import com.yandex.mobile.ads.common.ImpressionData;

public class NativeAd {
    private final NativeAdAssets assets;
    private final NativeAdType type;
    private NativeAdEventListener listener;

    public NativeAd(NativeAdAssets assets, NativeAdType type) {
        this.assets = assets;
        this.type = type;
    }

    public NativeAdAssets getAdAssets() {
        return assets;
    }

    public NativeAdType getAdType() {
        return type;
    }

    public void setNativeAdEventListener(NativeAdEventListener listener) {
        this.listener = listener;
    }

    /** Puts the assets into the bound views; a click on any of them is the ad's click. */
    public void bindNativeAd(NativeAdViewBinder binder) {
        // Nothing here checks that the required views are given; the Yandex SDK's bindNativeAd
        // throws NativeAdException when they are missing.
        NativeAdViewBinder.Builder v = binder.views;
        setText(v.titleView, assets.getTitle());
        setText(v.domainView, assets.getDomain());
        setText(v.sponsoredView, assets.getSponsored());
        setText(v.callToActionView, assets.getCallToAction());
        setText(v.priceView, assets.getPrice());
        setText(v.warningView, assets.getWarning());
        if (v.iconView != null && assets.getIcon() != null) {
            v.iconView.setImageBitmap(assets.getIcon().getBitmap());
        }
        for (View view : binder.all()) {
            if (view != null) {
                view.setOnClickListener(clicked -> {
                    if (listener != null) listener.onAdClicked();
                });
            }
        }
        // The impression comes at once, even off screen; the Yandex SDK waits until the ad view is
        // visible.
        if (listener != null) {
            listener.onImpression(new ImpressionData(assets.getTitle()));
        }
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
