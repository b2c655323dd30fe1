/*
 * Builds one shared Gson when GsonHolder is first accessed, with custom adapters registered for
 * Int, Long, Float and Double. createGson stays public, so a caller can build a separate instance
 * with the same adapters.
 */
package app.net.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dordenia.common.http.gson.DoubleGsonAdapter
import com.dordenia.common.http.gson.FloatGsonAdapter
import com.dordenia.common.http.gson.IntegerGsonAdapter
import com.dordenia.common.http.gson.LongGsonAdapter

object GsonHolder {
    val gson: Gson = createGson()

    fun createGson(): Gson {
        val gsonBuilder = GsonBuilder()
            .registerTypeAdapter(Int::class.java, IntegerGsonAdapter())
            .registerTypeAdapter(Long::class.java, LongGsonAdapter())
            .registerTypeAdapter(Float::class.java, FloatGsonAdapter())
            .registerTypeAdapter(Double::class.java, DoubleGsonAdapter())

        return gsonBuilder.create()
    }
}
