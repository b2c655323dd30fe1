/*
 * Puts typed getters and setters over one SharedPreferences file and writes each change
 * synchronously with commit. Scalars go straight into the file. Int and string arrays and lists
 * are turned into a JSONArray and saved as its text. They are read back by parsing that text, so a
 * key saved as an array can also be read as a list of the same element type.
 */
package app.storage2

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

/**
 * One SharedPreferences file: a null name gives the app's default preferences file. The puts
 * commit at once and return whether the write reached the disk. Arrays and lists are stored as
 * JSON array strings; a null one removes the key.
 */
class PrefsStore(context: Context, name: String? = null) {

    /**
     * With no name this matches the standard default file name, the package name followed by
     * _preferences.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(name ?: context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun putBoolean(key: String?, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun putInt(key: String?, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    fun putLong(key: String?, value: Long): Boolean = prefs.edit().putLong(key, value).commit()

    fun putFloat(key: String?, value: Float): Boolean = prefs.edit().putFloat(key, value).commit()

    fun putString(key: String?, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun getInt(key: String?, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun getLong(key: String?, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    fun getFloat(key: String?, defaultValue: Float): Float = prefs.getFloat(key, defaultValue)

    fun getString(key: String?, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun removeKey(key: String): Boolean = prefs.edit().remove(key).commit()

    fun containsKey(key: String): Boolean = prefs.contains(key)

    /**
     * An IntArray [1, 2] is saved as the string [1,2]. A null array removes the key through
     * putJsonArray.
     */
    fun putIntArray(key: String?, value: IntArray?): Boolean = putJsonArray(key, value?.let { JSONArray(it.toList()) })

    fun getIntArray(key: String?): IntArray? {
        val array = getJsonArray(key) ?: return null
        // getInt throws if an element is not a number, for example under a key written with
        // putStringArray.
        return IntArray(array.length()) { array.getInt(it) }
    }

    fun putStringArray(key: String?, value: Array<String?>?): Boolean = putJsonArray(key, value?.let { toJsonArray(it.asList()) })

    fun getStringArray(key: String?): Array<String?>? {
        val array = getJsonArray(key) ?: return null
        return Array(array.length()) { stringAt(array, it) }
    }

    fun putIntList(key: String?, value: List<Int>?): Boolean = putJsonArray(key, value?.let { JSONArray(it) })

    fun getIntList(key: String?): List<Int>? {
        val array = getJsonArray(key) ?: return null
        return List(array.length()) { array.getInt(it) }
    }

    fun putStringList(key: String?, value: List<String?>?): Boolean = putJsonArray(key, value?.let { toJsonArray(it) })

    fun getStringList(key: String?): List<String?>? {
        val array = getJsonArray(key) ?: return null
        return List(array.length()) { stringAt(array, it) }
    }

    private fun toJsonArray(values: List<String?>): JSONArray {
        val array = JSONArray()
        // Null entries become JSONObject.NULL so they keep their position, e.g. ["a", null] is
        // saved as ["a",null].
        values.forEach { array.put(it ?: org.json.JSONObject.NULL) }
        return array
    }

    /**
     * Checked first because getString on a JSON null gives the text "null", not a Kotlin null.
     */
    private fun stringAt(array: JSONArray, index: Int): String? = if (array.isNull(index)) null else array.getString(index)

    private fun putJsonArray(key: String?, array: JSONArray?): Boolean {
        if (array == null) {
            // A null array deletes the key, so the matching get returns null afterwards.
            return prefs.edit().remove(key).commit()
        }
        return prefs.edit().putString(key, array.toString()).commit()
    }

    /**
     * null when the key is absent or its value is not a JSON array.
     */
    private fun getJsonArray(key: String?): JSONArray? {
        val text = prefs.getString(key, null) ?: return null
        // Text that is not a JSON array, such as a plain string saved with putString, yields null
        // instead of throwing.
        return runCatching { JSONArray(text) }.getOrNull()
    }
}
