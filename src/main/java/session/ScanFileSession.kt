package session

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import java.io.File

/**
 * A page while signatures are placed on it: [path] is the signature image chosen for it.
 */
class ScanFileSession(val scanFile: ScannerScanFileEntity) {

    var path: String? = null

    /**
     * Draws the signature [path] into the lower right corner of the page, a quarter of the page
     * wide, and stores the result as the page's signed image. Without a signature nothing changes.
     */
    fun applySign(): Boolean {
        val signPath = path?.takeIf { File(it).exists() } ?: return false
        val pagePath = scanFile.filterPath ?: scanFile.originPath ?: return false
        val page = ScannerImgBitmapHelper.decodeFileBitmap(pagePath, true) ?: return false
        val sign = ScannerImgBitmapHelper.decodeFileBitmap(signPath)
        if (sign == null) {
            page.recycle()
            return false
        }
        val width = page.width / 4f
        val height = width * sign.height / sign.width.coerceAtLeast(1)
        val margin = page.width / 20f
        val dst = RectF(page.width - margin - width, page.height - margin - height,
            page.width - margin, page.height - margin)
        Canvas(page).drawBitmap(sign, null, dst, Paint(Paint.FILTER_BITMAP_FLAG))
        sign.recycle()
        val target = scanFile.signedPath ?: File(pagePath).let {
            File(it.parentFile, it.nameWithoutExtension + "_signed.jpg").absolutePath
        }
        val saved = ImageSaver.saveBitmapToFile(page, File(target))
        page.recycle()
        if (saved) scanFile.signedPath = target
        return saved
    }
}
