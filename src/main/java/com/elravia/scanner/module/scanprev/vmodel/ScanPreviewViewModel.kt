/*
 * Turns captured images into stored pages of a scan document, and keeps the crop parameters handed
 * to the preview screen. createDocument makes a new document entity typed by a mode code.
 * buildScanFile then writes one page's image variants into that document's directory and records
 * their paths on a new page entity. fillDocumentFiles merges the first two pages' cropped images
 * into one image at the document's merge path. Both methods change the shared document entity
 * (dirPath, mergePath), so pages must be built before merging; fillDocumentFiles does nothing
 * while dirPath is unset.
 */
package com.elravia.scanner.module.scanprev.vmodel

import android.graphics.Point

import androidx.lifecycle.ViewModel

import imgcrop.ImgCropParams

import app.document.repository.DocumentRepository2
import app.filepath.FileNameFactory
import app.pointutil.ImageEditor
import app.pointutil.QuadPointCodec
import app.storage.DocumentPaths

import com.dordenia.common.utils.FileHelper
import com.elravia.scanner.module.constant.ScannerFilterType
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity

import java.io.File

import doctype.CardTypeInfo

class ScanPreviewViewModel : ViewModel() {

    /**
     * getToken and getScanMode read whatever object was set last, so setCropParams changes what
     * both of them return.
     */
    var params: ImgCropParams = ImgCropParams()

    fun getCropParams(): ImgCropParams {
        return params
    }

    fun setCropParams(params: ImgCropParams) {
        this.params = params
    }

    fun getToken(): String {
        return params.token
    }

    /**
     * Passes funcMode through unchanged except for 5; for example 3 returns 3 and 5 returns 502.
     */
    fun getScanMode(): Int {
        val mode = params.funcMode
        // mode 5 is reported as 502
        return if (mode == 5) {
            502
        } else {
            mode
        }
    }

    /**
     * The same funcMode sets both the entity's type and the name generated for it.
     */
    fun createDocument(funcMode: Int): ScannerDocumentEntity {
        val entity = DocumentRepository2.createDocument()
        entity.type = funcMode
        entity.name = DocumentRepository2.generateFileName(funcMode)
        return entity
    }

