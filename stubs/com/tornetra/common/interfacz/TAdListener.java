// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.interfacz;

import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.bean.TAdNativeInfo;

import java.util.List;

/** The host's listener for every ad format; natives is null but for native ads. */
public interface TAdListener {
    void onLoad(List<TAdNativeInfo> natives);

    void onError(TAdErrorCode error);

    void onShow(TAdNativeInfo info);

    void onClicked(TAdNativeInfo info);

    void onClosed();

    void onShowError(TAdErrorCode error);

    void onRewarded();
}
