/*
 * Wraps a Yandex BannerAdView as a framework banner. getBanner lazily builds and sizes the view
 * and returns it to the framework. onBannerLoad then waits for SDK init through ExistsCheck and
 * requests an ad into that same view. SDK events come back through BannerEventListener and are
 * forwarded to the base class's adLoaded, adFailedToLoad, adClicked and adImpression.
 * onBannerDestroy tears the view down and nulls it, which also cancels any load still waiting on
 * init.
 */
package com.tornetra.yandex.executer;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornetra.common.base.BaseBanner;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.utils.AdLogUtil;
import com.tornetra.yandex.check.ExistsCheck;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public class YandexBanner extends BaseBanner<View> {
    private final String TAG = "YandexBanner";

    public YandexBanner(Context context, Network network) {
        super(context, network);
    }

    /**
     * Created only by getBanner and cleared by onBannerDestroy, so getBanner must run before
     * onBannerLoad, which fails the load when this is null.
     */
    private BannerAdView bannerAdView;

    protected View getBanner() {
        // Returning null here leaves bannerAdView unset, so a later onBannerLoad reports
        // ERROR_AD_REQUEST_FAILED.
        if(mContext == null || mNetwork == null){
            AdLogUtil.Log().w(TAG,"banner load error:"+getLogString()+", network :"+mNetwork);
            return null;
        }
        // mContext is held by reference, and a cleared reference also yields no view.
        Context context = mContext.get();
        if (context == null){
            return null;
        }
        // The view and its listener are built once and reused; repeated calls only reapply the
        // size.
        if (bannerAdView == null){
            bannerAdView = new BannerAdView(context);
            bannerAdView.setAdUnitId(mNetwork.getCodeSeatId());
            bannerAdView.setBannerAdEventListener(new BannerEventListener());
        }
        try {

            // A width of zero or less means full screen width in dp, for example 1080 px at
            // density 2.75 gives 392 dp after int truncation.
            if (mBannerAdWidth <= 0){
                int adWidth = (int) (context.getResources().getDisplayMetrics().widthPixels
                        / context.getResources().getDisplayMetrics().density);
                bannerAdView.setAdSize(BannerAdSize.stickySize(context,adWidth));
            }else {
                bannerAdView.setAdSize(BannerAdSize.stickySize(context
                        ,mBannerAdWidth));
            }
        } catch (Exception e) {
            // A sizing failure is only logged; the view is still returned and loading proceeds.
            AdLogUtil.Log().w(TAG, "load error: " + Log.getStackTraceString(e));
        }
        return bannerAdView;
    }

    @Override
    protected void onBannerLoad() {
        if (bannerAdView == null){
            AdLogUtil.Log().w(TAG, "load error: bannerAdView is "+bannerAdView+getLogString());
            adFailedToLoad(TAdErrorCode.ERROR_AD_REQUEST_FAILED);
            return;
        }

        // The load is deferred until SDK init completes, and consent flags are refreshed first. A
        // destroy in the meantime drops it.
        ExistsCheck.initYandex(() -> {
            if (bannerAdView != null){
                bannerAdView.loadAd(new AdRequest.Builder().build());
            }
        });
    }



    @Override
    protected void showBanner() {

    }

    @Override
    protected void onBannerDestroy() {
        if (bannerAdView != null){
            // The listener is detached before destroy so late SDK callbacks do not reach the base
            // class, and nulling the field makes a pending init callback skip its loadAd.
            bannerAdView.setBannerAdEventListener(null);
            bannerAdView.destroy();
            bannerAdView = null;
        }
    }

    private class BannerEventListener implements BannerAdEventListener {

        @Override
        public void onAdLoaded() {
            AdLogUtil.Log().d(TAG, "banner onAdLoaded"+getLogString());
            adLoaded();
        }

        @Override
        public void onAdFailedToLoad(@NonNull AdRequestError adError) {
            AdLogUtil.Log().d(TAG, "yandex banner onAdFailedToLoad"+getLogString()+"----->> error info:"
                    + (adError == null ? "" : adError.toString()));
            // A missing error maps to ERROR_SHOW_EXCEPTION; otherwise the SDK's code and
            // description are passed through unchanged.
            adFailedToLoad(adError == null? TAdErrorCode.ERROR_SHOW_EXCEPTION
                    :new TAdErrorCode(adError.getCode(),adError.getDescription()));
        }

        @Override
        public void onAdClicked() {
            AdLogUtil.Log().d(TAG, "onAdClicked"+getLogString());
            // A banner holds one ad, so no per-ad info is attached to the click.
            adClicked(null);
        }

        @Override
        public void onLeftApplication() {
            // Leaving and returning to the app are only logged and not reported upward.
            AdLogUtil.Log().d(TAG, "onLeftApplication"+getLogString());

        }

        @Override
        public void onReturnedToApplication() {
            AdLogUtil.Log().d(TAG, "onReturnedToApplication"+getLogString());

        }

        @Override
        public void onImpression(@Nullable ImpressionData impressionData) {
            AdLogUtil.Log().d(TAG, "onImpression"+getLogString()+", impressionData:"
                    + (impressionData == null ? "" : impressionData.getRawData()));
            // The SDK's impression callback is the one source of impression reports for the
            // banner.
            adImpression(null);
        }
    }

}
