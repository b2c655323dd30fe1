// Stand-in for the CSJ / Pangle ad SDK's TTAdManager (no registry serves the SDK); the stand-in
// TTAdSdk never hands one out, so no ad is loaded.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
