package convert

import app.document.repository.DocumentRepository2
import app.storage.DocumentPaths
import com.elravia.scanner.module.constant.ScannerConvertType
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import java.io.File

/**
 * One conversion of the document's page images (each scan file's filterPath, in page order) into
 * a Word, Excel or PPT file on the app's conversion server (see DocConvertRequest). The output goes
 * to the document's merge folder and is stored as the document's mergePath; each listener then
 * gets that path, or null when the conversion failed.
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
    private var request: DocConvertRequest? = null

    fun addListener(listener: ImgConvertListener) {
        listeners.add(listener)
    }

    /**
     * False, with nothing started, when no page has an image or the document folder is missing.
     */
    fun start(): Boolean {
        val sources = scanFiles.mapNotNull { it.filterPath?.let(::File)?.takeIf(File::exists) }
        val docDir = document.dirPath?.let(::File) ?: return false
        if (sources.isEmpty()) return false
        val name = (document.name ?: document.documentId) + "." + DocConvertRequest.outputExtension(convertType)
        val outputFile = File(DocumentPaths.mergeDir(docDir), name)
        request = DocConvertRequest(sources, convertType, outputFile) { path ->
            request = null
            if (!path.isNullOrEmpty()) {
                document.mergePath = path
                DocumentRepository2.updateDocument(document)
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
