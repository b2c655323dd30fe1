// Stand-in for the CSJ / Pangle ad SDK's TTAdDislike (no registry serves the SDK): the callback
// told which "not interested" reason the user picked.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
