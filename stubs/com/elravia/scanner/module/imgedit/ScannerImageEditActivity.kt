/*
 * Stand-in for the image editor screen (module/imgedit, not in the tree): opens nothing until the
 * real screen is in the build.
 */
package com.elravia.scanner.module.imgedit

import android.content.Context
import imgcrop.ImgCropParams

object ScannerImageEditActivity {
    @JvmStatic
    fun start(context: Context?, params: ImgCropParams?, page: Int) {}
}
