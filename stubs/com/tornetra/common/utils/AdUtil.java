// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.utils;

import com.tornetra.common.bean.TAdNativeInfo;

public class AdUtil {
    /** Releases a native info through its wrapper. */
    public static void release(TAdNativeInfo info) {
        if (info != null && info.getNativeAdWrapper() != null) {
            info.getNativeAdWrapper().destroy();
        }
    }
}
