/*
 * Holds account tokens per account id in a memory map backed by CacheStorage, both keyed by a
 * prefix plus the id. Saves and removals update both, and reads try memory first, copying a
 * CacheStorage hit into memory. Public store methods are synchronized on the object, which guards
 * the shared map.
 */
package token

import app.storage2.CacheStorage
import com.dordenia.common.http.token.objects.AccountToken

private const val accountIdKey = "accountId"
private val tokenCache = hashMapOf<String, AccountToken>()

object AccountTokenStore {
    @Synchronized
    fun saveToken(accountId: String?, accountToken: AccountToken?): Boolean {
        // A null or empty id, a null token or one failing isValid is rejected with false and
        // nothing is stored.
        if (accountId.isNullOrEmpty() || accountToken == null || !accountToken.isValid()) return false

        val key = tokenKey(accountId)
        cacheToken(key, accountToken)
        CacheStorage.put(key, accountToken)
        return true
    }

    @Synchronized
    fun removeToken(accountId: String?) {
        if (accountId.isNullOrEmpty()) return

        val key = tokenKey(accountId)
        tokenCache.remove(key)
        CacheStorage.put(key, null)
    }

    @Synchronized
    fun getToken(accountId: String?): AccountToken? {
        if (accountId.isNullOrEmpty()) return null

        val key = tokenKey(accountId)
        var token = tokenCache[key]
        if (token == null) {
            token = CacheStorage.get(key) as AccountToken?
            if (token != null) { // 从缓存存储获取Token后，写入内存缓存
                cacheToken(key, token)
            }
        }
        return token
    }

    @Synchronized
    private fun cacheToken(key: String, token: AccountToken) {
        tokenCache[key] = token
    }

    private fun tokenKey(accountId: String): String {
        return "common_access_token_" + accountId
    }

    fun buildAuthorizationHeader(accountToken: AccountToken): String {
        // Uses Bearer when tokenType is null; accessToken abc then gives "Bearer abc".
        return "${accountToken.tokenType ?: "Bearer"} ${accountToken.accessToken}"
    }
}
