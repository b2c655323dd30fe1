// Stand-in for the CSJ / Pangle ad SDK's TTLocation (no registry serves the SDK): a location an
// app may hand the SDK; the app hands none.
package com.bytedance.sdk.openadsdk;

public class TTLocation {
}
