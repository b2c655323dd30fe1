/*
 * Holds fixed, in-memory language entries for recognition: one auto-detect entry, a general list
 * of 19 languages, and an image-scanning list of 10 that also carry serverCode values.
 * getLanguages assembles a fresh list with the auto-detect entry first, followed by one of the two
 * lists. findByCode, getDefaultLanguage and getLanguageList read only the general list. Entries
 * are built once, when the object initialises, and the same instances are handed out on every
 * call, so a change to a returned entry's properties is seen by all later callers.
 */
package app.scanner.session

import com.elravia.scanner.R
import com.elravia.scanner.module.basetool.objects.ScannerLanguageData

/**
 * 托管识别语种列表的单例。
 */
object LanguageRegistry {
    /**
     * Kept out of both lists so that getLanguages can put it first and findByCode can match its
     * code "auto" before searching. No appKey or voice is assigned to it here.
     */
    private val autoDetectLanguage = ScannerLanguageData().apply {
        name = "自动检测"
        nativeName = "自动检测"
        code = "auto"
        resId = R.mipmap.faf_ic_language_auto
    }

    /**
     * Order matters here: getDefaultLanguage returns the first element, the zh entry, and
     * findByCode returns the first match, so moving entries changes both results. Codes mix two-
     * and three-letter forms such as "zh", "kor" and "spa" and are compared exactly as written, so
     * a lookup succeeds only with the same spelling.
     */
    private val languages = arrayListOf(
        ScannerLanguageData().apply {
            name = "中文"
            nativeName = "中文"
            code = "zh"
            appKey = "YOUR_APP_KEY_ZH"
            // voice holds a name for zh, en, jp, vie, fil, may and id, and an empty string for the
            // other twelve entries. Code reading it therefore gets an empty string, not null, for
            // those twelve.
            voice = "xiaoyun"
            // zh and yue share the faf_ic_language_double icon, so resId alone does not identify a
            // language.
            resId = R.mipmap.faf_ic_language_double
        },
        ScannerLanguageData().apply {
            name = "English"
            nativeName = "英语"
            code = "en"
            appKey = "YOUR_APP_KEY_EN"
            voice = "lydia"
            resId = R.mipmap.faf_ic_language_en
        },
        ScannerLanguageData().apply {
            name = "日本語"
            nativeName = "日语"
            code = "jp"
            appKey = "YOUR_APP_KEY_JP"
            voice = "tomoka"
            resId = R.mipmap.faf_ic_language_jp
        },
        ScannerLanguageData().apply {
            name = "한국어"
            nativeName = "韩语"
            code = "kor"
            appKey = "YOUR_APP_KEY_KOR"
            voice = ""
            resId = R.mipmap.faf_ic_language_kr
        },
        ScannerLanguageData().apply {
            name = "Français"
            nativeName = "法语"
            code = "fra"
            appKey = "YOUR_APP_KEY_FRA"
            voice = ""
            resId = R.mipmap.faf_ic_language_fr
        },
        ScannerLanguageData().apply {
            name = "Deutsch"
            nativeName = "德语"
            code = "de"
            appKey = "YOUR_APP_KEY_DE"
            voice = ""
            resId = R.mipmap.faf_ic_language_de
        },
        ScannerLanguageData().apply {
            name = "Português"
            nativeName = "葡萄牙语"
            code = "pt"
            appKey = "YOUR_APP_KEY_PT"
            voice = ""
            resId = R.mipmap.faf_ic_language_pt
        },
        ScannerLanguageData().apply {
            name = "Italiano"
            nativeName = "意大利语"
            code = "it"
            appKey = "YOUR_APP_KEY_IT"
            voice = ""
            resId = R.mipmap.faf_ic_language_it
        },
        ScannerLanguageData().apply {
            name = "Español"
            nativeName = "西班牙语"
            code = "spa"
            appKey = "YOUR_APP_KEY_SPA"
            voice = ""
            resId = R.mipmap.faf_ic_language_es
        },
        ScannerLanguageData().apply {
            name = "русский"
            nativeName = "俄语"
            code = "ru"
            appKey = "YOUR_APP_KEY_RU"
            voice = ""
            resId = R.mipmap.faf_ic_language_ru
        },
        ScannerLanguageData().apply {
            name = "ภาษาไทย"
            nativeName = "泰语"
            code = "th"
            appKey = "YOUR_APP_KEY_TH"
            voice = ""
            resId = R.mipmap.faf_ic_language_th
        },
        ScannerLanguageData().apply {
            name = "粤语"
            nativeName = "粤语"
            code = "yue"
            appKey = "YOUR_APP_KEY_YUE"
            voice = ""
            resId = R.mipmap.faf_ic_language_double
        },
        ScannerLanguageData().apply {
            name = "Tiếng Việt"
            nativeName = "越南语"
            code = "vie"
            appKey = "YOUR_APP_KEY_VIE"
            voice = "tien"
            resId = R.mipmap.faf_ic_language_vn
        },
        ScannerLanguageData().apply {
            name = "Pilipino"
            nativeName = "菲律宾语"
            code = "fil"
            appKey = "YOUR_APP_KEY_FIL"
            voice = "tala"
            resId = R.mipmap.faf_ic_language_fl
        },
        ScannerLanguageData().apply {
            name = "Melayu"
            nativeName = "马来语"
            code = "may"
            appKey = "YOUR_APP_KEY_MAY"
            voice = "farah"
            resId = R.mipmap.faf_ic_language_my
        },
        ScannerLanguageData().apply {
            name = "عربي"
            nativeName = "阿拉伯语"
            code = "ara"
            appKey = "YOUR_APP_KEY_ARA"
            voice = ""
            resId = R.mipmap.faf_ic_language_arabic
        },
        ScannerLanguageData().apply {
            name = "Indonesia"
            nativeName = "印尼语"
            code = "id"
            appKey = "YOUR_APP_KEY_ID"
            voice = "indah"
            resId = R.mipmap.faf_ic_language_id
        },
        ScannerLanguageData().apply {
            name = "हिन्दी"
            nativeName = "印地语（北印度）"
            code = "hi"
            appKey = "YOUR_APP_KEY_HI"
            voice = ""
            resId = R.mipmap.faf_ic_language_hi
        },
        ScannerLanguageData().apply {
            name = "ខ្មែរ"
            nativeName = "高棉语"
            code = "hkm"
            appKey = "gaomianyu"
            voice = ""
            resId = R.mipmap.faf_ic_language_hkm
        }
    )

