package convert

import com.elravia.scanner.module.constant.ScannerConvertType
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity

/**
 * One conversion of  ScannerScanFileEntity:the document's PDF into a Word, Excel, PPT file or page images on the app's conversion server (POST /api/doc/convert/task/submit,
 * then /api/doc/convert/task/query until the task is done). Each listener gets the path of the
 * converted file, or null when the conversion failed.
 *
 * The client for those two calls (RemoteServices.submitDocConvertTask / queryDocConvertTask with
 * ScannerDocConvertResult / ScannerDocConvertQuery, app.scanner.callback.DocConvertObserver) is
 * not in the build yet, so start() sends nothing and answers false: no conversion was started and
 * no listener is called.
 */
class PdfConvertTask(
    private val document: ScannerDocumentEntity,
    private val scanFile: ScannerScanFileEntity,
    private val convertType: ScannerConvertType
) {

    interface PdfConvertListener {
        fun onFinished(result: String?)
    }

    private val listeners = mutableListOf<PdfConvertListener>()
    private var cancelled = false

    fun addListener(listener: PdfConvertListener) {
        listeners.add(listener)
    }

    fun start(): Boolean {
        return false
    }

    fun cancel() {
        cancelled = true
        listeners.clear()
    }
}
