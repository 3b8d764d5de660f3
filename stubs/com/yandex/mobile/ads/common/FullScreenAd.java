// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
// What its full-screen ads share: the ad shows as a dialog with one button, the ad itself.
package com.yandex.mobile.ads.common;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.Button;

public abstract class FullScreenAd<L extends FullScreenAdEventListener> {
    private final String adUnitId;
    protected L listener;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(L listener) {
        this.listener = listener;
    }

    public String getInfo() {
        return getClass().getSimpleName() + " for " + adUnitId;
    }

    public void show(Activity activity) {
        if (activity.isFinishing()) {
            if (listener != null) listener.onAdFailedToShow(new AdError("Activity is finishing"));
            return;
        }
        Button ad = new Button(activity);
        ad.setText("Ad: " + adUnitId);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0x8E, 0x24, 0xAA));
        ad.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        Dialog dialog = new Dialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> {
            if (listener != null) onDismissed(listener);
        });
        dialog.show();
        if (listener != null) {
            listener.onAdShown();
            listener.onAdImpression(new ImpressionData(getInfo()));
        }
    }

    protected void onDismissed(L listener) {
        listener.onAdDismissed();
    }
}
