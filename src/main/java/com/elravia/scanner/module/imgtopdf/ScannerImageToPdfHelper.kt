/*
 * Copies images picked from the album into one scanned document, then opens the image editor on
 * them. onAlbumSelectImageComplete decodes each path and writes it to a temp image.
 * createScanFileEntity copies that temp image into three subfolders of the document directory and
 * returns an entity, which is collected in storedFiles before the temp file is deleted. When the
 * batch finishes, the loading dialog is hidden and launchImageEdit hands the document and the
 * collected entities to ScannerImageEditActivity.
 */
package com.elravia.scanner.module.imgtopdf

import android.content.Context
import android.net.Uri
import com.dordenia.common.utils.FileHelper
import com.dordenia.common.utils.runWithResult
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.imgedit.ScannerImageEditActivity
import editparams.ImgCropParams
import app.filepath.FileNameFactory
import app.document.repository.DocumentRepository2
import app.storage.DocumentPaths
import java.io.File

class ScannerImageToPdfHelper(private val context: Context) {

    private var callback: LoadingCallback? = null
    /**
     * Created lazily by createScanFileEntity and kept for the helper's lifetime, so every image
     * this helper processes goes into the same document.
     */
    private var currentDocument: ScannerDocumentEntity? = null
    /**
     * Not cleared anywhere in this class, so launchImageEdit passes every entity gathered by this
     * helper, not just the latest batch.
     */
    private val storedFiles = mutableListOf<ScannerScanFileEntity>()

    fun onAlbumSelectImageComplete(images: List<String>?) {
        // A null or empty selection returns before the loading dialog is shown, so no show is left
        // without its hide.
        if (images.isNullOrEmpty()) {
            return
        }

        callback?.startShowLoadingDialog()
        runWithResult({
            images.forEach { path ->
                val imagePath = Uri.fromFile(File(path))
                val outFile = FileNameFactory.createTempImageFile()
                if (outFile != null) {
                    // If the temp file or the decoded bitmap is null, this image is skipped and
                    // the rest of the batch still proceeds.
                    val bitmap = ScannerImgBitmapHelper.decodeUriBitmap(context, imagePath)
                    if (bitmap != null) {
                        ImageSaver.saveBitmapToFile(bitmap, outFile)
                        createScanFileEntity(outFile.absolutePath)?.run {
                            storedFiles.add(this)
                        }
                        bitmap.recycle()
                    }
                    // The temp image is only an intermediate that createScanFileEntity has already
                    // copied, so it is deleted whether or not decoding worked.
                    FileHelper.delete(outFile)
                }
            }

        }, {
            // The editor opens even if no image was stored, in which case it gets an empty list.
            callback?.startHideLoadingDialog()
            launchImageEdit()
        })
    }

    private fun launchImageEdit() {
        val params = ImgCropParams()
        params.mode = 6
        params.autoCrop = false
        params.pageIndex = 0
        params.editType = 0
        params.document = currentDocument
        params.path = null
        params.imageList.addAll(storedFiles)

        ScannerImageEditActivity.start(context, params)
    }

    private fun createScanFileEntity(tempFilePath: String): ScannerScanFileEntity? {
        if (currentDocument == null) {
            val entity = DocumentRepository2.createDocument().apply {
                type = 6
                name = DocumentRepository2.generateFileName(6)
            }
            currentDocument = entity
        }

        // 判空
        val documentDirPath = currentDocument?.dirPath.takeIf { !it.isNullOrEmpty() }
                ?: DocumentPaths.getCacheFile()?.absolutePath.also { currentDocument?.dirPath = it }
        // When the document has no dirPath, the cache directory is used and saved on the document,
        // so later images share it. If neither exists, the image is dropped by returning null.
        if (documentDirPath.isNullOrEmpty()) {
            return null
        }
        // 拷贝文件
        val sourceFile = File(tempFilePath)
        val docDir = File(documentDirPath)
        // The three copies share one generated file name in different subfolders of docDir. If a
        // factory call returns null, that path is left null.
        return DocumentRepository2.createScanFile().apply {
            parentId = currentDocument?.documentId
            fileName = FileNameFactory.generateDefaultName()

            originPath = FileNameFactory.createInOriginDir(fileName, docDir).run {
                FileHelper.copyFile(sourceFile, this)
                this?.absolutePath
            }

            croppedPath = FileNameFactory.createInCutDir(fileName, docDir).run {
                FileHelper.copyFile(sourceFile, this)
                this?.absolutePath
            }

            filterPath = FileNameFactory.createInFilterDir(fileName, docDir).run {
                FileHelper.copyFile(sourceFile, this)
                this?.absolutePath
            }
        }
    }

    fun setLoadingCallback(callback: LoadingCallback?) {
        this.callback = callback
    }

    interface LoadingCallback {

        /**
         * 调用[onAlbumSelectImageComplete]方法时，显示loading
         */
        fun startShowLoadingDialog()

        /**
         * 在调用[onAlbumSelectImageComplete]方法，在读取图片进行缓存到本地套完成时，隐藏loading
         */
        fun startHideLoadingDialog()
    }
}
