/*
 * Plugs the Yandex Mobile Ads SDK into the shared ad framework by handing out one Yandex-backed
 * executor per ad format. The static initYandex is the gate every executor's load goes through: it
 * pushes the current consent flags into the SDK and then runs the caller's work once the SDK has
 * finished initializing. The shared isInit flag records that completion for the whole process. The
 * instance init only switches SDK logging on or off; SDK initialization happens on the first load.
 */
package com.tornetra.yandex.check;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.tornetra.common.base.BaseBanner;
import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.base.BaseNative;
import com.tornetra.common.base.BaseNativeViewHolder;
import com.tornetra.common.base.BaseQueryPrice;
import com.tornetra.common.base.BaseSplash;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.AdSourceConfig;
import com.tornetra.common.bean.AppStartInfo;
import com.tornetra.common.bean.Network;
import com.tornetra.common.interfacz.IBaseAdSummary;
import com.tornetra.common.utils.AdLogUtil;
import com.tornetra.yandex.executer.YandexBanner;
import com.tornetra.yandex.executer.YandexInterstitial;
import com.tornetra.yandex.executer.YandexNative;
import com.tornetra.yandex.executer.YandexSplash;
import com.tornetra.yandex.executer.YandexVideo;
import com.tornetra.yandex.holder.YandexNativeViewHolder;
import com.transsion.core.CoreUtil;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;

import java.util.concurrent.atomic.AtomicBoolean;

public class ExistsCheck implements IBaseAdSummary {

    /**
     * Process-wide and static, so one completed initialization serves every executor instance; it
     * is set only from the SDK's completion callback.
     */
    private static final AtomicBoolean isInit = new AtomicBoolean(false);

    public static void initYandex(InitializationListener listener) {
        // The consent and age flags are applied on every call, before the init check, so later
        // changes in AppStartInfo reach the SDK even after it is initialized.
        MobileAds.setUserConsent(AppStartInfo.userConsent);
        MobileAds.setAgeRestrictedUser(AppStartInfo.ageRestrictedUser);
        // Once initialized, the listener runs synchronously on the caller's thread. Until the
        // first completion arrives, each call starts its own MobileAds.initialize and waits for
        // its own callback.
        if (isInit.get()) {
            listener.onInitializationCompleted();
            return;
        }
        MobileAds.initialize(CoreUtil.getContext(), new InitializationListener() {
            @Override
            public void onInitializationCompleted() {
                AdLogUtil.Log().d("ExistsCheck", "Yandex onInitializationCompleted");
                isInit.set(true);
                listener.onInitializationCompleted();
            }
        });
    }

    @Override
    public void init(@NonNull Context context, AdSourceConfig config) {
        // Only the debug flag is applied here; the SDK itself is initialized lazily through
        // initYandex when an executor first loads.
        MobileAds.enableLogging(config.isDebug);
    }

    /**
     * Provide a {@link BaseBanner} implementation
     *
     * @param context   context
     * @param network   ad network config info
     * @param adWidth   ad width
     * @param adHeight  ad height
     * @return BaseBanner
     */
    @Override
    public BaseBanner<View> getBanner(Context context, Network network, int adWidth, int adHeight) {
        // The size arguments are not passed on; YandexBanner sizes its view from its own width
        // field in getBanner.
        return new YandexBanner(context, network);
    }

    @Override
    public BaseInterstitial getInterstitial(Context context, Network network) {
        return new YandexInterstitial(context, network);
    }

    @Override
    public BaseNative getNative(Context context, Network network, int adCount) {
        return new YandexNative(context, network, adCount);
    }

    /**
     * Provide a {@link BaseNativeViewHolder} implementation
     * @return BaseNativeViewHolder
     */
    @Override
    public BaseNativeViewHolder getNativeViewHolder(){
        return new YandexNativeViewHolder();
    }

    @Override
    public BaseSplash<View> getSplash(Context context, Network network) {
        return new YandexSplash(context, network);
    }

    @Override
    public BaseVideo getVideo(Context context, Network network) {
        return new YandexVideo(context, network);
    }

    @Override
    public BaseQueryPrice getQueryPrice() {
        // No price-query implementation is provided for this source, so callers receive null.
        return null;
    }


}
