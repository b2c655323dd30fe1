/*
 * A preview widget whose only addition is setImagePath, which hands the path, null included,
 * straight to the inherited loadFile.
 */
package com.elravia.scanner.module.pdfview

import android.content.Context
import android.util.AttributeSet

/**
 * 功能: PPT转换结果预览，按文件后缀交给对应的本地预览页
 */
class ScannerPptxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ScannerDocPreviewWidget(context, attrs) {

    fun setImagePath(path: String?) {
        loadFile(path)
    }
}
