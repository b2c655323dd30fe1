package convert

import app.document.repository.DocumentRepository2
import app.storage.DocumentPaths
import com.elravia.scanner.module.constant.ScannerConvertType
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import java.io.File

/**
 * One conversion of the document's PDF (the scan file's originPath) into a Word, Excel or PPT
 * file or page images on the app's conversion server (see DocConvertRequest). The output goes to
 * the document's proc folder and is stored as the scan file's processPath (for page images: the
 * folder); each listener then gets that path, or null when the conversion failed.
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
    private var request: DocConvertRequest? = null

    fun addListener(listener: PdfConvertListener) {
        listeners.add(listener)
    }

    /**
     * False, with nothing started, when the PDF or the document folder is missing.
     */
    fun start(): Boolean {
        val source = scanFile.originPath?.let(::File)?.takeIf { it.exists() } ?: return false
        val docDir = document.dirPath?.let(::File) ?: return false
        val name = source.nameWithoutExtension + "." + DocConvertRequest.outputExtension(convertType)
        val outputFile = File(DocumentPaths.procDir(docDir), name)
        request = DocConvertRequest(listOf(source), convertType, outputFile) { path ->
            request = null
            if (!path.isNullOrEmpty()) {
                scanFile.processPath = path
                DocumentRepository2.updateScanFile(document, scanFile, false)
            }
            listeners.toList().forEach { it.onFinished(path) }
        }
        request?.start()
        return true
    }

    fun cancel() {
        request?.cancel()
        request = null
        listeners.clear()
    }
}
