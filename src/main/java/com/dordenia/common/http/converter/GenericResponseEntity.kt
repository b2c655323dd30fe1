/*
 * Maps the JSON keys code, msg and data through Gson annotations onto a serializable envelope
 * whose payload has type T.
 */
package com.dordenia.common.http.converter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class GenericResponseEntity<T>(
    @SerializedName("code")
    var code: Int = 0,

    @SerializedName("msg")
    var msg: String? = null,

    @SerializedName("data")
    var data: T?
) : Serializable