    /**
     * Returns null when there is no source path or no directory can be found or made. Otherwise
     * every path it records is keyed by one generated file name inside the document directory.
     */
    fun buildScanFile(
        document: ScannerDocumentEntity,
        sourcePath: String?,
        points: List<Point>? = null,
        cardTypeInfo: CardTypeInfo? = null
    ): ScannerScanFileEntity? {
        if (sourcePath.isNullOrEmpty()) {
            return null
        }

        var dirPath = document.dirPath
        // The directory is made when the first page is built and saved on the document, so later
        // pages and fillDocumentFiles use the same directory.
        if (dirPath.isNullOrEmpty()) {
            dirPath = DocumentPaths.createDocumentDir()?.absolutePath
            document.dirPath = dirPath
        }
        // Making the directory can yield null, so the path is checked again before use.
        if (dirPath.isNullOrEmpty()) {
            return null
        }

        val sourceFile = File(sourcePath)
        val docDir = File(dirPath)

        val scanFile = DocumentRepository2.createScanFile()
        scanFile.parentId = document.documentId
        // The page takes the document type, which sets the filter override below and the result of
        // isOfficeType.
        scanFile.fileType = document.type

        // 类型 1 输出强黑白
        if (scanFile.fileType == 1) {
            // This is set before rendering so that ImageEditor receives the strong filter value.
            scanFile.filterType = ScannerFilterType.STRONG.value
        }

        // FileName
        val fileName = FileNameFactory.generateUniqueName()
        // One name is reused in the origin, cut, filter, signed, process and watermark
        // directories, so the variants of a page differ only by directory.
        scanFile.fileName = fileName
        val originFile = FileNameFactory.createInOriginDir(fileName, docDir)
        FileHelper.copyFile(sourceFile, originFile)
        scanFile.originPath = originFile?.absolutePath

        // FilterPath、CroppedPath、SignedPath
        if (points != null && points.size == 4) {
            val croppedFile = FileNameFactory.createInCutDir(fileName, docDir)
            val filterFile = FileNameFactory.createInFilterDir(fileName, docDir)
            val signedFile = FileNameFactory.createInSignedDir(fileName, docDir)
            // This one call crops the source by the quad and renders the filtered output, writing
            // both the cropped file and the filter file.
            ImageEditor.cropAndRender(
                sourceFile.absolutePath,
                croppedFile?.absolutePath,
                filterFile?.absolutePath,
                points,
                scanFile.orientation,
                scanFile.filterType,
                document.type, null, null
            )
            scanFile.croppedPath = croppedFile?.absolutePath
            scanFile.filterPath = filterFile?.absolutePath
            scanFile.signedPath = signedFile?.absolutePath
            scanFile.coordinates = QuadPointCodec.listToJson(points)
            // Office types get the filtered image copied into process and watermark files, giving
            // each of them its own starting copy.
            if (scanFile.isOfficeType()) {
                val processFile = FileNameFactory.createInProcDir(fileName, docDir)
                FileHelper.copyFile(filterFile, processFile)
                scanFile.processPath = processFile?.absolutePath
                val watermarkFile = FileNameFactory.createInWatermarkDir(fileName, docDir)
                FileHelper.copyFile(filterFile, watermarkFile)
                scanFile.wmarkPath = watermarkFile?.absolutePath
            }
        } else {
            // With no quad, the source is copied unchanged as the cropped image. That copy must
            // exist before renderFiltered reads it.
            val croppedFile = FileNameFactory.createInCutDir(fileName, docDir)
            FileHelper.copyFile(sourceFile, croppedFile)
            scanFile.croppedPath = croppedFile?.absolutePath

            val filterFile = FileNameFactory.createInFilterDir(fileName, docDir)
            val signedFile = FileNameFactory.createInSignedDir(fileName, docDir)
            ImageEditor.renderFiltered(
                croppedFile?.absolutePath,
                filterFile?.absolutePath,
                scanFile.orientation,
                scanFile.filterType,
                document.type, null, null
            )
            scanFile.filterPath = filterFile?.absolutePath
            scanFile.signedPath = signedFile?.absolutePath
            if (scanFile.isOfficeType()) {
                val processFile = FileNameFactory.createInProcDir(fileName, docDir)
                FileHelper.copyFile(filterFile, processFile)
                scanFile.processPath = processFile?.absolutePath
                val watermarkFile = FileNameFactory.createInWatermarkDir(fileName, docDir)
                FileHelper.copyFile(filterFile, watermarkFile)
                scanFile.wmarkPath = watermarkFile?.absolutePath
            }
        }

        return scanFile
    }

    /**
     * Needs at least two pages. With three or more, only pageFiles[0] and pageFiles[1] are merged.
     */
    fun fillDocumentFiles(
        document: ScannerDocumentEntity?,
        pageFiles: List<ScannerScanFileEntity>?,
        cardTypeInfo: CardTypeInfo? = null
    ) {
        if (document == null) {
            return
        }
        if (pageFiles == null || pageFiles.isEmpty()) {
            return
        }
        if (pageFiles.size < 2) {
            return
        }
        val dirPath = document.dirPath
        if (dirPath.isNullOrEmpty()) {
            return
        }

        val docDir = File(dirPath)
        // Keeps the stored merge path unless it is empty or its parent directory is gone. In
        // either case a new name is made in the merge directory under docDir and saved on the
        // document.
        var mergePath = document.mergePath
        if (mergePath.isNullOrEmpty()) {
            mergePath = FileNameFactory.createInMergeDir(FileNameFactory.generateFileName(), docDir)?.absolutePath
            document.mergePath = mergePath
        } else {
            val file = File(mergePath)
            val parentDir = file.parentFile
            if (null == parentDir || !parentDir.exists()) {
                mergePath = FileNameFactory.createInMergeDir(FileNameFactory.generateFileName(), docDir)?.absolutePath
                document.mergePath = mergePath
            }
        }

        val entity1 = pageFiles[0]
        val entity2 = pageFiles[1]
        // Merges the two pages' cropped images, not their filtered ones, and passes only the first
        // page's filter type.
        ImageEditor.composePages(
            mergePath,
            entity1.croppedPath,
            entity2.croppedPath,
            entity1.filterType,
            document.type, null
        )
    }
}
