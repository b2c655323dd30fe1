package com.elravia.scanner.module.basetool.objects

/**
 * 语种：识别与翻译共用。code is the translate service's language code, serverCode the OCR
 * language type (only the image-detect list sets it). Two entries are the same language when
 * their codes match.
 */
class ScannerLanguageData {
    var name: String? = null
    var nativeName: String? = null
    var code: String? = null
    var appKey: String? = null
    var voice: String? = null
    var resId: Int = 0
    var serverCode: String? = null

    /** The icon of the language rows. */
    val iconRes: Int
        get() = resId

    /** The label shown in the (Chinese) pages. */
    val displayName: String?
        get() = nativeName

    fun getLanguageCode(): String? = code

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScannerLanguageData) return false
        return code == other.code
    }

    override fun hashCode(): Int = code?.hashCode() ?: 0
}
