/*
 * Defines the string values used as event names and maps integer click codes from two screens onto
 * some of them. indexEventName and toolEventName each turn a click code into one of the index or
 * gongju constants through a when expression. Both return null for any code without a mapped
 * event. EventTracker.trackEvent returns early on a null or empty name, so passing it an unmapped
 * code's result reports nothing.
 */
package app.stat

object ToolEventIds {

    /**
     * Being const val, each value is inlined into callers at compile time, so a changed string
     * only takes effect in code that is recompiled. The string, not the Kotlin name, is what gets
     * reported, so renaming a constant changes nothing on the reporting side.
     */
    const val scanTableDetail = "scan_table_detail"
    const val scanAreaDetail = "scan_area_detail"
    const val homeFileTab = "home_file_tab"
    const val tabPz = "tab_pz"
    const val indexWjsm = "index_wjsm"
    const val tabGj = "tab_gj"
    const val indexZjsm = "index_zjsm"
    const val indexArcj = "index_arcj"
    const val indexPzjs = "index_pzjs"
    const val indexPzsu = "index_pzsu"
    const val indexViptb = "index_viptb"
    const val gongjuPzjs = "gongju_pzjs"
    const val gongjuArcj = "gongju_arcj"
    const val tabMine = "tab_mine"
    const val pdfCvtDetail = "pdf_cvt_detail"
    const val indexPtzbg = "index_ptzbg"
    const val poMeasureDetail = "po_measure_detail"
    const val indexTpqsy = "index_tpqsy"
    const val indexPdfzh = "index_pdfzh"
    const val tabIndex = "tab_index"
    const val tabWd = "tab_wd"
    const val toolMidBanner = "tool_mid_banner"
    const val indexPzfy = "index_pzfy"
    const val homeMainTab = "home_main_tab"
    const val indexWztq = "index_wztq"
    const val imageRepairDetail = "image_repair_detail"
    const val exitNotpayTips = "exit_notpay_tips"
    const val transExport = "trans_export"
    const val smartScanDetail = "smart_scan_detail"
    /**
     * The reported value is paper_clean_detail, which does not follow the constant's name, so
     * search by value when matching this event to its source.
     */
    const val gardeRioDetail = "paper_clean_detail"
    const val pairCardDetail = "pair_card_detail"
    const val mineRenew = "mine_renew"
    const val transCopy = "trans_copy"
    const val homeTopBanner = "home_top_banner"
    const val scanCorrectDetail = "scan_correct_detail"
    const val homeTopButton = "home_top_button"
    /**
     * Unlike the other values, this one ends with an underscore; any text a caller appends is
     * joined directly after it.
     */
    const val editSave = "edit_save_"
    const val splashStart2 = "splash_start_2"
    const val mineRedPacket = "mine_red_packet"
    const val textScanDetail = "text_scan_detail"
    const val scanCountDetail = "scan_count_detail"
    const val minePayBanner = "mine_pay_banner"
    const val minePrivilege = "mine_privilege"
    const val transRetry = "trans_retry"
    const val homeCloud = "home_cloud"
    const val fileCloud = "file_cloud"
    const val homeImported = "home_imported"
    const val transSelectLanguage = "trans_select_language"
    const val homeDialogYhqLq = "home_dialog_yhq_lq"
    const val fileTopTag = "file_top_tag"
    const val splashStart1 = "splash_start_1"
    const val wdSearch = "wd_search"
    const val mineMyzl = "mine_myzl"
    const val wdWjjdj = "wd_wjjdj"
    const val mineMyyp = "mine_myyp"
    const val mineBdsj = "mine_bdsj"
    const val mineMydd = "mine_mydd"
    const val mineUpdate = "mine_update"
    const val mineCjwt = "mine_cjwt"
    const val mineAboutus = "mine_aboutus"
    const val smZnsmOne = "sm_znsm_one"
    const val smZnsmMore = "sm_znsm_more"
    const val smWzsbOne = "sm_wzsb_one"
    const val smWzsbMore = "sm_wzsb_more"
    const val mineMyhb = "mine_myhb"
    const val wdVip = "wd_vip"
    const val mineLxkf = "mine_lxkf"
    const val mineLogout = "mine_logout"
    const val mineSpjc = "mine_spjc"
    const val mineNowifitbnotice = "mine_nowifitbnotice"
    const val mineZsvipchs = "mine_zsvipchs"
    const val mineZsvipsj = "mine_zsvipsj"
    const val mineLogin = "mine_login"
    const val mineYjts = "mine_yjts"
    const val wdBianji = "wd_bianji"
    const val mineBdwx = "mine_bdwx"
    const val gongjuViprk = "gongju_viprk"
    const val gongjuPzfy = "gongju_pzfy"
    const val gongjuPdfzexcel = "gongju_pdfzexcel"
    const val gongjuTpzword = "gongju_tpzword"
    const val gongjuTpzpdf = "gongju_tpzpdf"
    const val gongjuTpzwppt = "gongju_tpzwppt"
    const val gongjuPzcnl = "gongju_pzcnl"
    const val gongjuPdfzppt = "gongju_pdfzppt"
    const val gongjuPtzbg = "gongju_ptzbg"
    const val gongjuTpzexcel = "gongju_tpzexcel"
    const val gongjuLzpxf = "gongju_lzpxf"
    const val gongjuTpqsy = "gongju_tpqsy"
    const val gongjuPzcg = "gongju_pzcg"
    const val gongjuShcl = "gongju_shcl"
    const val gongjuPdfzct = "gongju_pdfzct"
    const val gongjuPtzword = "gongju_ptzword"
    const val gongjuWjsm = "gongju_wjsm"
    const val gongjuWztq = "gongju_wztq"
    const val gongjuPdfzword = "gongju_pdfzword"
    const val gongjuSjqsx = "gongju_sjqsx"
    const val gongjuKspg = "gongju_kspg"
    const val gongjuPzsu = "gongju_pzsu"
    const val gongjuPdfztp = "gongju_pdfztp"
    const val gongjuArcmj = "gongju_arcmj"
    const val gongjuZjsm = "gongju_zjsm"
    const val gongjuTpjsy = "gongju_tpjsy"
    const val gongjuPzcmj = "gongju_pzcmj"
    const val smZjsmTuo = "sm_zjsm_tuo"
    const val kpczFh = "kpcz_fh"
    const val czFh = "cz_fh"
    const val czWxcz = "cz_wxcz"
    const val czAlipay = "cz_alipay"
    const val smZpxf = "sm_zpxf"
    const val kpczKtan = "kpcz_ktan"
    const val smZjsmHkb = "sm_zjsm_hkb"
    const val czKtan = "cz_ktan"
    const val smZjsmHkbpt = "sm_zjsm_hkbpt"
    const val smZjsmYyzz = "sm_zjsm_yyzz"
    const val smSjcc = "sm_sjcc"
    const val smSmjs = "sm_smjs"
    const val kpczAlipay = "kpcz_alipay"
    const val czOpen = "cz_open"
    const val smBgsb = "sm_bgsb"
    const val smZjsmOne = "sm_zjsm_one"
    const val kpczOpen = "kpcz_open"
    const val smZjsmJsz = "sm_zjsm_jsz"
    const val smZjsmXsz = "sm_zjsm_xsz"
    const val smZjsmYhk = "sm_zjsm_yhk"
    const val kpczWxcz = "kpcz_wxcz"
    const val smPzfy = "sm_pzfy"
    const val smZjsmHuzhao = "sm_zjsm_huzhao"
    const val smZjsmFcz = "sm_zjsm_fcz"
    const val smKspg = "sm_kspg"

