/*
 * Exposes typed key-value reads and writes as static-style calls on one lazily created helper,
 * whose PrefsStore does the actual storage. Every companion method fetches that shared instance,
 * which is built with the default null preferences name, and forwards the key and value unchanged.
 * The first companion call triggers construction, and construction reads the application context
 * from CommonConfig, so that configuration has to be initialised before any call here.
 */
package app.storage2

import app.env.CommonConfig

/**
 * SharedPreferences 存取辅助
 */
class SharedPrefsHelper(sharedPreferencesName: String? = null) {
    companion object {
        /**
         * Volatile so that the unlocked read in sharedInstance sees a fully assigned instance from
         * other threads.
         */
        @Volatile
        private var instance: SharedPrefsHelper? = null

        /**
         * Checks once without the lock and again inside it, so concurrent first calls construct
         * only one helper; later calls return the cached instance without synchronising.
         */
        private fun sharedInstance(): SharedPrefsHelper = instance ?: synchronized(this) {
            instance ?: SharedPrefsHelper().also { instance = it }
        }

        /**
         * Returns whatever Boolean the store reports for the write; a null key is passed through
         * to the store as-is.
         */
        fun putBoolean(key: String?, value: Boolean): Boolean {
            return sharedInstance().prefs.putBoolean(key, value)
        }

        fun putInt(key: String?, value: Int): Boolean {
            return sharedInstance().prefs.putInt(key, value)
        }

        fun putLong(key: String?, value: Long): Boolean {
            return sharedInstance().prefs.putLong(key, value)
        }

        fun putFloat(key: String?, value: Float): Boolean {
            return sharedInstance().prefs.putFloat(key, value)
        }

        fun putString(key: String?, value: String?): Boolean {
            return sharedInstance().prefs.putString(key, value)
        }

        /**
         * The default applies when the store has nothing under the key; the Int, Long and Float
         * getters below follow the same pattern with zero defaults.
         */
        fun getBoolean(key: String?, defaultValue: Boolean = false): Boolean {
            return sharedInstance().prefs.getBoolean(key, defaultValue)
        }

        fun getInt(key: String?, defaultValue: Int = 0): Int {
            return sharedInstance().prefs.getInt(key, defaultValue)
        }

        fun getLong(key: String?, defaultValue: Long = 0): Long {
            return sharedInstance().prefs.getLong(key, defaultValue)
        }

        fun getFloat(key: String?, defaultValue: Float = 0f): Float {
            return sharedInstance().prefs.getFloat(key, defaultValue)
        }

        fun getString(key: String?, defaultValue: String? = null): String? {
            return sharedInstance().prefs.getString(key, defaultValue)
        }

        /**
         * A null key short-circuits to false without reaching the store, unlike the put and get
         * methods, which forward null keys.
         */
        fun removeKey(key: String?): Boolean {
            return if (key != null) sharedInstance().prefs.removeKey(key)
            else false
        }

        fun putIntArray(key: String?, value: IntArray?): Boolean {
            return sharedInstance().prefs.putIntArray(key, value)
        }

        fun getIntArray(key: String?): IntArray? {
            return sharedInstance().prefs.getIntArray(key)
        }

        fun putStringArray(key: String?, value: Array<String?>?): Boolean {
            return sharedInstance().prefs.putStringArray(key, value)
        }

        fun getStringArray(key: String?): Array<String?>? {
            return sharedInstance().prefs.getStringArray(key)
        }

        /**
         * Same null guard as removeKey: a null key reports false rather than being looked up.
         */
        fun containsKey(key: String?): Boolean {
            return if (key != null) sharedInstance().prefs.containsKey(key)
            else false
        }

        fun putIntList(key: String?, value: List<Int>?): Boolean {
            return sharedInstance().prefs.putIntList(key, value)
        }

        fun getIntList(key: String?): List<Int>? {
            return sharedInstance().prefs.getIntList(key)
        }

        fun putStringList(key: String?, value: List<String?>?): Boolean {
            return sharedInstance().prefs.putStringList(key, value)
        }

        fun getStringList(key: String?): List<String?>? {
            return sharedInstance().prefs.getStringList(key)
        }
    }

    /**
     * Store bound to this instance's preferences name; the companion's shared instance always
     * passes the null default, so a named store is reachable only by constructing a helper
     * directly.
     */
    private val prefs: PrefsStore

    /**
     * This reads CommonConfig.getAppContext(), so CommonConfig must be ready before the first
     * companion call creates the shared instance.
     */
    init {
        // shared preference 上下文
        prefs = PrefsStore(CommonConfig.getAppContext(), sharedPreferencesName)
    }
}
