// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.bean;

import android.os.Bundle;

import com.tornetra.common.base.BaseNative;

/** Ties a source's own native ad to the executor that loaded it. */
public abstract class NativeAdWrapper<T> {
    private final T nativeAd;
    private final BaseNative adImpl;

    public NativeAdWrapper(T nativeAd, BaseNative adImpl) {
        this.nativeAd = nativeAd;
        this.adImpl = adImpl;
    }

    public T getNativeAd() {
        return nativeAd;
    }

    public BaseNative getAdImpl() {
        return adImpl;
    }

    public abstract void destroy();

    public abstract boolean isIconValid();

    public abstract boolean isImageValid();

    public abstract Bundle getTrackBundle();
}
