/*
 * Stand-in for the free-text translate screen (module/detail/common, not in the tree; its
 * ScannerTxtTransViewModel and LanguageSelectHandler are): opens nothing until the real screen is
 * in the build.
 */
package com.elravia.scanner.module.detail.common

import android.content.Context

object ScannerTxtTransActivity {
    @JvmStatic
    fun start(context: Context?, text: String?) {}
}
