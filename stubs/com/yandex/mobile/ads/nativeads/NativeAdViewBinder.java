// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/** The views a native ad is bound to. */
public class NativeAdViewBinder {
    final Builder views;

    private NativeAdViewBinder(Builder views) {
        this.views = views;
    }

    /** Every view given, the ad's own view first; those not given are null. */
    List<View> all() {
        return Arrays.asList(views.nativeAdView, views.mediaView, views.titleView, views.feedbackView,
                views.sponsoredView, views.domainView, views.iconView, views.callToActionView,
                views.priceView, views.warningView);
    }

    public static class Builder {
        final NativeAdView nativeAdView;
        MediaView mediaView;
        TextView titleView, sponsoredView, domainView, callToActionView, priceView, warningView;
        ImageView feedbackView, iconView;

        public Builder(NativeAdView nativeAdView) {
            this.nativeAdView = nativeAdView;
        }

        /**
         * Unlike the Yandex builder, this one has no setters for the body, age, rating or review
         * count views.
         */
        public Builder setMediaView(MediaView view) { mediaView = view; return this; }
        public Builder setTitleView(TextView view) { titleView = view; return this; }
        public Builder setFeedbackView(ImageView view) { feedbackView = view; return this; }
        public Builder setSponsoredView(TextView view) { sponsoredView = view; return this; }
        public Builder setDomainView(TextView view) { domainView = view; return this; }
        public Builder setIconView(ImageView view) { iconView = view; return this; }
        public Builder setCallToActionView(TextView view) { callToActionView = view; return this; }
        public Builder setPriceView(TextView view) { priceView = view; return this; }
        public Builder setWarningView(TextView view) { warningView = view; return this; }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
