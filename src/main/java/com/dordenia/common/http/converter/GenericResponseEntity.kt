package com.dordenia.common.http.converter

import mz.x_2
import java.io.Serializable

/**
 * data has no default value, so every construction must supply one, even null.
 */
internal data class GenericResponseEntity<T>(
    @x_2("code")
    var code: Int = 0,

    @x_2("msg")
    var msg: String? = null,

    @x_2("data")
    var data: T?
) : Serializable
