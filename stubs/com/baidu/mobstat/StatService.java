// Stand-in for Baidu Mobstat's StatService (not served by a registry here): statistics go nowhere.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {
    private StatService() {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void setAppKey(String appKey) {
    }

    public static void setAppChannel(Context context, String channel, boolean saveChannel) {
    }

    public static void setDebugOn(boolean debugOn) {
    }

    public static void autoTrace(Context context, boolean autoTraceActivity, boolean autoTraceFragment) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
