/*
 * Wraps a Yandex native ad in the host's native view holder. getContainer inflates a Yandex
 * NativeAdView template as the root, addContentView puts the host-built layout inside it, and the
 * setters collect the asset views. setNativeAd then binds each collected view of the right widget
 * type to the ad through a NativeAdViewBinder, registers an impression with the YandexNative
 * executor, and hides the icon container when no icon can be shown. The binder is built on
 * nativeAdView, which only getContainer sets, so getContainer and the setters must run before
 * setNativeAd.
 */
package com.tornetra.yandex.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornetra.common.base.BaseNativeViewHolder;
import com.tornetra.common.bean.AdNativeInfo;
import com.tornetra.common.bean.TAdNativeInfo;
import com.tornetra.common.utils.AdLogUtil;
import com.tornetra.common.view.TIconView;
import com.tornetra.yandex.R;
import com.tornetra.yandex.executer.YandexNative;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdAssets;
import com.yandex.mobile.ads.nativeads.NativeAdType;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

public class YandexNativeViewHolder extends BaseNativeViewHolder {

    private final String logTag = YandexNativeViewHolder.class.getSimpleName();

    private View headlineView;
    private View domainView;
    private View feedbackView;
    private View callToActionView;
    private View sponsoredView;
    private View priceView;
    /**
     * Root ad view from getContainer; addContentView and setNativeAd both work on it.
     */
    private NativeAdView nativeAdView;

    public View getContainer(TAdNativeInfo ad, ViewGroup parent) {
        //使用yandex提供的模板填充
        nativeAdView = (NativeAdView) LayoutInflater.from(parent.getContext().getApplicationContext()).inflate(R.layout.m_yandex_native_ad_view, parent, false);
        return nativeAdView;

    }

    @Override
    public void addContentView(View contentView) {
        super.addContentView(contentView);
        // Without getContainer the content view reaches only the base class; otherwise the
        // template's own children are cleared so the content view is its single child.
        if (nativeAdView != null) {
            nativeAdView.removeAllViews();
            nativeAdView.addView(contentView);
        }
    }

    /**
     * A Yandex MediaView passes the instanceof check in setNativeAd, so it gets bound as the media
     * view.
     */
    protected View createMediaView(Context context, TAdNativeInfo ad) {
        return new MediaView(context);
    }

    /**
     * A TextView is needed so setNativeAd can bind this view as the warning view.
     */
    protected View createAdDisclaimerView(Context context, TAdNativeInfo ad) {
        return new TextView(context);
    }

    @Override
    public void setNativeAd(TAdNativeInfo info) {
        super.setNativeAd(info);
        try {
            NativeAd nativeAd = (NativeAd) info.getNativeAdWrapper().getNativeAd();
            // A missing ad leaves every view unbound and registers no impression.
            if (nativeAd == null) {
                return;
            }
            NativeAdViewBinder.Builder viewBinderBuilder = new NativeAdViewBinder.Builder(nativeAdView);
            // Each check binds a view only when it is set and is the widget type the binder
            // accepts; null or other view types are skipped without error.
            if (mediaView instanceof MediaView) {
                viewBinderBuilder.setMediaView((MediaView) mediaView);
            }
            if (headlineView instanceof TextView) {
                viewBinderBuilder.setTitleView((TextView) headlineView);
            }
            if (feedbackView instanceof ImageView) {
                viewBinderBuilder.setFeedbackView((ImageView) feedbackView);
            }
            if (sponsoredView instanceof TextView) {
                viewBinderBuilder.setSponsoredView((TextView) sponsoredView);
            }
            if (domainView instanceof TextView) {
                viewBinderBuilder.setDomainView((TextView) domainView);
            }
            if (iconView instanceof ImageView) {
                viewBinderBuilder.setIconView((ImageView) iconView);
            }
            if (callToActionView instanceof TextView) {
                viewBinderBuilder.setCallToActionView((TextView) callToActionView);
            }

            if (priceView instanceof TextView) {
                viewBinderBuilder.setPriceView((TextView) priceView);
            }

            if (adDisclaimerView instanceof TextView) {
                viewBinderBuilder.setWarningView((TextView) adDisclaimerView);
            }
            YandexNative yandexNative = (YandexNative) info.getNativeAdWrapper().getAdImpl();
            // Runs before binding; info must be an AdNativeInfo, or the cast throws and the catch
            // below skips the binding.
            yandexNative.registerImpression((AdNativeInfo) info);
            // Hide the icon container when there is no icon to show
            NativeAdAssets assets = nativeAd.getAdAssets();
            // With no assets or no icon, the TIconView wrapping the icon is hidden so no empty
            // slot shows.
            if (assets == null || assets.getIcon() == null) {
                if (iconView != null && iconView.getParent() instanceof TIconView) {
                    ((TIconView)iconView.getParent()).setVisibility(View.GONE);
                }
            } else {
                // An icon without a bitmap hides the container too, except for APP_INSTALL ads,
                // which keep it visible.
                if (assets.getIcon().getBitmap() == null) {
                    if (nativeAd.getAdType() != NativeAdType.APP_INSTALL && iconView != null && iconView.getParent() instanceof TIconView ) {
                        ((TIconView)iconView.getParent()).setVisibility(View.GONE);
                    }
                }
            }
            // Built only after every view is set, because the binder captures the views present at
            // build time.
            NativeAdViewBinder viewBinder = viewBinderBuilder.build();
            // Applying the binder to an ad
            nativeAd.bindNativeAd(viewBinder);
        } catch (Exception e) {
            // Any failure, such as a bad cast or a null wrapper, is logged as a warning and not
            // rethrown to the caller.
            AdLogUtil.Log().w(logTag, e.getMessage());
        }
    }

    /**
     * Setters only store views; each takes effect at the next setNativeAd call.
     */
    public void setDomain(View domainView) {
        this.domainView = domainView;
    }

    public void setHeadlineView(View headlineView) {
        this.headlineView = headlineView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public void setPrice(View priceView) {
        this.priceView = priceView;
    }

    public void setSponsored(View sponsoredView) {
        this.sponsoredView = sponsoredView;
    }

    public void setFeedback(View feedbackView) {
        this.feedbackView = feedbackView;
    }

}
