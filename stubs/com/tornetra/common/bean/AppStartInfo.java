// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.bean;

/** What the host app knows of its user when it starts. */
public class AppStartInfo {
    public static boolean userConsent;
    public static boolean ageRestrictedUser;
}
