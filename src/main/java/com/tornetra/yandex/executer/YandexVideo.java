/*
 * Adapts a Yandex rewarded ad to the BaseVideo contract. initVideo creates the loader and its load
 * listener once. onVideoStartLoad then waits for ExistsCheck.initYandex and requests an ad for the
 * network's code seat id. A loaded ad is kept in mRewardedAd, which isLoaded reports on, and
 * onVideoShow plays it on the caller's activity while forwarding show, click, dismiss and reward
 * events to the base callbacks. Dismissal clears the stored ad, so each show needs a new load, and
 * destroyAd detaches the listeners and drops both references.
 */
package com.tornetra.yandex.executer;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.utils.AdLogUtil;
import com.tornetra.yandex.check.ExistsCheck;
import com.transsion.core.CoreUtil;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

public class YandexVideo extends BaseVideo {
    private final String TAG = "YandexVideo";

    /**
     * Non-null from a successful load until the ad is dismissed or destroyAd runs; isLoaded and
     * onVideoShow both depend on it.
     */
    private RewardedAd mRewardedAd;
    private RewardedAdLoader mRewardedAdLoader;

    public YandexVideo(Context context, Network network) {
        super(context, network);
    }

    @Override
    protected void initVideo() {
        // The listener is attached only when the loader is created, so calling initVideo again
        // keeps the first loader and its listener.
        if (mRewardedAdLoader == null) {
            mRewardedAdLoader = new RewardedAdLoader(CoreUtil.getContext());
            mRewardedAdLoader.setAdLoadListener(new RewardedAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    AdLogUtil.Log().d(TAG, "yandex rewarded onAdLoaded" + getLogString() + "----->> ad info:" + (ad == null ? "" : ad.getInfo()));
                    mRewardedAd = ad;
                    adLoaded();
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError error) {
                    AdLogUtil.Log().d(TAG, "yandex rewarded onAdFailedToLoad" + getLogString() + "----->> error info:" + (error == null ? "" : error.toString()));
                    // The SDK's own code and description are passed through; a null error falls
                    // back to ERROR_AD_REQUEST_FAILED.
                    TAdErrorCode errorCode = error == null ?
                            TAdErrorCode.ERROR_AD_REQUEST_FAILED : new TAdErrorCode(error.getCode(), error.getDescription());
                    adFailedToLoad(errorCode);
                }
            });
        }
    }

    @Override
    protected void onVideoStartLoad() {
        // initVideo must have run first. After destroyAd the loader is null, so a load fails at
        // once with ERROR_SHOW_EXCEPTION.
        if (mRewardedAdLoader == null) {
            adFailedToLoad(TAdErrorCode.ERROR_SHOW_EXCEPTION);
            return;
        }
        // The request is sent only after initYandex runs its callback, using the network's code
        // seat id. A destroyAd in the meantime drops it.
        ExistsCheck.initYandex(() -> {
            if (null != mRewardedAdLoader) {
                mRewardedAdLoader.loadAd(new AdRequestConfiguration.Builder(mNetwork.getCodeSeatId())
                        .build());
            }
        });
    }

    @Override
    protected void onVideoShow(Activity act) {
        // Without an activity or a loaded ad, the show fails immediately with
        // ERROR_SHOW_EXCEPTION.
        if (act != null && mRewardedAd != null) {
            mRewardedAd.setAdEventListener(new RewardedAdEventListener() {
                @Override
                public void onAdShown() {
                    AdLogUtil.Log().d(TAG, "Rewarded is onAdImpression" + getLogString());
                    // Impressions are reported from onAdShown; the onAdImpression callback below
                    // is left empty.
                    adImpression(null);
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError error) {
                    if (error != null) {
                        AdLogUtil.Log().w(TAG, "ad show failed, error :" + error + getLogString());
                    }
                    // Show failures use the fixed code 50001 with the SDK's description; a null
                    // error maps to ERROR_SHOW_EXCEPTION.
                    TAdErrorCode errorCode = error == null ?
                            TAdErrorCode.ERROR_SHOW_EXCEPTION : new TAdErrorCode(50001, error.getDescription());
                    onAdShowError(errorCode);
                }

                @Override
                public void onAdDismissed() {
                    // Clearing the ad makes isLoaded return false, so the rewarded ad cannot be
                    // shown twice.
                    mRewardedAd = null;
                    AdLogUtil.Log().d(TAG, "YandexVideo --> video is adClosed");
                    adClosed();
                }

                @Override
                public void onAdClicked() {
                    AdLogUtil.Log().d(TAG, "YandexVideop is clicked" + getLogString());
                    adClicked(null);
                }

                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {
                }

                @Override
                public void onRewarded(@NonNull Reward reward) {
                    AdLogUtil.Log().d(TAG, "Yandex --> The user earned the reward." + getLogString());
                    // The reward is forwarded separately from closing, so a user who dismisses
                    // early gets adClosed without onReward.
                    onReward();
                }
            });
            // The listener is installed before show so that the first events are delivered.
            mRewardedAd.show(act);

        } else {
            onAdShowError(TAdErrorCode.ERROR_SHOW_EXCEPTION);
        }
    }

    @Override
    public boolean isLoaded() {
        return mRewardedAd != null;
    }


    @Override
    public void destroyAd() {
        super.destroyAd();
        // Detaching the listener stops a late load result from setting mRewardedAd or calling
        // adLoaded on a destroyed adapter.
        if (null != mRewardedAdLoader) {
            mRewardedAdLoader.setAdLoadListener(null);
            mRewardedAdLoader = null;
        }
        if (null != mRewardedAd) {
            mRewardedAd.setAdEventListener(null);
            mRewardedAd = null;
        }
    }

}
