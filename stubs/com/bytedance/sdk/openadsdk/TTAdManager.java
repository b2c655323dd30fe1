// Stand-in for the CSJ / Pangle ad SDK's TTAdManager (no registry serves the SDK); the stand-in
// TTAdSdk never hands one out.
package com.bytedance.sdk.openadsdk;

public interface TTAdManager {
}
