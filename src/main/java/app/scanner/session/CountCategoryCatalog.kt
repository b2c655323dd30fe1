/*
 * Holds a fixed catalog of counting categories in three public mutable lists, grouped by id range:
 * 101–108, 201–204 and 301–305. getUnit and getName pick a list from the id's hundreds range, then
 * scan that list for a matching id. For a null id, an id outside 100..399, or an in-range id with
 * no entry, getUnit falls back to its default unit string and getName returns null. The lists can
 * be changed at run time, but an entry is found only if its id lies in the range of the list that
 * holds it.
 */
package app.scanner.session

import com.elravia.scanner.R
import com.elravia.scanner.module.basetool.objects.ScannerCountCategory

object CountCategoryCatalog {

    val PIPE_CATEGORIES = mutableListOf(
        ScannerCountCategory(101, "钢管", R.drawable.scanner_count_gangguan, "gangguan", "根"),
        ScannerCountCategory(102, "方管", R.drawable.scanner_count_fangguan, "fangguan", "根"),
        ScannerCountCategory(103, "椭圆管", R.drawable.scanner_count_tuoyuanguan, "tuoyuanguan", "根"),
        ScannerCountCategory(104, "钢筋", R.drawable.scanner_count_gangjin, "gangjin", "根"),
        ScannerCountCategory(105, "轮扣", R.drawable.scanner_count_lunkou, "lunkou", "个"),
        ScannerCountCategory(106, "盘扣", R.drawable.scanner_count_pankou, "pankou", "个"),
        ScannerCountCategory(107, "圆木", R.drawable.scanner_count_yuanmu, "yuanmu", "根"),
        ScannerCountCategory(108, "方木", R.drawable.scanner_count_fangmu, "fangmu", "根")
    )

    val SHAPE_CATEGORIES = mutableListOf(
        ScannerCountCategory(201, "通用圆形", R.drawable.scanner_count_yuanxing, "yuanxing", "个"),
        ScannerCountCategory(202, "通用方形", R.drawable.scanner_count_fangxing, "fangxing", "个"),
        ScannerCountCategory(203, "通用空心", R.drawable.scanner_count_kongxin, "kongxin", "个"),
        ScannerCountCategory(204, "通用实心", R.drawable.scanner_count_shixin, "shixin", "个")
    )

    val MISC_CATEGORIES = mutableListOf(
        ScannerCountCategory(301, "珍珠", R.drawable.scanner_count_zhenzhu, "zhenzhu", "个"),
        ScannerCountCategory(302, "纽扣", R.drawable.scanner_count_niukou, "niukou", "个"),
        ScannerCountCategory(303, "布料卷", R.drawable.scanner_count_buliaojuan, "buliaojuan", "个"),
        ScannerCountCategory(304, "胶囊", R.drawable.scanner_count_jiaonang, "jiaonang", "粒"),
        ScannerCountCategory(305, "药丸", R.drawable.scanner_count_yaowan, "yaowan", "粒")
    )

    fun getUnit(catId: Int?): String {
        if (catId == null) return "个"
        // Only one list is searched, chosen by range. For example, 205 falls in 200..299, so only
        // SHAPE_CATEGORIES is scanned. No entry has id 205, so find gives null, the let is skipped
        // and control drops to the default return. An id such as 250 added to PIPE_CATEGORIES
        // would never be found.
        if (catId in 100..199) PIPE_CATEGORIES.find { it.id == catId }?.let { return it.unit }
        else if (catId in 200..299) SHAPE_CATEGORIES.find { it.id == catId }?.let { return it.unit }
        else if (catId in 300..399) MISC_CATEGORIES.find { it.id == catId }?.let { return it.unit }
        return "个"
    }

    fun getName(catId: Int?): String? {
        if (catId == null) return null
        // Uses the same range dispatch as getUnit. For example, 304 scans only MISC_CATEGORIES and
        // returns that entry's name.
        if (catId in 100..199) PIPE_CATEGORIES.find { it.id == catId }?.let { return it.name }
        else if (catId in 200..299) SHAPE_CATEGORIES.find { it.id == catId }?.let { return it.name }
        else if (catId in 300..399) MISC_CATEGORIES.find { it.id == catId }?.let { return it.name }
        return null
    }
}
