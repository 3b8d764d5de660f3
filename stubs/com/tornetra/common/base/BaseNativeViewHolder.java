// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tornetra.common.bean.TAdNativeInfo;
import com.tornetra.common.view.TIconView;

/** Renders a native ad: the host makes the views it asks for and binds them here. */
public abstract class BaseNativeViewHolder {
    protected View mediaView;
    protected View iconView;
    protected View adDisclaimerView;

    public abstract View getContainer(TAdNativeInfo ad, ViewGroup parent);

    public View getMediaView(Context context, TAdNativeInfo ad) {
        return mediaView = createMediaView(context, ad);
    }

    public View getAdDisclaimerView(Context context, TAdNativeInfo ad) {
        return adDisclaimerView = createAdDisclaimerView(context, ad);
    }

    /** The icon is an ImageView inside its own container. */
    public TIconView getIconView(Context context) {
        TIconView container = new TIconView(context);
        iconView = new ImageView(context);
        container.addView(iconView);
        return container;
    }

    protected View createMediaView(Context context, TAdNativeInfo ad) {
        return new View(context);
    }

    protected View createAdDisclaimerView(Context context, TAdNativeInfo ad) {
        return new View(context);
    }

    public void setNativeAd(TAdNativeInfo info) {
    }

    public void addContentView(View contentView) {
    }
}
