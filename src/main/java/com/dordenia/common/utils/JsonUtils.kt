package com.dordenia.common.utils

import org.json.JSONArray
import org.json.JSONObject

/**
 * Json工具类方法
 */
object JsonUtils {
    /**
     * 解析返回一个Json对象
     * @param jsonString String
     * @return JSONObject?
     */
    fun parseObject(jsonString: String?): JSONObject? {
        // Null input, blank input and malformed JSON all give null, because every Throwable is
        // swallowed below.
        var jsonObject: JSONObject? = null
        try {
            jsonString?.let {
                // Trimming lets text with surrounding whitespace or newlines still parse.
                jsonObject = JSONObject(it.trim())
            }
        } catch (ignore: Throwable) {
        }
        return jsonObject
    }

    /**
     * 从Json对象中获取Json对象
     * @param obj JSONObject?
     * @param name String
     * @return JSONObject?
     */
    fun getJsonObject(obj: JSONObject?, name: String): JSONObject? {
        var innerJsonObject: JSONObject? = null
        try {
            // Null when the key is missing or its value is not an object.
            innerJsonObject = obj?.getJSONObject(name)
        } catch (ignore: Throwable) {
        }
        return innerJsonObject
    }

    /**
     * 从Json对象中获取字符串
     * @param obj JSONObject?
     * @param name String
     * @return String?
     */
    fun getString(obj: JSONObject?, name: String) : String? {
        var str: String? = null
        try {
            str = obj?.getString(name)
            // A JSON null read as a string comes back as "null". Any value equal to "null",
            // ignoring case, is therefore reported as absent, including a real string "NULL".
            if(str != null && str.equals("null", ignoreCase = true)) {
                str = null
            }
        } catch (ignore: Throwable) {}

        return str
    }

    /**
     * 从Json对象中获取整数，不存在或异常值为-1
     * @param obj JSONObject?
     * @param name String
     * @return Int
     */
    fun getInt(obj: JSONObject?, name: String, defaultValue: Int = -1) : Int {
        var ival = defaultValue
        try {
            // A missing key or a value that cannot be read as an int throws and leaves
            // defaultValue. A null obj reaches defaultValue through the elvis.
            ival = obj?.getInt(name) ?: defaultValue
        } catch (ignore: Throwable) {}
        return ival
    }

    /**
     * 从Json对象中获取长整数，不存在或异常值为-1
     * @param obj JSONObject?
     * @param name String
     * @return Long
     */
    fun getLong(obj: JSONObject?, name: String, defaultValue: Long = -1L) : Long {
        var ival = defaultValue
        try {
            // Same fallback as getInt. The default of -1 cannot be told apart from a stored -1.
            ival = obj?.getLong(name) ?: defaultValue
        } catch (ignore: Throwable) {}
        return ival
    }

    /**
     * 从Json对象中获取布尔值，不存在或异常值为false
     * @param obj JSONObject?
     * @param name String
     * @return Boolean
     */
    fun getBoolean(obj: JSONObject?, name: String, defaultValue: Boolean = false) : Boolean {
        var bval = defaultValue
        try {
            // A null obj, a missing key or a non-boolean value all yield defaultValue.
            bval = obj?.getBoolean(name) ?: defaultValue
        } catch (ignore: Throwable) {}

        return bval
    }

    /**
     * 从Json数组中获取字符串
     * @param obj JSONArray?
     * @param index Int
     * @return String?
     */
    fun getStringAt(obj: JSONArray?, index: Int) : String? {
        var str: String? = null
        try {
            str = obj?.getString(index)
            // Same "null" rule as getString, applied to an array element.
            if(str != null && str.equals("null", ignoreCase = true)) {
                str = null
            }
        } catch (ignore: Throwable) {}

        return str
    }

    /**
     * 解析返回一个Json数组
     * @param jsonString String
     * @return JSONArray?
     */
    fun parseArray(jsonString: String?): JSONArray? {
        var array: JSONArray? = null
        try {
            jsonString?.let {
                array = JSONArray(it.trim())
            }
        } catch (ignore: Throwable) {
        }
        return array
    }

