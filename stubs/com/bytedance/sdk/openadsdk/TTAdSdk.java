// Stand-in for the CSJ / Pangle ad SDK's TTAdSdk (no registry serves the SDK). It loads no ads:
// init reports failure to the callback and there is no ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public static final int INIT_FAIL_NO_SDK = 4000;

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (callback != null) {
            callback.fail(INIT_FAIL_NO_SDK, "CSJ ad SDK stand-in: no ad SDK in this build");
        }
    }

    public static TTAdManager getAdManager() {
        return null;
    }
}
