package imgcrop

import android.content.Intent
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity

/**
 * Parameters handed to the camera and image-edit screens through their start intent: the document
 * type, where the request comes from, the crop mode (1 adds pages through the camera, 0 edits the
 * pages there are), the document and whether the page is cropped automatically.
 */
class ImgCropParams {
    private var docType = 0
    private var from = 0
    private var cropMode = 0
    private var documentId: String? = null
    private var autoCrop = false
    private var funcMode = 0

    fun setDocType(type: Int) {
        docType = type
    }

    fun setFrom(from: Int) {
        this.from = from
    }

    fun setCropMode(mode: Int) {
        cropMode = mode
    }

    fun setDocument(document: ScannerDocumentEntity?) {
        documentId = document?.documentId
    }

    fun setAutoCrop(auto: Boolean) {
        autoCrop = auto
    }

    fun setFuncMode(mode: Int) {
        funcMode = mode
    }

    fun applyTo(intent: Intent) {
        intent.putExtra(KEY_DOC_TYPE, docType)
        intent.putExtra(KEY_FROM, from)
        intent.putExtra(KEY_CROP_MODE, cropMode)
        intent.putExtra(KEY_DOCUMENT_ID, documentId)
        intent.putExtra(KEY_AUTO_CROP, autoCrop)
        intent.putExtra(KEY_FUNC_MODE, funcMode)
    }

    companion object {
        const val KEY_DOC_TYPE = "crop_doc_type"
        const val KEY_FROM = "crop_from"
        const val KEY_CROP_MODE = "crop_mode"
        const val KEY_DOCUMENT_ID = "crop_document_id"
        const val KEY_AUTO_CROP = "crop_auto_crop"
        const val KEY_FUNC_MODE = "crop_func_mode"
    }
}
