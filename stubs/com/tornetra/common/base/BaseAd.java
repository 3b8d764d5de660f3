// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.base;

import android.content.Context;

import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.bean.TAdNativeInfo;
import com.tornetra.common.interfacz.TAdListener;

import java.lang.ref.WeakReference;
import java.util.List;

/** What every format's executor shares: its context, network, and the host's listener. */
public abstract class BaseAd {
    protected WeakReference<Context> mContext;
    protected Network mNetwork;
    private TAdListener mListener;

    protected BaseAd(Context context, Network network) {
        mContext = context == null ? null : new WeakReference<>(context);
        mNetwork = network;
    }

    public abstract void loadAd();

    public void setAdListener(TAdListener listener) {
        mListener = listener;
    }

    public Network getNetwork() {
        return mNetwork;
    }

    protected String getLogString() {
        return ", codeSeatId=" + (mNetwork == null ? null : mNetwork.getCodeSeatId());
    }

    protected void adLoaded() {
        adLoaded(null);
    }

    protected void adLoaded(List<TAdNativeInfo> natives) {
        if (mListener != null) mListener.onLoad(natives);
    }

    protected void adFailedToLoad(TAdErrorCode error) {
        if (mListener != null) mListener.onError(error);
    }

    protected void adImpression(TAdNativeInfo info) {
        if (mListener != null) mListener.onShow(info);
    }

    protected void adClicked(TAdNativeInfo info) {
        if (mListener != null) mListener.onClicked(info);
    }

    protected void adClosed() {
        if (mListener != null) mListener.onClosed();
    }

    protected void onAdShowError(TAdErrorCode error) {
        if (mListener != null) mListener.onShowError(error);
    }

    protected void onReward() {
        if (mListener != null) mListener.onRewarded();
    }

    public void destroyAd() {
    }
}
