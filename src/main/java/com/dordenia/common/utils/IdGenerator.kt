package com.dordenia.common.utils

import java.util.UUID

object IdGenerator {

    /**
     * A new id, unique across devices: 32 hex digits of a random UUID.
     */
    @JvmStatic
    fun generate(): String = UUID.randomUUID().toString().replace("-", "")
}
