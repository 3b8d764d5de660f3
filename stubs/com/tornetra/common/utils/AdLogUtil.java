// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.utils;

import android.util.Log;

public class AdLogUtil {
    private static final AdLogUtil LOG = new AdLogUtil();

    public static AdLogUtil Log() {
        return LOG;
    }

    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
