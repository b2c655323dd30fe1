/*
 * A single-method interface, so a lambda can supply the check for each image.
 */
package selection

import com.elravia.scanner.module.imgpicker.entity.ImageEntity

/**
 * 查询图片是否已选中及其序号（从 1 开始），未选中时为 false to 0
 */
fun interface SelectionChecker {
    fun check(image: ImageEntity): Pair<Boolean, Int>?
}
