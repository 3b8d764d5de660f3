// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.cloud.sdk.commonutil.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Holds the host app's main activity. */
public class LifecycleUtil {
    private static WeakReference<Activity> sMainActivity = new WeakReference<>(null);

    public static void setMainActivity(Activity activity) {
        sMainActivity = new WeakReference<>(activity);
    }

    public static Activity getMainActivity() {
        return sMainActivity.get();
    }
}
