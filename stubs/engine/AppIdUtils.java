// Stand-in for an internal helper of the ByteDance AppLog SDK (not served by a registry here),
// which InitConfig (app.log.core, the SDK's config class kept in the tree) calls.
package engine;

public final class AppIdUtils {
    private AppIdUtils() {
    }

    // The key the SDK names its files after; the stand-in keeps the app id as it is.
    public static String toFileKey(String appId) {
        return appId;
    }
}
