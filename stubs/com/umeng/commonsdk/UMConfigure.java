// Stand-in for the Umeng common SDK's UMConfigure (Umeng is not served by a registry here). It
// records that init ran; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean initialized;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    // As in the SDK: whether init has run.
    public static boolean getInitStatus() {
        return initialized;
    }
}
