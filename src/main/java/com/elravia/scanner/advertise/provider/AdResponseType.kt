package com.elravia.scanner.advertise.provider

/** What kind of ad a provider loaded. */
enum class AdResponseType {
    AD_TYPE_UNKNOWN,
    AD_TYPE_VIDEO
}
