// Stand-in for the ByteDance AppLog (DataRangers) SDK's AppLog entry point (not served by a
// registry here): it sends no events.
package applog;

import android.content.Context;

import app.log.core.InitConfig;

public final class AppLog {
    private AppLog() {
    }

    public static void withCollectEnabled(boolean enabled) {
    }

    // The SDK's device signature comes from its server registration, which the stand-in never
    // makes.
    public static String getDeviceSignature() {
        return null;
    }

    public static void initialize(Context context, InitConfig config) {
    }
}
