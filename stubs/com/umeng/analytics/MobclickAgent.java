// Stand-in for Umeng analytics' MobclickAgent (Umeng is not served by a registry here): page and
// event statistics go nowhere.
package com.umeng.analytics;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public enum PageMode {
        AUTO,
        MANUAL,
        LEGACY_AUTO,
        LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
