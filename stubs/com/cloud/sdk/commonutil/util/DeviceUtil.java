// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.cloud.sdk.commonutil.util;

import java.util.UUID;

public class DeviceUtil {
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}
