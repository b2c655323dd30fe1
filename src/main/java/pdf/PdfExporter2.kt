/*
 * Renders scan entities into a multi-page PDF with one image per page, saved in the directory from
 * DocumentPaths.getZipDir(). exportPdf gets the target file from createOutputFile, then opens one
 * page per entity and passes its canvas to drawPage to draw the decoded image. The file is written
 * only after every page is finished.
 */
package pdf

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.print.PrintAttributes
import app.storage.DocumentPaths
import com.dordenia.common.utils.FileHelper
import com.dordenia.common.utils.RandomUtils
import com.dordenia.common.utils.closeQuietly
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import java.io.File
import java.io.FileOutputStream

object PdfExporter2 {
    /**
     * Page size is in PostScript points. Mils are thousandths of an inch and a point is 1/72 inch,
     * so A4's 8270 mils give 8270*72/1000 = 595 after integer truncation.
     */
    val pageWidth = (PrintAttributes.MediaSize.ISO_A4.widthMils * 72) / 1000
    val pageHeight = (PrintAttributes.MediaSize.ISO_A4.heightMils * 72) / 1000

    fun drawPage(canvas: Canvas, entity: ScannerScanFileEntity) {
        val result = ScannerImgBitmapHelper.decodeScaled(entity.outputPath)
        // If decoding yields no bitmap, nothing is drawn and the caller still finishes the page
        // blank.
        val bitmap = result.second ?: return
        // With a destination rectangle, drawBitmap scales the whole bitmap to fit that rectangle
        // on the page.
        canvas.drawBitmap(
            bitmap,
            null,
            ScannerImgBitmapHelper.computeCenteredRect(
                bitmap.width,
                bitmap.height,
                pageWidth,
                pageHeight
            ),
            null
        )
        // The bitmap is freed right after drawing, so it must not be used after this call.
        bitmap.recycle()
    }

    fun createOutputFile(name: String?): File? {
        val dir = DocumentPaths.getZipDir() ?: return null
        // A null or empty name falls back to the current time in milliseconds, an underscore and
        // RandomUtils.randomString(2).
        val filename = if (name.isNullOrEmpty()) {
            "${System.currentTimeMillis()}_${RandomUtils.randomString(2)}.pdf"
        } else {
            "${name}.pdf"
        }
        return File(dir, filename)
    }

    fun exportPdf(
        scanFiles: List<ScannerScanFileEntity>?,
        name: String?
    ): File? {
        if (scanFiles.isNullOrEmpty()) return null

        val pdfFile = createOutputFile(name) ?: return null
        // An existing file with the same name is deleted first, so the export replaces it.
        if (pdfFile.exists()) FileHelper.deleteFile(pdfFile)

        var outputStream: FileOutputStream? = null
        val pdfDocument = PdfDocument()
        kotlin.runCatching {
            // 页面信息
            val pageInfo = PdfDocument.PageInfo.Builder(
                pageWidth,
                pageHeight,
                scanFiles.size
            ).create()

            for (entity in scanFiles) {
                val page = pdfDocument.startPage(pageInfo)
                val canvas = page.canvas
                drawPage(canvas, entity)
                pdfDocument.finishPage(page)
            }

            outputStream = FileOutputStream(pdfFile)
            pdfDocument.writeTo(outputStream)
        }.onFailure {
            // A page left open by a failed draw makes close() throw, so it is closed quietly here.
            runCatching { pdfDocument.close() }
            outputStream.closeQuietly()
            // Any failure while drawing or writing makes the whole export return null.
            return null
        }
        pdfDocument.close()
        outputStream.closeQuietly()
        return pdfFile
    }
}
