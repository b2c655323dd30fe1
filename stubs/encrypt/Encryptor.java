// Stand-in for the ByteDance AppLog SDK's Encryptor type (not served by a registry here), named by
// InitConfig (app.log.core).
package encrypt;

public interface Encryptor {
}
