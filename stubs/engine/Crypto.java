// Stand-in for the ByteDance AppLog SDK's Crypto type (not served by a registry here), named by
// InitConfig (app.log.core).
package engine;

public interface Crypto {
}
