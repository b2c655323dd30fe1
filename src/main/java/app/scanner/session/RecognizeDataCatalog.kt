/*
 * Holds nine recognition entries with ids 0 to 8 in a public mutable list. findById scans the list
 * in order and returns the first entry whose id matches. A null id or an unmatched id gives null,
 * and with duplicate ids the earlier entry wins.
 */
package app.scanner.session

import com.elravia.scanner.R
import com.elravia.scanner.module.basetool.objects.ScannerRecognizeData

object RecognizeDataCatalog {

    val RECOGNIZE_ITEMS = mutableListOf(
        ScannerRecognizeData(0, "通用物体", R.drawable.scanner_recognize_general, "拍照或相册导入识别的物体和场景"),
        ScannerRecognizeData(1, "动物", R.drawable.scanner_recognize_animal, "拍照或相册导入识别动物"),
        ScannerRecognizeData(2, "植物", R.drawable.scanner_recognize_plant, "拍照或相册导入识别植物"),
        ScannerRecognizeData(3, "果蔬", R.drawable.scanner_recognize_fruit, "拍照或相册导入识别果蔬"),
        ScannerRecognizeData(4, "菜品", R.drawable.scanner_recognize_dish, "拍照或相册导入识别菜品"),
        ScannerRecognizeData(5, "红酒", R.drawable.scanner_recognize_wine, "拍照或相册导入识别红酒"),
        ScannerRecognizeData(6, "品牌Logo", R.drawable.scanner_recognize_logo, "拍照或相册导入识别品牌Logo"),
        ScannerRecognizeData(7, "货币", R.drawable.scanner_recognize_coin, "拍照或相册导入识别货币"),
        ScannerRecognizeData(8, "地标", R.drawable.scanner_recognize_landmark, "拍照或相册导入识别地标")
    )

    fun findById(id: Int?): ScannerRecognizeData? {
        for (item in RECOGNIZE_ITEMS) {
            // The null check sits inside the loop, so a null id still walks every item before null
            // is returned.
            if (id != null && item.id == id) return item
        }
        return null
    }
}
