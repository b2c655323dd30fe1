/*
 * Stand-in for the signature screen (module/imgedit, not in the tree; its binding AddedSignBinding
 * is): opens nothing until the real screen is in the build.
 */
package com.elravia.scanner.module.imgedit

import android.content.Context

object ScannerAddedSignActivity {
    @JvmStatic
    fun start(context: Context?, documentId: String?, page: Int) {}
}
