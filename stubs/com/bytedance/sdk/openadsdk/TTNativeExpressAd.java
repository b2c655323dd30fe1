// Stand-in for the CSJ / Pangle ad SDK's TTNativeExpressAd (no registry serves the SDK): the
// banner ad view, its render and destroy, and its dislike callback.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public interface TTNativeExpressAd {
    View getExpressAdView();

    void render();

    void destroy();

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);
}
