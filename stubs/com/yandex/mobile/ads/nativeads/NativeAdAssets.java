// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.nativeads;

public class NativeAdAssets {
    private final String title, body, callToAction, domain, sponsored, warning, price;
    private final Float rating;
    private final NativeAdImage icon;

    public NativeAdAssets(String title, String body, String callToAction, String domain, String sponsored,
                          String warning, String price, Float rating, NativeAdImage icon) {
        this.title = title;
        this.body = body;
        this.callToAction = callToAction;
        this.domain = domain;
        this.sponsored = sponsored;
        this.warning = warning;
        this.price = price;
        this.rating = rating;
        this.icon = icon;
    }

    public String getTitle() { return title; }
    public String getBody() { return body; }
    public String getCallToAction() { return callToAction; }
    public String getDomain() { return domain; }
    public String getSponsored() { return sponsored; }
    public String getWarning() { return warning; }
    public String getPrice() { return price; }
    public Float getRating() { return rating; }
    public NativeAdImage getIcon() { return icon; }
}
