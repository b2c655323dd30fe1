/*
 * Holds process-wide settings that init() reads from an optional Bundle, plus the Application that
 * setApplication() stores and getAppContext() exposes to other code. Call init() and
 * setApplication() before anything reads these settings or the context. The memory callbacks pass
 * the app context to ImageLoader, so they also need setApplication() first.
 */
package app.env

import android.app.Application
import android.content.Context
import android.os.Bundle
import app.imageloader.ImageLoader
import app.logger.Logger
import app.storage2.CacheStorage

object CommonConfig {

    private const val DEFAULT_TAG = "applog"
    private const val ARGS_DEBUG_MODE_KEY = "args_debug_mode"
    private const val ARGS_LOGGER_TAG_KEY = "args_logger_tag"
    private const val ARGS_CHANNEL_VALUE_KEY = "args_channel_value"
    private const val ARGS_FONT_AUTO_MODE_KEY = "args_font_auto_mode"

    /**
     * Only setApplication() assigns this. Reading it earlier throws
     * UninitializedPropertyAccessException, and init() does not assign it.
     */
    private lateinit var application: Application
    private var channel: String? = null
    private var debug: Boolean = false
    private var fontAutoMode: Boolean = false
    private var loggerTag: String = "applog"

    fun init(context: Context, args: Bundle?) {
        // A null args Bundle gives every setting its default: false for the flags, DEFAULT_TAG for
        // the tag, and null for the channel.
        debug = args?.getBoolean(ARGS_DEBUG_MODE_KEY, false) ?: false
        fontAutoMode = args?.getBoolean(ARGS_FONT_AUTO_MODE_KEY, false) ?: false
        // getString returns DEFAULT_TAG when the key is missing or holds null, and the Elvis
        // operator covers a null Bundle.
        loggerTag = args?.getString(ARGS_LOGGER_TAG_KEY, DEFAULT_TAG) ?: DEFAULT_TAG
        channel = args?.getString(ARGS_CHANNEL_VALUE_KEY, null)
        // Cache storage is started only after the flags are read, using the context that was
        // passed in rather than the stored application.
        CacheStorage.init(context)
    }

    internal val defaultTag: String get() = loggerTag

    fun isDebug(): Boolean {
        return debug
    }

    /**
     * Changes only the in-memory flag and writes nothing back to the Bundle.
     */
    internal fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun isFontAutoMode(): Boolean {
        return fontAutoMode
    }

    fun getApplication(): Application {
        return application
    }

    fun setApplication(application: Application) {
        this.application = application
    }

    internal fun getChannel(): String? = channel

    fun getAppContext(): Context {
        return application.applicationContext
    }

    internal fun onLowMemory() {
        ImageLoader.onLowMemory(getAppContext())
    }

    internal fun stopLogger() {
        Logger.stop()
    }

    internal fun onTrimMemory(level: Int) {
        ImageLoader.onTrimMemory(getAppContext(), level)
    }

}
