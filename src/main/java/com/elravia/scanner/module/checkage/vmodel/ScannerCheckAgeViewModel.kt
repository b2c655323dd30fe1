/*
 * Creates a one-page document from an image file by copying that file into the new document's
 * origin, cut and filter folders. createDocument runs buildEntities in the first block of
 * runAndObserve, keeps the resulting document and scan file in fields, inserts both through
 * DocumentRepository2 and may delete the source. It then posts 28 to createResult, and callers
 * read getDocument or getScanFile after that signal to see what was built.
 */
package com.elravia.scanner.module.checkage.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dordenia.common.utils.FileHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import app.filepath.FileNameFactory
import app.document.repository.DocumentRepository2
import app.storage.DocumentPaths
import app.ext.runAndObserve
import java.io.File

class ScannerCheckAgeViewModel: ViewModel() {

    // output
    private val createResult = MutableLiveData<Int>()
    private var currentDocument: ScannerDocumentEntity? = null
    private var currentScanFile: ScannerScanFileEntity? = null

    /**
     * Returns null for an empty path or when no document folder can be made; otherwise both
     * entities exist, though a path stays null when its target file could not be created.
     */
    private fun buildEntities(sourcePath: String?): Pair<ScannerDocumentEntity, ScannerScanFileEntity>? {
        if(sourcePath.isNullOrEmpty()) {
            return null
        }

        // document
        val documentPath = DocumentPaths.createDocumentDir()?.absolutePath
        if(documentPath.isNullOrEmpty()) {
            return null
        }
        val documentEntity = DocumentRepository2.createDocument().apply {
            type = 28
            name = DocumentRepository2.generateFileName(28)
            dirPath = documentPath
        }

        // copy image
        val srcFile = File(sourcePath)
        val dirFile = File(documentPath)

        val scanFileEntity = DocumentRepository2.createScanFile().apply {
            // The scan file is linked to the document by its id and shares its type.
            parentId = documentEntity.documentId
            fileType = documentEntity.type

            // One timestamp name is reused for all three copies, so they differ only by folder.
            val timestampName = FileNameFactory.generateTimestampName()
            fileName = timestampName

            val originFile = FileNameFactory.createInOriginDir(timestampName, dirFile)
            FileHelper.copyFile(srcFile, originFile)
            this.originPath = originFile?.absolutePath

            val croppedFile = FileNameFactory.createInCutDir(timestampName, dirFile)
            FileHelper.copyFile(srcFile, croppedFile)
            this.croppedPath = croppedFile?.absolutePath

            val filterFile = FileNameFactory.createInFilterDir(timestampName, dirFile)
            FileHelper.copyFile(srcFile, filterFile)
            this.filterPath = filterFile?.absolutePath
        }

        return Pair(documentEntity, scanFileEntity)
    }

    fun getScanFile(): ScannerScanFileEntity? = currentScanFile

    fun createDocument(sourcePath: String?, deleteFlag: Boolean) {
        runAndObserve({
            // create document & file
            val documentWithFile = buildEntities(sourcePath)
            currentDocument = documentWithFile?.first
            currentScanFile = documentWithFile?.second

            val document = currentDocument
            val scanFile = currentScanFile
            if(document != null && scanFile != null) {
                // The filtered copy also serves as the cover.
                document.coverPath = scanFile.filterPath
                document.pageSize = 1

                DocumentRepository2.insertDocumentWithFiles(document, listOf(scanFile))
            }

            // delete source file
            if (deleteFlag && document != null && scanFile != null) {
                FileHelper.deleteFile(sourcePath)
            }
        }, {
            createResult.postValue(28)
        })
    }

    fun getCreateResultData(): LiveData<Int> = createResult

    fun getDocument(): ScannerDocumentEntity? = currentDocument

}
