// Stand-in for the ByteDance AppLog SDK's KeyedLogger (not served by a registry here), which
// InitConfig (app.log.core) builds from a Logger and a key.
package engine;

import logger.Logger;

public class KeyedLogger implements Logger {
    public KeyedLogger(Logger logger, String key) {
    }
}
