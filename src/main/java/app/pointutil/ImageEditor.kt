package app.pointutil

import android.graphics.Color
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import java.io.File

/**
 * Image operations on page files.
 */
object ImageEditor {

    /**
     * Writes [src] with the text [text] tiled over it as a watermark to [dst]. An empty text writes
     * the page unmarked. Returns false when the source cannot be read or the target not written.
     */
    fun addWatermark(src: String?, dst: String?, text: String?): Boolean {
        if (src.isNullOrEmpty() || dst.isNullOrEmpty()) return false
        val bitmap = ScannerImgBitmapHelper.decodeFileBitmap(src, true) ?: return false
        try {
            // The text scales with the page: about a twentieth of its shorter side.
            val textSize = maxOf(minOf(bitmap.width, bitmap.height) / 20, 12)
            ScannerImgBitmapHelper.drawWatermark(bitmap, text, Color.GRAY, textSize, 0x80)
            return ImageSaver.saveBitmapToFile(bitmap, File(dst))
        } finally {
            bitmap.recycle()
        }
    }
}
