// Stand-in for an internal helper of the ByteDance AppLog SDK (not served by a registry here),
// which InitConfig (app.log.core) calls; the stand-in accepts every config.
package engine;

import app.log.core.InitConfig;

public final class ConfigChecker {
    private ConfigChecker() {
    }

    public static void check(InitConfig config) {
    }
}
