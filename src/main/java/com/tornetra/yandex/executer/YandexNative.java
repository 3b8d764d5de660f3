/*
 * Loads several Yandex native ads in one bulk request and turns each into framework native info.
 * initNative creates the bulk loader, and onNativeAdStartLoad waits for SDK init before asking for
 * mAdCount ads. NativeLoadListener converts every returned ad through NativeInfoBuilder and keeps
 * those that pass filter in mNatives. It then reports one overall success or failure.
 * registerImpression later attaches a per-ad event listener, so clicks and impressions are
 * reported against the right AdNativeInfo.
 */
package com.tornetra.yandex.executer;

import yandex.bridge.NativeInfoBuilder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornetra.common.base.BaseNative;
import com.tornetra.common.bean.AdNativeInfo;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.bean.TAdNativeInfo;
import com.tornetra.common.utils.AdLogUtil;
import com.tornetra.common.utils.AdUtil;
import com.tornetra.yandex.check.ExistsCheck;
import com.transsion.core.CoreUtil;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoader;

import java.util.List;

public class YandexNative extends BaseNative {
    private final String TAG = "YandexNative";
    private NativeBulkAdLoader mAdLoader;

    /**
     * Holds the raw list from the last successful bulk load.
     */
    private List<NativeAd> mAds;

    public YandexNative(Context context, Network network, int adCount) {
        super(context, network, adCount);
    }

    @Override
    public void registerImpression(@NonNull AdNativeInfo adNativeInfo) {
        // Infos without a wrapper get no event listener, so their clicks and impressions are never
        // reported.
        if (adNativeInfo.getNativeAdWrapper() == null){
            return;
        }
        Object nativeAd = adNativeInfo.getNativeAdWrapper().getNativeAd();
        // Each ad gets its own listener bound to its info, so several ads from one bulk load
        // report separately.
        if (nativeAd instanceof NativeAd){
            ((NativeAd) nativeAd).setNativeAdEventListener(new NativeEventListener(adNativeInfo));
        }
    }

    @Override
    protected void onNativeAdStartLoad() {
        // initNative must have run first; otherwise the load fails at once with
        // ERROR_AD_REQUEST_FAILED.
        if (mAdLoader == null){
            adFailedToLoad(TAdErrorCode.ERROR_AD_REQUEST_FAILED);
            return;
        }

        // One bulk request for mAdCount ads, sent only after SDK init so consent flags are applied
        // first. A destroyAd in the meantime drops it.
        ExistsCheck.initYandex(() -> {
            // destroyAd nulls the loader, so a destroy before init completes drops the request.
            if (mAdLoader == null){
                return;
            }
            final NativeAdRequestConfiguration adRequestConfiguration =
                    new NativeAdRequestConfiguration.Builder(mNetwork.getCodeSeatId()).build();
            // One call asks for mAdCount ads; for example, 3 gives a single request for three ads
            // rather than three requests.
            mAdLoader.loadAds(adRequestConfiguration, mAdCount);
        });

    }

    @Override
    protected void initNative() {
        if (mAdLoader == null){
            // Uses the process context from CoreUtil, not the constructor's context.
            mAdLoader = new NativeBulkAdLoader(CoreUtil.getContext());
            mAdLoader.setNativeBulkAdLoadListener(new NativeLoadListener());
        }
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List<View> clickViews, AdNativeInfo adNativeInfo) {
        // Views are not bound to the SDK here; the call only logs the show trigger, and click
        // tracking relies on the listener set in registerImpression.
        logTrigerShow(adNativeInfo);
    }

    @Override
    public void unregisterView(AdNativeInfo adNativeInfo) {
    }


    @Override
    public void destroyAd() {
        super.destroyAd();
        if (mAdLoader != null){
            // The listener is detached first so a bulk result arriving after destroy is ignored.
            mAdLoader.setNativeBulkAdLoadListener(null);
            mAdLoader = null;
        }
    }

    private class NativeLoadListener implements NativeBulkAdLoadListener{

        @Override
        public void onAdsLoaded(@NonNull List<NativeAd> nativeAds) {
            AdLogUtil.Log().d(TAG, "Native is onAdsLoaded:"+getLogString());
            mAds = nativeAds;
            // Each ad is converted on its own; an exception is logged and only that ad is skipped.
            for (NativeAd nativeAd: nativeAds){
                try {
                    TAdNativeInfo nativeInfo = NativeInfoBuilder.buildNativeInfo(nativeAd,
                            mAdt,getTtl(),YandexNative.this);
                    // A filter result of 0 keeps the info, and anything else releases it. For
                    // example, 3 ads with 1 rejected reach adLoaded as a list of 2.
                    if(filter(nativeInfo) == 0){
                        mNatives.add(nativeInfo);
                    }else{
                        AdUtil.release(nativeInfo);
                    }
                } catch (Exception e) {
                    AdLogUtil.Log().w(TAG,e.getMessage());
                }
            }

            // If every ad was rejected or failed to convert, the whole load is reported as failed
            // even though the SDK returned ads.
            if(mNatives.isEmpty()){
                adFailedToLoad(TAdErrorCode.ERROR_AD_REQUEST_FAILED);
            }else{
                adLoaded(mNatives);
            }
        }

        @Override
        public void onAdsFailedToLoad(@NonNull AdRequestError adError) {
            AdLogUtil.Log().d(TAG, "yandex native onAdFailedToLoad"+getLogString()+"----->> error info:"
                    + (adError == null ? "" : adError.toString()));
            // Unlike the banner and interstitial, a missing error maps to ERROR_AD_REQUEST_FAILED
            // here.
            adFailedToLoad(adError == null? TAdErrorCode.ERROR_AD_REQUEST_FAILED
                    :new TAdErrorCode(adError.getCode(),adError.getDescription()));
        }


    }

    private class NativeEventListener implements NativeAdEventListener{

        private final AdNativeInfo info;

        public NativeEventListener(AdNativeInfo info) {
            this.info = info;
        }

        @Override
        public void onAdClicked() {
            AdLogUtil.Log().d(TAG, "YandexNative is clicked"+getLogString());
            adClicked(info);
        }

        @Override
        public void onLeftApplication() {

        }

        @Override
        public void onReturnedToApplication() {

        }

        @Override
        public void onImpression(@Nullable ImpressionData impressionData) {
            AdLogUtil.Log().d(TAG, "YandexNative is onAdImpression"
                    + (impressionData == null ? "" : impressionData.getRawData())+getLogString());
            // Reports the impression against the info captured when registerImpression attached
            // this listener.
            adImpression(info);
        }
    }

}
