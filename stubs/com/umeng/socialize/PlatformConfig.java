// Stand-in for Umeng share's PlatformConfig (Umeng is not served by a registry here): the WeChat
// keys and file provider for sharing.
package com.umeng.socialize;

public final class PlatformConfig {
    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
