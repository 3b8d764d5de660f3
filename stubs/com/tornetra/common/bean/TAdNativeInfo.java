// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.bean;

/** A native ad as the host sees it. */
public class TAdNativeInfo {
    private String triggerId, adId, adCreateId, title, description, adCallToAction, rating, saleprice;
    private double ecpmPrice;
    private int adType, ttl, adSource;
    private NativeAdWrapper<?> nativeAdWrapper;

    public String getTriggerId() { return triggerId; }
    public void setTriggerId(String triggerId) { this.triggerId = triggerId; }
    public String getAdId() { return adId; }
    public void setAdId(String adId) { this.adId = adId; }
    public String getAdCreateId() { return adCreateId; }
    public void setAdCreateId(String adCreateId) { this.adCreateId = adCreateId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getAdCallToAction() { return adCallToAction; }
    public void setAdCallToAction(String adCallToAction) { this.adCallToAction = adCallToAction; }
    public String getRating() { return rating; }
    public void setRating(String rating) { this.rating = rating; }
    public String getSaleprice() { return saleprice; }
    public void setSaleprice(String saleprice) { this.saleprice = saleprice; }
    public double getEcpmPrice() { return ecpmPrice; }
    public void setEcpmPrice(double ecpmPrice) { this.ecpmPrice = ecpmPrice; }
    public int getAdType() { return adType; }
    public void setAdType(int adType) { this.adType = adType; }
    public int getTtl() { return ttl; }
    public void setTtl(int ttl) { this.ttl = ttl; }
    public int getAdSource() { return adSource; }
    public void setAdSource(int adSource) { this.adSource = adSource; }
    public NativeAdWrapper<?> getNativeAdWrapper() { return nativeAdWrapper; }
    public void setNativeAdWrapper(NativeAdWrapper<?> wrapper) { this.nativeAdWrapper = wrapper; }
}
