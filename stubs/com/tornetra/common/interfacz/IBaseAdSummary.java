// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.interfacz;

import android.content.Context;
import android.view.View;

import com.tornetra.common.base.BaseBanner;
import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.base.BaseNative;
import com.tornetra.common.base.BaseNativeViewHolder;
import com.tornetra.common.base.BaseQueryPrice;
import com.tornetra.common.base.BaseSplash;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.AdSourceConfig;
import com.tornetra.common.bean.Network;

/** What the host asks of an ad source. */
public interface IBaseAdSummary {
    void init(Context context, AdSourceConfig config);

    BaseBanner<View> getBanner(Context context, Network network, int adWidth, int adHeight);

    BaseInterstitial getInterstitial(Context context, Network network);

    BaseNative getNative(Context context, Network network, int adCount);

    BaseNativeViewHolder getNativeViewHolder();

    BaseSplash<View> getSplash(Context context, Network network);

    BaseVideo getVideo(Context context, Network network);

    BaseQueryPrice getQueryPrice();
}
