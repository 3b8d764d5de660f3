// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    private final int width;

    private BannerAdSize(int width) {
        this.width = width;
    }

    /** A banner as wide as the given width in dp. */
    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize(width);
    }

    public int getWidth() {
        return width;
    }
}