    /**
     * 首页快捷入口 SKClick -> 事件名
     * 只有部分入口有对应事件，其余返回 null。
     */
    fun indexEventName(skClick: Int): String? {
        // Only ten codes are mapped: 1 to 5, 11, 14, 22, 29 and 30; for example, skClick 11
        // returns index_ptzbg and skClick 6 returns null. Every code here except 29 also appears
        // in toolEventName with the same suffix, so code 14 gives index_arcj here and gongju_arcj
        // there. toolEventName has no case for 29, so index_pdfzh has no gongju counterpart from
        // these functions.
        return when (skClick) {
            1 -> indexWjsm
            2 -> indexPzjs
            3 -> indexWztq
            4 -> indexPzfy
            5 -> indexZjsm
            11 -> indexPtzbg
            14 -> indexArcj
            22 -> indexPzsu
            29 -> indexPdfzh
            30 -> indexTpqsy
            else -> null
        }
    }

    /**
     * 工具页九宫格 SKClick -> 事件名
     * 没有对应事件的入口返回 null。
     */
    fun toolEventName(skClick: Int): String? {
        // Twenty-eight codes are mapped: 1 to 6, 8 to 22, 25 to 28 and 30 to 32. Codes 7, 23, 24
        // and 29, zero, negatives and anything above 32 return null. For example, skClick 21
        // returns gongju_pdfzct and skClick 23 returns null.
        return when (skClick) {
            1 -> gongjuWjsm
            2 -> gongjuPzjs
            3 -> gongjuWztq
            4 -> gongjuPzfy
            5 -> gongjuZjsm
            6 -> gongjuTpzpdf
            8 -> gongjuSjqsx
            9 -> gongjuLzpxf
            10 -> gongjuKspg
            11 -> gongjuPtzbg
            12 -> gongjuPdfzword
            13 -> gongjuPdfzexcel
            14 -> gongjuArcj
            15 -> gongjuPzcg
            16 -> gongjuPzcmj
            17 -> gongjuArcmj
            18 -> gongjuPdfztp
            19 -> gongjuTpzword
            20 -> gongjuTpzexcel
            21 -> gongjuPdfzct
            22 -> gongjuPzsu
            25 -> gongjuShcl
            26 -> gongjuPdfzppt
            27 -> gongjuTpzwppt
            28 -> gongjuPzcnl
            30 -> gongjuTpqsy
            31 -> gongjuTpjsy
            32 -> gongjuPtzword
            else -> null
        }
    }
}
