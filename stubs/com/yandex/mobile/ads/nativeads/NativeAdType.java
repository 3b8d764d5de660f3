// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.nativeads;

public enum NativeAdType {
    CONTENT, APP_INSTALL
}
