/*
 * Converts a single Yandex NativeAd into the framework's AdNativeInfo for YandexNative. It copies
 * trigger id, price, type, TTL and source from the executor and text assets from the ad. It wraps
 * the ad so that destroy and tracking calls route back to that executor, and each call creates a
 * fresh id.
 */
package yandex.bridge;

import android.os.Bundle;

import com.cloud.sdk.commonutil.util.DeviceUtil;
import com.tornetra.common.base.BaseNative;
import com.tornetra.common.bean.AdNativeInfo;
import com.tornetra.common.bean.NativeAdWrapper;
import com.tornetra.common.bean.TAdNativeInfo;
import com.tornetra.yandex.executer.YandexNative;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdAssets;

/**
 * build nativeInfo
 */
public class NativeInfoBuilder {

    public static TAdNativeInfo buildNativeInfo(NativeAd nativeAd
            , int adType, int ttl, YandexNative nativeExecutor){
        // Null input yields null, which YandexNative passes straight to its filter.
        if (nativeAd == null || nativeExecutor == null){
            return null;
        }
        final AdNativeInfo info = new AdNativeInfo();
        info.setTriggerId(nativeExecutor.getTriggerId());
        // A new UUID per ad, reused below as the ad create id, so the two always match.
        info.setAdId(DeviceUtil.getUUID());
        if(nativeExecutor.getNetwork() != null){
            // The price comes from the network config, not from the ad, so every ad in one bulk
            // load carries the same value.
            info.setEcpmPrice(nativeExecutor.getNetwork().getPrice());
        }
        NativeAdWrapper<NativeAd> adWrapper = new NativeAdWrapper<NativeAd>(nativeAd, nativeExecutor) {
            @Override
            public void destroy() {
                // Destroying the wrapper only asks the executor to drop this one info, not the
                // whole executor.
                nativeExecutor.destroySingleAd(info);
            }

            @Override
            public boolean isIconValid() {
                // Icon and image checks always pass for Yandex ads.
                return true;
            }

            @Override
            public boolean isImageValid() {
                return true;
            }

            @Override
            public Bundle getTrackBundle() {
                return this.getAdImpl() != null ? this.getAdImpl().mBundle : null;
            }
        };
        info.setNativeAdWrapper(adWrapper);

        NativeAdAssets adAssets = nativeAd.getAdAssets();
        // Without assets the title, body, call to action, rating and price stay unset.
        if (adAssets != null) {
            info.setTitle(adAssets.getTitle());
            info.setDescription(adAssets.getBody());
            info.setAdCallToAction(adAssets.getCallToAction());
            // A missing rating becomes an empty string; otherwise the number's toString form is
            // stored.
            info.setRating( adAssets.getRating() == null ? "" : adAssets.getRating().toString());
            info.setSaleprice(adAssets.getPrice());
        }
        info.setAdType(adType);
        info.setTtl(ttl);
        info.setAdSource(nativeExecutor.getAdSource());
        info.setAdCreateId(info.getAdId());
        return info;
    }
}
