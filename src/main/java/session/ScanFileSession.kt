package session

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentSign
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import java.io.File

/**
 * A page while signatures are placed on it (the SignWrap that ScannerStickerView shows): [path] is
 * the signature image chosen for it and [sign] where it stands on the page.
 */
class ScanFileSession(val scanFile: ScannerScanFileEntity) {

    var path: String? = null

    val sign: ScannerDocumentSign = scanFile.parseSignedInfo() ?: ScannerDocumentSign()

    /** The page the signature goes on: its filtered image, else the original. */
    val pagePath: String? get() = scanFile.filterPath ?: scanFile.originPath

    /**
     * The signature's place on a page of this size: [ScannerDocumentSign.width] of the page wide,
     * centred at its centre point.
     */
    fun signRect(pageWidth: Float, pageHeight: Float, signWidth: Int, signHeight: Int): RectF {
        val width = pageWidth * sign.width
        val height = width * signHeight / signWidth.coerceAtLeast(1)
        val cx = pageWidth * sign.centerX
        val cy = pageHeight * sign.centerY
        return RectF(cx - width / 2, cy - height / 2, cx + width / 2, cy + height / 2)
    }

    /**
     * Draws the signature [path] onto the page where [sign] places it and stores the result as the
     * page's signed image with its signed info, so the page's preview shows it. Without a
     * signature nothing changes.
     */
    fun applySign(): Boolean {
        val signPath = path?.takeIf { File(it).exists() } ?: return false
        val pagePath = pagePath ?: return false
        val page = ScannerImgBitmapHelper.decodeFileBitmap(pagePath, true) ?: return false
        val signBitmap = ScannerImgBitmapHelper.decodeFileBitmap(signPath)
        if (signBitmap == null) {
            page.recycle()
            return false
        }
        val dst = signRect(page.width.toFloat(), page.height.toFloat(), signBitmap.width, signBitmap.height)
        Canvas(page).drawBitmap(signBitmap, null, dst, Paint(Paint.FILTER_BITMAP_FLAG))
        signBitmap.recycle()
        val target = scanFile.signedPath ?: File(pagePath).let {
            File(it.parentFile, it.nameWithoutExtension + "_signed.jpg").absolutePath
        }
        val saved = ImageSaver.saveBitmapToFile(page, File(target))
        page.recycle()
        if (saved) {
            scanFile.signedPath = target
            scanFile.setSign(sign.also { it.signPath = signPath })
        }
        return saved
    }
}
