// Stand-in for the ByteDance AppLog SDK's CacheListener type (not served by a registry here),
// named by InitConfig, the SDK's config class kept in the tree under app.log.core.
package app.log.core;

public interface CacheListener {
}
