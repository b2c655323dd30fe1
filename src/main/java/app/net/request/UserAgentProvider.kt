package app.net.request

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebSettings
import java.util.Locale

object UserAgentProvider {

    /**
     * WebView模式：直接调用WebSettings.getDefaultUserAgent(Context context)方法获取User Agent，出错时返回null
     */
    @SuppressLint("ObsoleteSdkInt")
    fun getWebViewUserAgent(context: Context): String? {
        return try {
            // Any Throwable from the platform call gives null, which makes buildUserAgent fall
            // back to the next source.
            WebSettings.getDefaultUserAgent(context)
        } catch (throwable: Throwable) {
            null
        }
    }

    /**
     *  Mobile应用完整的User-Agent
     */
    fun buildUserAgent(context: Context, packageName: String?, versionName: String?, versionCode: Int): String? {
        // 首先，先获取WebView默认的User-Agent
        var systemWebViewUserAgent = getWebViewUserAgent(context)
        // 若获取不到，则读取getProperty("http.agent")
        if(TextUtils.isEmpty(systemWebViewUserAgent)) {
            systemWebViewUserAgent = getSystemUserAgent()
        }
        // 若仍为空，则自己生成一个
        if(TextUtils.isEmpty(systemWebViewUserAgent)) {
            systemWebViewUserAgent = getAndroidUserAgent()
        }

        val builder = StringBuilder()
        // With a null packageName nothing is appended and the method returns an empty string, not
        // the base agent. A null versionName prints as "null". For example, package "a.b",
        // versionName "1.2" and code 12 add " package/a.b versionName/1.2 versionCode/12".
        if(!TextUtils.isEmpty(systemWebViewUserAgent) && packageName != null) {
            builder.append(systemWebViewUserAgent)
            // 在默认的User-Agent后面用空格隔开追加包名和版本号
            builder.append(String.format(Locale.getDefault(), " package/%s versionName/%s versionCode/%d", packageName, versionName, versionCode))
        }

        // 将非可打印ASCII字符转义为\uXXXX形式
        return escapeUnicode(builder.toString())
    }

    /** 直接取系统默认的"http.agent"，非空时追加Mobile标识；出错时返回NULL */
    fun getSystemUserAgent(): String? {
        return try {
            // When the property is unset the emptiness check skips the suffix and null is
            // returned.
            var userAgent = System.getProperty("http.agent")

            // 非空时追加Mobile标识
            if (!TextUtils.isEmpty(userAgent)) {
                userAgent += " Mobile"
            }

            // 返回系统自带的userAgent
            userAgent
        } catch (throwable: Throwable) {
            null
        }
    }

    /** 私有函数，生成AndroidUserAgent */
    fun getAndroidUserAgent(): String {
        // For example, release 13, default locale zh_CN, codename REL, model X1 and build id AB12
        // give "Mozilla/5.0 (Linux; U; Android 13; zh-cn; X1 Build/AB12) AppleWebKit/533.1 (KHTML,
        // like Gecko) Version/5.0 Mobile Safari/533.1".
        val buffer = StringBuilder()
        // 系统版本
        val releaseVersion = Build.VERSION.RELEASE
        if (!TextUtils.isEmpty(releaseVersion)) {
            buffer.append(releaseVersion)
        } else {
            buffer.append("1.0")
        }
        buffer.append("; ")
        // 语言-地区，如“zh-cn”
        val locale = Locale.getDefault()
        val language = locale.language
        if (!TextUtils.isEmpty(language)) {
            // A locale with no country yields just the language, such as "en".
            buffer.append(language.lowercase(locale))
            val country = locale.country
            if (!TextUtils.isEmpty(country)) {
                buffer.append("-")
                buffer.append(country.lowercase(locale))
            }
        } else {
            buffer.append("en")
        }
        // 正式版本时追加手机型号
        if ("REL" == Build.VERSION.CODENAME) {
            val model = Build.MODEL
            if (!TextUtils.isEmpty(model)) {
                buffer.append("; ")
                buffer.append(model)
            }
        }
        // 追加编译版本号Build.ID
        val id = Build.ID
        if (!TextUtils.isEmpty(id)) {
            buffer.append(" Build/")
            buffer.append(id)
        }
        // The trailing space separates this token from Safari, because the format string places
        // the two side by side.
        val prefixMobile = "Mobile "
        return String.format(
            Locale.getDefault(),
            "Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/533.1 (KHTML, like Gecko) Version/5.0 %sSafari/533.1", buffer, prefixMobile
        )
    }

    /** 遍历字符串,如果符号是有效就直接加入,否则转化添加 */
    fun escapeUnicode(input: String): String? {
        if (TextUtils.isEmpty(input)) {
            return input
        }
        val builder = StringBuilder()
        for(c in input) {
            // ascii for 0x1f: unit separator
            if(c.toInt() > 0x1f && c.toInt() < 0x7F) { // valid character
                builder.append(c)
            } else {
                builder.append(String.format(Locale.getDefault(), "\\u%04x", c.toInt()))
            }
        }
        return builder.toString()
    }
}
