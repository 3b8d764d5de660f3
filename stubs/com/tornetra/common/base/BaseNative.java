// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.sdk.commonutil.util.DeviceUtil;
import com.tornetra.common.bean.AdNativeInfo;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdNativeInfo;
import com.tornetra.common.utils.AdLogUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNative extends BaseAd {
    /** Tracking data that the infos' wrappers hand on. */
    public final Bundle mBundle = new Bundle();
    /** The ad type the host asks for, given to each info. */
    public int mAdt;
    protected final int mAdCount;
    protected final List<TAdNativeInfo> mNatives = new ArrayList<>();
    private String mTriggerId;

    protected BaseNative(Context context, Network network, int adCount) {
        super(context, network);
        mAdCount = adCount;
    }

    /** Each load gets its own trigger id. */
    public void loadAd() {
        mTriggerId = DeviceUtil.getUUID();
        initNative();
        onNativeAdStartLoad();
    }

    public String getTriggerId() {
        return mTriggerId;
    }

    public int getTtl() {
        return mNetwork == null ? 0 : mNetwork.getTtl();
    }

    public int getAdSource() {
        return mNetwork == null ? 0 : mNetwork.getSource();
    }

    /** 0 keeps the info; any other value is why it is dropped. */
    protected int filter(TAdNativeInfo info) {
        if (info == null) return 1;
        if (info.getNativeAdWrapper() != null && !info.getNativeAdWrapper().isIconValid()) return 2;
        if (info.getNativeAdWrapper() != null && !info.getNativeAdWrapper().isImageValid()) return 3;
        if (TextUtils.isEmpty(info.getTitle())) return 4;
        return 0;
    }

    protected void logTrigerShow(AdNativeInfo info) {
        AdLogUtil.Log().d("BaseNative", "trigger show " + (info == null ? null : info.getAdId()) + getLogString());
    }

    public void destroySingleAd(TAdNativeInfo info) {
        mNatives.remove(info);
    }

    @Override
    public void destroyAd() {
        mNatives.clear();
    }

    public abstract void registerImpression(AdNativeInfo info);

    public abstract void registerViewForInteraction(ViewGroup viewGroup, List<View> clickViews, AdNativeInfo info);

    public abstract void unregisterView(AdNativeInfo info);

    protected abstract void initNative();

    protected abstract void onNativeAdStartLoad();
}
