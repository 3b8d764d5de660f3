/*
 * Loads and shows a Yandex full-screen interstitial for the framework. initInterstitial creates
 * the loader and its load listener, and onInterstitialStartLoad defers the request until
 * ExistsCheck reports SDK init. A successful load stores the InterstitialAd, which drives
 * isLoaded. onInterstitialShow attaches the event listener and shows it in the given activity, and
 * events are forwarded to the base class callbacks. destroyAd cancels loading and detaches both
 * listeners.
 */
package com.tornetra.yandex.executer;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.utils.AdLogUtil;
import com.tornetra.yandex.check.ExistsCheck;
import com.transsion.core.CoreUtil;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

public class YandexInterstitial extends BaseInterstitial {
    private final String TAG = "YandexInterstitial";

    /**
     * Built by initInterstitial with the process context from CoreUtil, not the context given to
     * the constructor.
     */
    private InterstitialAdLoader mInterstitialAdLoader;
    /**
     * Set by the load listener and cleared only in destroyAd, so isLoaded stays true after the ad
     * is shown or dismissed.
     */
    private InterstitialAd mInterstitialAd;

    public YandexInterstitial(Context context, Network network) {
        super(context, network);
    }

    @Override
    protected void onInterstitialStartLoad() {
        // initInterstitial must have run first; without a loader or network the load fails at once
        // with ERROR_AD_REQUEST_FAILED.
        if (mInterstitialAdLoader == null || mNetwork == null){
            adFailedToLoad(TAdErrorCode.ERROR_AD_REQUEST_FAILED);
            return;
        }
        // The request is built only after SDK init so consent flags are applied first. A destroyAd
        // in the meantime drops it.
        ExistsCheck.initYandex(() -> {
            // destroyAd nulls the loader, so a destroy before init completes means no request is
            // sent.
            if (mInterstitialAdLoader == null){
                return;
            }
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(
                    mNetwork.getCodeSeatId()).build();

            mInterstitialAdLoader.loadAd(adRequestConfiguration);
        });

    }

    @Override
    protected void initInterstitial() {
        if (mInterstitialAdLoader == null){
            mInterstitialAdLoader = new InterstitialAdLoader(CoreUtil.getContext());
            mInterstitialAdLoader.setAdLoadListener(new InterstitialLoadListener());
        }
    }

    @Override
    public boolean isLoaded() {
        return mInterstitialAd != null;
    }

    @Override
    protected void onInterstitialShow(Activity activity) {
        if (mInterstitialAd == null || activity == null){
            onAdShowError(TAdErrorCode.ERROR_SHOW_EXCEPTION);
            return;
        }
        // Show-time events are wired only here, so impression, click and dismiss reports start
        // with this show call.
        mInterstitialAd.setAdEventListener(new InterstitialEventListener());
        mInterstitialAd.show(activity);
    }

    @Override
    public void destroyAd() {
        // The base teardown runs first, then the loader is cancelled and both SDK objects lose
        // their listeners so no callback arrives afterwards.
        super.destroyAd();
        if (mInterstitialAdLoader != null){
            mInterstitialAdLoader.cancelLoading();
            mInterstitialAdLoader.setAdLoadListener(null);
            mInterstitialAdLoader = null;
        }
        if (mInterstitialAd != null){
            mInterstitialAd.setAdEventListener(null);
            mInterstitialAd = null;
        }
    }

    private class InterstitialLoadListener implements InterstitialAdLoadListener{

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            AdLogUtil.Log().d(TAG, "banner onAdLoaded"+getLogString());
            // The ad is stored before adLoaded so isLoaded already returns true when the base
            // class is notified.
            mInterstitialAd = interstitialAd;
            adLoaded();
        }

        @Override
        public void onAdFailedToLoad(@NonNull AdRequestError adError) {
            AdLogUtil.Log().d(TAG, "yandex interstitial onAdFailedToLoad"+getLogString()+"----->> error info:"
                    + (adError == null ? "" : adError.toString()));
            // A missing error maps to ERROR_SHOW_EXCEPTION; otherwise the SDK's code and
            // description are forwarded.
            adFailedToLoad(adError == null? TAdErrorCode.ERROR_SHOW_EXCEPTION
                    :new TAdErrorCode(adError.getCode(),adError.getDescription()));
        }
    }

    private class InterstitialEventListener implements InterstitialAdEventListener {
        @Override
        public void onAdShown() {
            AdLogUtil.Log().d(TAG, "Interstitial is onAdImpression"+getLogString());
            // The impression is reported when the ad is shown; onAdImpression below only logs, so
            // each show yields one adImpression.
            adImpression(null);
        }

        @Override
        public void onAdFailedToShow(@NonNull AdError error) {
            if (error != null){
                AdLogUtil.Log().w(TAG, "ad show failed, error :" + error + getLogString());
            }
            // Show failures always use the fixed code 50001 with the SDK's description, or
            // ERROR_SHOW_EXCEPTION when no error object arrives.
            onAdShowError(error == null ? TAdErrorCode.ERROR_SHOW_EXCEPTION :
                    new TAdErrorCode(50001, error.getDescription()));
        }

        @Override
        public void onAdDismissed() {
            AdLogUtil.Log().d(TAG, "Interstitial is Closed"+getLogString());
            // Dismissal reports adClosed but leaves mInterstitialAd in place.
            adClosed();
        }

        @Override
        public void onAdClicked() {
            AdLogUtil.Log().d(TAG, "Interstitial is clicked"+getLogString());
            adClicked(null);
        }

        @Override
        public void onAdImpression(@Nullable ImpressionData impressionData) {
            AdLogUtil.Log().d(TAG, "Interstitial is onAdImpression"
                    + (impressionData == null ? "" : impressionData.getRawData())+getLogString());
        }
    }
}
