package convert

import com.elravia.scanner.module.constant.ScannerConvertType
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity

/**
 * One conversion of  List<ScannerScanFileEntity>:the document's page images into a Word, Excel or PPT file on the app's conversion server (POST /api/doc/convert/task/submit,
 * then /api/doc/convert/task/query until the task is done). Each listener gets the path of the
 * converted file, or null when the conversion failed.
 *
 * The client for those two calls (RemoteServices.submitDocConvertTask / queryDocConvertTask with
 * ScannerDocConvertResult / ScannerDocConvertQuery, app.scanner.callback.DocConvertObserver) is
 * not in the build yet, so start() sends nothing and answers false: no conversion was started and
 * no listener is called.
 */
class ImgConvertTask(
    private val document: ScannerDocumentEntity,
    private val scanFiles: List<ScannerScanFileEntity>,
    private val convertType: ScannerConvertType
) {

    interface ImgConvertListener {
        fun onFinished(result: String?)
    }

    private val listeners = mutableListOf<ImgConvertListener>()
    private var cancelled = false

    fun addListener(listener: ImgConvertListener) {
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