    /**
     * 从Json对象中获取Json数组
     * @param obj JSONObject?
     * @param name String
     * @return JSONArray?
     */
    fun getJsonArray(obj: JSONObject?, name: String): JSONArray? {
        var innerArray: JSONArray? = null
        try {
            innerArray = obj?.getJSONArray(name)
        } catch (ignore: Throwable) {
        }
        return innerArray
    }

    /**
     * 从Json数组中获取Json对象
     * @param obj JSONArray?
     * @param index Int
     * @return JSONObject?
     */
    fun getJsonObjectAt(obj: JSONArray?, index: Int): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = obj?.getJSONObject(index)
        } catch (ignore: Throwable) {}

        return jsonObject
    }

    /**
     * 将JsonArray转换为List<String>列表
     * @param obj JSONArray?
     * @return List<String>?
     */
    fun toStringList(obj: JSONArray?): List<String>? {
        // A null array gives null, not an empty list. An empty array gives an empty list.
        var dest: MutableList<String>? = null
        try {
            obj?.let {
                dest = mutableListOf<String>()
                for(i in 0 until obj.length()) {
                    // Null or "null" elements are skipped, so indices do not line up with the
                    // array: ["a", null, "b"] gives ["a", "b"].
                    dest?.add(getStringAt(obj, i) ?: continue)
                }
            }
        } catch (ignore: Throwable) {
            // Any other failure discards the partial list instead of returning it.
            dest = null
        }
        return dest
    }

    /**
     * 向JsonArray中添加数值
     * @param obj JSONArray?
     * @param data Any?
     */
    fun appendValue(obj: JSONArray?, data: Any?) {
        try {
            // A null value is never appended, so this cannot add a JSON null element.
            if(obj == null || data == null) {
                return
            }
            obj.put(data)
        } catch (ignore: Throwable) {}
    }

    /**
     * JsonArray转换为IntArray
     * @param obj JSONArray?
     * @return IntArray?
     */
    fun toIntArray(obj: JSONArray?): IntArray? {
        var result: IntArray? = null
        try {
            obj?.let {
                // Unlike toStringList, one unreadable element voids the whole result: [1, "x"]
                // gives null, not [1].
                result = IntArray(it.length())
                for(i in result!!.indices) {
                    result!![i] = it.getInt(i)
                }
            }
        } catch (ignore: Throwable) {
            result = null
        }
        return result
    }

    /** 以下是Put相关接口 */
    /**
     * 设置Boolean数值到jsonObject
     * @param obj JSONObject?
     * @param name String?
     * @param data Boolean
     */
    fun putBoolean(obj: JSONObject?, name: String?, data: Boolean) {
        try {
            // A null or empty name is ignored. An existing key is overwritten.
            if (obj == null || name.isNullOrEmpty()) {
                return
            }
            obj.put(name, data)
        } catch (ignore: Throwable) {
        }
    }

    /**
     * 设置Int数值到jsonObject
     * @param obj JSONObject?
     * @param name String?
     * @param data Int
     */
    fun putInt(obj: JSONObject?, name: String?, data: Int) {
        try {
            if (obj == null || name.isNullOrEmpty()) {
                return
            }
            obj.put(name, data)
        } catch (ignore: Throwable) {
        }
    }

    /**
     * 设置Long数值到jsonObject
     * @param obj JSONObject?
     * @param name String?
     * @param data Long
     */
    fun putLong(obj: JSONObject?, name: String?, data: Long) {
        try {
            if (obj == null || name.isNullOrEmpty()) {
                return
            }
            obj.put(name, data)
        } catch (ignore: Throwable) {
        }
    }

    /**
     * 设置String数值到jsonObject
     * @param obj JSONObject?
     * @param name String?
     * @param data String
     */
    fun putString(obj: JSONObject?, name: String?, data: String) {
        try {
            if (obj == null || name.isNullOrEmpty()) {
                return
            }
            obj.put(name, data)
        } catch (ignore: Throwable) {
        }
    }

    /**
     * 设置Object数值到jsonObject
     * @param obj JSONObject?
     * @param name String?
     * @param data Object?
     */
    fun putValue(obj: JSONObject?, name: String?, data: Any?) {
        try {
            // A null value returns early, so an existing entry under name is left in place.
            if (obj == null || name.isNullOrEmpty() || data == null) {
                return
            }
            obj.put(name, data)
        } catch (ignore: Throwable) {
        }
    }
}
