// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.transsion.core;

import android.content.Context;

/** Holds the context the host gives its ad sources. */
public class CoreUtil {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
