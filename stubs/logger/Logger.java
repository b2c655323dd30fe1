// Stand-in for the ByteDance AppLog SDK's Logger type (not served by a registry here), named by
// InitConfig (app.log.core).
package logger;

public interface Logger {
}