    /**
     * 图片扫描场景使用的扩展语种列表（固定顺序）。
     */
    private val extendedLanguages = arrayListOf(
        ScannerLanguageData().apply {
            name = "中文"
            nativeName = "中文"
            code = "zh"
            appKey = "YOUR_APP_KEY_ZH"
            voice = "xiaoyun"
            resId = R.mipmap.faf_ic_language_double
            // serverCode is assigned only in this list. These entries repeat the name, code,
            // appKey, voice and resId of the first ten general entries, in the same order, but
            // they are separate instances, so editing an entry in one list leaves the matching
            // entry in the other untouched.
            serverCode = "CHN_ENG"
        },
        ScannerLanguageData().apply {
            name = "English"
            nativeName = "英语"
            code = "en"
            appKey = "YOUR_APP_KEY_EN"
            voice = "lydia"
            resId = R.mipmap.faf_ic_language_en
            serverCode = "ENG"
        },
        ScannerLanguageData().apply {
            name = "日本語"
            nativeName = "日语"
            code = "jp"
            appKey = "YOUR_APP_KEY_JP"
            voice = "tomoka"
            resId = R.mipmap.faf_ic_language_jp
            serverCode = "JAP"
        },
        ScannerLanguageData().apply {
            name = "한국어"
            nativeName = "韩语"
            code = "kor"
            appKey = "YOUR_APP_KEY_KOR"
            voice = ""
            resId = R.mipmap.faf_ic_language_kr
            serverCode = "KOR"
        },
        ScannerLanguageData().apply {
            name = "Français"
            nativeName = "法语"
            code = "fra"
            appKey = "YOUR_APP_KEY_FRA"
            voice = ""
            resId = R.mipmap.faf_ic_language_fr
            serverCode = "FRE"
        },
        ScannerLanguageData().apply {
            name = "Deutsch"
            nativeName = "德语"
            code = "de"
            appKey = "YOUR_APP_KEY_DE"
            voice = ""
            resId = R.mipmap.faf_ic_language_de
            serverCode = "GER"
        },
        ScannerLanguageData().apply {
            name = "Português"
            nativeName = "葡萄牙语"
            code = "pt"
            appKey = "YOUR_APP_KEY_PT"
            voice = ""
            resId = R.mipmap.faf_ic_language_pt
            serverCode = "POR"
        },
        ScannerLanguageData().apply {
            name = "Italiano"
            nativeName = "意大利语"
            code = "it"
            appKey = "YOUR_APP_KEY_IT"
            voice = ""
            resId = R.mipmap.faf_ic_language_it
            serverCode = "ITA"
        },
        ScannerLanguageData().apply {
            name = "Español"
            nativeName = "西班牙语"
            code = "spa"
            appKey = "YOUR_APP_KEY_SPA"
            voice = ""
            resId = R.mipmap.faf_ic_language_es
            serverCode = "SPA"
        },
        ScannerLanguageData().apply {
            name = "русский"
            nativeName = "俄语"
            code = "ru"
            appKey = "YOUR_APP_KEY_RU"
            voice = ""
            resId = R.mipmap.faf_ic_language_ru
            serverCode = "RUS"
        }
    )

    /**
     * isImgDetect picks the source: false gives 20 entries (auto plus 19) and true gives 11 (auto
     * plus the 10 extended ones). A new list is built on each call, so adding or removing items in
     * it leaves the registry unchanged, although the entries inside are shared.
     */
    fun getLanguages(isImgDetect: Boolean = false): List<ScannerLanguageData> {
        val result = mutableListOf<ScannerLanguageData>()
        result.add(autoDetectLanguage) // 第一个是自动检测
        if (isImgDetect) {
            result.addAll(extendedLanguages) // 10种常用语种（固定顺序）
        } else {
            result.addAll(languages)
        }
        return result
    }

    /**
     * Null and empty both return null before any comparison, and "auto" returns the auto-detect
     * entry. Any other code is matched against the general list only, so a hit is the general
     * entry, whose serverCode is not assigned in this file, and an unknown code returns null.
     */
    fun findByCode(code: String?): ScannerLanguageData? {
        if (code.isNullOrEmpty()) return null
        if (code == autoDetectLanguage.code) return autoDetectLanguage
        return languages.firstOrNull { it.code == code }
    }

    /** @return 全部非"自动检测"候选项。 */
    fun getLanguageList(): List<ScannerLanguageData> = languages

    /**
     * Returns the zh entry as long as it stays first. first() throws NoSuchElementException on an
     * empty list, and nothing in this object removes entries.
     */
    fun getDefaultLanguage(): ScannerLanguageData = languages.first()

    /** @return 扩展语种列表（固定顺序，10种常用语种）。 */
    fun getExtendedLanguages(): List<ScannerLanguageData> = extendedLanguages

    /** @return "自动检测"候选项。 */
    fun getAutoLanguage(): ScannerLanguageData = autoDetectLanguage
}
