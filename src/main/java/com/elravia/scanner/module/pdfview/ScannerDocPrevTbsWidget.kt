/*
 * Embeds the Tencent TBS file reader in a FrameLayout to display a document. The reader is
 * initialized when the widget is constructed. showFile ignores empty or repeated paths, records
 * the path, and posts the open so that it runs after layout, when the measured height handed to
 * the reader is known. Detaching removes the reader's views and closes it.
 */
package com.elravia.scanner.module.pdfview

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import app.storage2.StorageDirs
import com.tencent.tbs.reader.ITbsReaderCallback
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import java.io.File
import java.util.Locale
import kotlin.jvm.JvmOverloads
import tbsreader.TbsReaderInit

class ScannerDocPrevTbsWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private var currentPath: String? = null

    fun showFile(path: String?) {
        if (path.isNullOrEmpty()) return

        // currentPath is recorded before the posted open runs, so a second call with the same path
        // is dropped even if the first open is still pending.
        if (path == currentPath) return

        this.currentPath = path

        val file = File(path)

        // Lowercased with Locale.ROOT so results do not depend on the device locale, e.g.
        // "Report.PDF" gives "pdf".
        val fileExt = file.extension.lowercase(Locale.ROOT)

        post {
            openWithReader(path, fileExt)
        }
    }

    init {
        TbsReaderInit.initialize(context)
    }

    private fun openWithReader(filePath: String, fileExt: String) {
        val callback = TbsReaderCallback()

        val bundle = Bundle()

        bundle.putString("filePath", filePath)
        bundle.putString("fileExt", fileExt)
        // StorageDirs.dirNamed can return null, and putString then stores a null tempPath.
        bundle.putString("tempPath", StorageDirs.dirNamed(context, "temp")?.absolutePath)
        bundle.putInt("set_content_view_height", this.measuredHeight)

        TbsFileInterfaceImpl.getInstance().openFileReader(context, bundle, callback, this)
    }

    override fun onDetachedFromWindow() {
        removeAllViews()
        // Views are removed and the reader is closed before the superclass detach runs.
        TbsFileInterfaceImpl.getInstance().closeFileReader()
        super.onDetachedFromWindow()
    }

    class TbsReaderCallback : ITbsReaderCallback {

        override fun onCallBackAction(action: Int?, data: Any?, extra: Any?) {
            if (action != null && 7000 == action && data is Bundle) {
                data.getInt("typeId")
            }
        }
    }
}
