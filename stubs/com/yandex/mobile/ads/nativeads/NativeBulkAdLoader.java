// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.yandex.mobile.ads.common.AdLoader;
import com.yandex.mobile.ads.common.AdRequestError;

import java.util.ArrayList;
import java.util.List;

/** Gives as many ads as asked for the unit; the first is an app-install ad. */
public class NativeBulkAdLoader extends AdLoader<NativeBulkAdLoadListener> {
    public NativeBulkAdLoader(Context context) {
    }

    public void setNativeBulkAdLoadListener(NativeBulkAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAds(NativeAdRequestConfiguration configuration, int count) {
        request(configuration.getAdUnitId(), count);
    }

    @Override
    protected void onLoaded(NativeBulkAdLoadListener listener, String adUnitId, int count) {
        // Builds made-up ads locally, with fixed text, price and rating and a plain green icon,
        // where the real SDK returns ads served over the network.
        List<NativeAd> ads = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            icon.eraseColor(Color.rgb(0x2E, 0x7D, 0x32));
            ads.add(new NativeAd(new NativeAdAssets(adUnitId + " ad " + i, "About ad " + i,
                    i == 1 ? "Install" : "Open", "example.com", "Ad", "Read before use",
                    i + ".99", 4.5f, new NativeAdImage(icon)),
                    i == 1 ? NativeAdType.APP_INSTALL : NativeAdType.CONTENT));
        }
        listener.onAdsLoaded(ads);
    }

    @Override
    protected void onFailed(NativeBulkAdLoadListener listener, AdRequestError error) {
        listener.onAdsFailedToLoad(error);
    }
}
