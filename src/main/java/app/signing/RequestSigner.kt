/*
 * Builds the signature fields for an OkHttp request. buildSignedParams gathers body and query
 * parameters into one map and adds a fresh nonce and a timestamp. It signs the sorted map with the
 * per-host secret from SignSecrets and returns only nonce, timestamp and sign. Form fields and
 * query values enter URL-encoded and multipart parts without a content type by value, while JSON
 * content enters only as its MD5. Later inserts overwrite earlier keys, so query parameters
 * replace body fields that encode to the same name, and nonce and timestamp replace both.
 */
package app.signing

import app.logger.Logger
import com.dordenia.common.utils.Md5Utils
import com.dordenia.common.utils.RandomUtils
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.Request
import okio.Buffer
import servertime.ServerTime

object RequestSigner {
    /**
     * Overwrites any nonce or timestamp entry already in map.
     */
    fun addNonceAndTimestamp(nonce: String, timestamp: String, map: MutableMap<String, String>) {
        map["nonce"] = nonce
        map["timestamp"] = timestamp
    }

    fun addQueryParams(request: Request, map: MutableMap<String, String>) {
        val urlParameterNames = request.url.queryParameterNames
        for (key in urlParameterNames) {
            if (key.isNotEmpty()) {
                val values: List<String?> = request.url.queryParameterValues(key)
                // Only the first value of a repeated name counts: ?tag=a&tag=b contributes tag=a.
                // Names whose first value is null or empty are left out. Both key and value are
                // re-encoded because OkHttp returns them decoded.
                if (values.isNotEmpty() && !values[0].isNullOrEmpty()) {
                    val encodedKey = URLEncoder.encode(key)
                    val encodedValue = URLEncoder.encode(values[0]!!)
                    map[encodedKey] = encodedValue
                }
            }
        }
    }

    fun buildSignedParams(request: Request): Map<String, String> {
        val resultMap = LinkedHashMap<String, String>()

        val paramsMap = LinkedHashMap<String, String>()
        addBodyParams(request, paramsMap)
        addQueryParams(request, paramsMap)
        // Integer division by 1000 drops the remainder, so 12345678 gives "12345".
        val timestamp = (ServerTime.getServerTime(request) / 1000).toString()
        val nonce = RandomUtils.randomString()
        // The same nonce and timestamp go into both maps, so the returned values are exactly the
        // ones that were signed.
        addNonceAndTimestamp(nonce, timestamp, paramsMap)
        addNonceAndTimestamp(nonce, timestamp, resultMap)

        val sign = computeSignature(request, paramsMap)
        putSign(sign, resultMap)
        return resultMap
    }

    fun putSign(signValue: String, resultMap: MutableMap<String, String>) {
        resultMap["sign"] = signValue
    }

    fun computeSignature(request: Request,paramsMap: Map<String, String>): String {
        // The host must match a key in SignSecrets exactly; otherwise DEFAULT_VALUE is used.
        val secret = SignSecrets.getSecret(request.url.host)
        // 标准 SI 为：k1=v1&k2=v2&k3=v3...
        val signInput = StringBuilder()
        var first = true
        // Sorting by key makes insertion order irrelevant: {b=2, a=1, nonce=n, timestamp=t} gives
        // a=1&b=2&nonce=n&timestamp=t, and &key=<secret> is appended before hashing.
        for (entry in paramsMap.toSortedMap().entries) {
            if (first) {
                first = false
            } else {
                signInput.append("&")
            }
            signInput.append(entry.key)
                .append("=")
                .append(entry.value)
        }
        Logger.error("SecurityManager", "URL=${request.url}, SI: $signInput")
        // A null result from md5Text is replaced by the fallback after the elvis operator.
        return Md5Utils.md5Text(signInput.append("&").append("key").append("=").append(secret).toString()) ?: ""
    }

    fun addBodyParams(request: Request, map: MutableMap<String, String>) {
        val body = request.body
        if (body == null) {
            return
        } else if (body is FormBody) {
            // Empty values are skipped; names and values are re-encoded because FormBody returns
            // them decoded.
            for (i in 0 until body.size) {
                val value = body.value(i)
                if (value.isNotEmpty()) {
                    map[URLEncoder.encode(body.name(i))] = URLEncoder.encode(value)
                }
            }
        } else if (body is MultipartBody) {
            for (part in body.parts) {
                val contentDisposition = part.headers?.get("Content-Disposition")
                var partName: String? = null
                if (contentDisposition != null) {
                    val disposition = ContentDisposition.parse(contentDisposition)
                    partName = disposition?.parameter("name")
                }
                val contentType = part.body.contentType()
                Logger.error("SecurityManager", "request body -part -> name=$partName, ct=$contentType")
                // A part with no name parameter in Content-Disposition adds nothing to the map.
                if (partName == null) {
                    continue
                }
                // A part with no content type adds its whole text, read as UTF-8. A JSON part adds
                // the MD5 of its text instead, and parts of any other type add nothing.
                if (contentType == null) {
                    val buffer = Buffer()
                    part.body.writeTo(buffer)
                    val bodyString = buffer.readString(StandardCharsets.UTF_8)
                    map[partName] = URLEncoder.encode(bodyString)
                } else if (contentType.type == "application" && contentType.subtype == "json") {
                    var jsonPartCharset = contentType.charset(StandardCharsets.UTF_8)
                    if (jsonPartCharset == null) {
                        jsonPartCharset = StandardCharsets.UTF_8
                    }
                    val buffer = Buffer()
                    part.body.writeTo(buffer)
                    val bodyString = buffer.readString(jsonPartCharset)
                    val jsonPartHash = Md5Utils.md5Text(bodyString)
                    map[partName] = URLEncoder.encode(jsonPartHash)
                }
            }
        } else {
            val contentType = body.contentType()
            Logger.error("SecurityManager", "request body -> contentType=$contentType")
            if (contentType != null) {
                // For other bodies only JSON is signed, as the MD5 of its text under the fixed key
                // "hash"; other content types add nothing.
                if (contentType.type == "application" && contentType.subtype == "json") {
                    var jsonBodyCharset = contentType.charset(StandardCharsets.UTF_8)
                    if (jsonBodyCharset == null) {
                        jsonBodyCharset = StandardCharsets.UTF_8
                    }
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    val bodyString = buffer.readString(jsonBodyCharset)
                    val jsonBodyHash = URLEncoder.encode(Md5Utils.md5Text(bodyString))
                    map["hash"] = jsonBodyHash
                }
            }

        }
    }

}
