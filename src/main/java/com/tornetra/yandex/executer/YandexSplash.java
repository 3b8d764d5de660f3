/*
 * Adapts a Yandex app open ad to the BaseSplash contract. onSplashStartLoad waits for
 * ExistsCheck.initYandex to run its callback, then reuses or creates a loader, attaches a load
 * listener and requests an ad for the network's code seat id. A loaded ad is kept in mAppOpenAd
 * and reported through adLoaded, and a failure is mapped to a TAdErrorCode. onSplashShow later
 * shows that stored ad over the main activity and forwards the SDK's show events to the base
 * callbacks. destroyAd detaches both listeners and drops both references.
 */
package com.tornetra.yandex.executer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.sdk.commonutil.util.LifecycleUtil;
import com.tornetra.common.base.BaseSplash;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.utils.AdLogUtil;
import com.tornetra.yandex.check.ExistsCheck;
import com.transsion.core.CoreUtil;
import com.yandex.mobile.ads.appopenad.AppOpenAd;
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public class YandexSplash extends BaseSplash<View> {
    private final String TAG = "YandexSplash";

    private AppOpenAdLoader mAppOpenAdLoader;
    /**
     * Set only in onAdLoaded. It is null before a successful load and after destroyAd, and
     * onSplashShow reports a show error while it is null.
     */
    private AppOpenAd mAppOpenAd;

    public YandexSplash(Context context, Network network) {
        super(context, network);
    }

    @Override
    protected void onSplashStartLoad() {
        ExistsCheck.initYandex(() -> {
            if (mAppOpenAdLoader == null) {
                mAppOpenAdLoader = new AppOpenAdLoader(CoreUtil.getContext());
            }
            mAppOpenAdLoader.setAdLoadListener(new AppOpenAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    // The null guard keeps the log line from throwing even though the parameter is
                    // marked @NonNull.
                    AdLogUtil.Log().d(TAG, "yandex appOpenAd onAdLoaded" + getLogString() + "----->> ad info:" + (ad == null ? "" : ad.getInfo()));
                    mAppOpenAd = ad;
                    adLoaded();
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError error) {
                    AdLogUtil.Log().d(TAG, "yandex appOpenAd onAdFailedToLoad" + getLogString() + "----->> error info:" + (error == null ? "" : error.toString()));
                    // The SDK's own code and description are passed through; a null error falls
                    // back to ERROR_AD_REQUEST_FAILED.
                    TAdErrorCode errorCode = error == null ?
                            TAdErrorCode.ERROR_AD_REQUEST_FAILED : new TAdErrorCode(error.getCode(), error.getDescription());
                    adFailedToLoad(errorCode);
                }

            });
            // The placement comes from the Network handed to the constructor, so every request of
            // this instance targets the same code seat id.
            AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(mNetwork.getCodeSeatId()).build();
            mAppOpenAdLoader.loadAd(adRequestConfiguration);
        });

    }

    @Override
    protected View getSplash() {
        // The returned View is blank and built on the application context; the ad itself is drawn
        // by show(activity) in onSplashShow, not inside this view. The method returns null when
        // CoreUtil has no context.
        if (CoreUtil.getContext() != null){
            return new View(CoreUtil.getContext().getApplicationContext());
        }
        return null;
    }

    @Override
    protected void onSplashShow() {
        try {
            // The host activity is looked up here rather than passed in, so showing depends on
            // LifecycleUtil having a main activity at this moment.
            Activity activity = LifecycleUtil.getMainActivity();
            if (mAppOpenAd != null && activity != null) {
                mAppOpenAd.setAdEventListener(new AppOpenAdEventListener() {
                    @Override
                    public void onAdShown() {
                        AdLogUtil.Log().d(TAG, "Splash is onAdImpression" + getLogString());
                        // Impressions are reported from onAdShown, while onAdImpression below is
                        // left empty, so each show reports one impression.
                        adImpression(null);
                    }

                    @Override
                    public void onAdFailedToShow(@NonNull AdError error) {
                        if (error != null) {
                            AdLogUtil.Log().w(TAG, "ad show failed, error :" + error + getLogString());
                        }
                        TAdErrorCode errorCode = error == null ?
                                TAdErrorCode.ERROR_SHOW_EXCEPTION : new TAdErrorCode(50001, error.getDescription());
                        onAdShowError(errorCode);
                    }

                    @Override
                    public void onAdDismissed() {
                        AdLogUtil.Log().d(TAG, "Splash is Closed" + getLogString());
                        adClosed();
                    }

                    @Override
                    public void onAdClicked() {
                        AdLogUtil.Log().d(TAG, "Splash is clicked" + getLogString());
                        adClicked(null);
                    }

                    @Override
                    public void onAdImpression(@Nullable ImpressionData impressionData) {
                    }

                });
                // The event listener is set before show so that no early event is lost.
                mAppOpenAd.show(activity);
            } else {
                onAdShowError(TAdErrorCode.ERROR_SHOW_EXCEPTION);
            }

        } catch (Exception e) {
            // Any exception on the show path is logged and turned into ERROR_SHOW_EXCEPTION
            // instead of propagating to the caller.
            AdLogUtil.Log().w(TAG, "yandex onSplashShow error:" + e.getMessage());
            onAdShowError(TAdErrorCode.ERROR_SHOW_EXCEPTION);
        }

    }

    @Override
    public void destroyAd() {
        // Base cleanup runs first, then the SDK objects are released.
        super.destroyAd();
        // Detaching the listeners stops late SDK results and events from reaching a destroyed
        // adapter.
        if (mAppOpenAdLoader != null) {
            mAppOpenAdLoader.setAdLoadListener(null);
            mAppOpenAdLoader = null;
        }
        if (mAppOpenAd != null) {
            mAppOpenAd.setAdEventListener(null);
            mAppOpenAd = null;
        }
    }

}
