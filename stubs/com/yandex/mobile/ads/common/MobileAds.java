// Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only what this adapter calls.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Keeps the flags it is given; initialize completes later on the main thread. */
public class MobileAds {
    private static boolean userConsent, ageRestrictedUser, logging;

    public static void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    public static void setAgeRestrictedUser(boolean restricted) {
        ageRestrictedUser = restricted;
    }

    public static void enableLogging(boolean enabled) {
        logging = enabled;
    }

    public static boolean getUserConsent() {
        return userConsent;
    }

    public static boolean isAgeRestrictedUser() {
        return ageRestrictedUser;
    }

    public static boolean isLoggingEnabled() {
        return logging;
    }

    public static void initialize(Context context, InitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }
}
