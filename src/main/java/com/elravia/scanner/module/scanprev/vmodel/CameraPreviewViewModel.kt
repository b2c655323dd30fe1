/*
 * Holds the preview screen's parameters and turns captured images into document data.
 * createDocument builds a document entity titled by its category. createScanFile copies a capture
 * into the document's directory, then crops or processes it and fills in the derived file paths.
 * assignOutputPaths merges the first two scan files' results into one output image. Apart from
 * params, the methods share only the entities passed in, whose paths they read and write back.
 */
package com.elravia.scanner.module.scanprev.vmodel

import android.graphics.Point
import androidx.lifecycle.ViewModel
import com.dordenia.common.utils.FileHelper
import com.elravia.scanner.module.constant.ScannerFilterType
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import imaging.PointsEncoder
import imaging.ScanEntityProcessor
import scanhelper.DocumentTypeFormatter
import scanhelper.OutputCallback
import repository.ScannerRepository
import java.io.File
import scanfile.ScanFileNamer
import preview.PreviewParams
import storage.ScanDirectories

/**
 * 预览界面 viewmodel
 */
class CameraPreviewViewModel : ViewModel() {
    var params: PreviewParams = PreviewParams()

    val summary: String
        get() = params.summary

    val categoryId: Int
        get() {
            var cId: Int = params.categoryId
            // 特殊处理
            if (cId == 5) {
                cId = 502
            }
            return cId
        }

    fun createDocument(categoryId: Int): ScannerDocumentEntity {
        val entity: ScannerDocumentEntity = ScannerRepository.createDocumentEntity().also {
            it.categoryId = categoryId
            it.title = ScannerRepository.getDefaultDocumentName(categoryId)
        }

        return entity
    }

    /**
     * 创建文档时，使用扫描结果需要创建实体类
     *
     * [points] 文档坐标
     */
    fun createScanFile(document: ScannerDocumentEntity, sourcePath: String?, points: List<Point>? = null): ScannerScanFileEntity? {
        if (sourcePath.isNullOrEmpty()) return null

        // 确保输出目录存在
        val documentFile: File = let {
            // A missing directory is created and written back onto the document before the empty
            // check. The document keeps that path even if a later step returns null. If creation
            // yields nothing, the method returns null.
            var docPath: String? = document.directoryPath
            if (docPath.isNullOrEmpty()) {
                docPath = ScanDirectories.createDocumentDirectory()?.absolutePath
                document.directoryPath = docPath
            }
            docPath
        }?.takeIf { it.isNotEmpty() }?.let { File(it) } ?: return null

        // 扫描完成文件处理
        val sourceFile: File = File(sourcePath)
        // One generated name keys every derived file in the same directory (source, detected,
        // origin, thumbnail, filter and beautify), which ties them to this one scan.
        val wholeName: String = ScanFileNamer.generateName()
        val scanFileEntity: ScannerScanFileEntity = ScannerRepository.createScanFileEntity().also {
            it.documentId = document.documentId
            it.documentType = document.type
            it.fileName = wholeName
            val targetFile: File? = ScanFileNamer.getSourceFile(wholeName, documentFile)
            FileHelper.copyFile(sourceFile, targetFile)
            it.sourcePath = targetFile?.absolutePath

            // Card types, plus types 6, 42 and 43, start with the BRIGHT filter; every other type
            // keeps the entity's default filter.
            if (DocumentTypeFormatter.isCardType(document.type) || document.type == 6 || document.type == 42 || document.type == 43) {
                it.filterType = ScannerFilterType.BRIGHT.value
            }
        }

        // Only exactly four points trigger cropping. A null list or any other count, three points
        // for example, falls through to the branch that processes the whole image.
        if (points != null && points.size == 4) {
            // 裁切后图片以及缩略图保存路径
            ScanFileNamer.getDetectedFile(wholeName, documentFile).also {
                scanFileEntity.detectedPath = it?.absolutePath
            }

            val originFile: File? = ScanFileNamer.getOriginFile(wholeName, documentFile)
            val thumbnailOfOriginFile: File? = ScanFileNamer.getOriginThumbnailFile(wholeName, documentFile)
            scanFileEntity.originPath = originFile?.absolutePath
            scanFileEntity.originThumbnailPath = thumbnailOfOriginFile?.absolutePath
            scanFileEntity.cropPoints = PointsEncoder.encode(points)
            // The entity goes in with all its paths set. The filter and beautify paths are
            // assigned here only when the processor marks the entity successful.
            ScanEntityProcessor.cropAndProcess(scanFileEntity, points, scanFileEntity.processSourcePath, scanFileEntity.processTargetPath)
            if (scanFileEntity.isProcessSuccess) {
                val filterFile: File? = ScanFileNamer.getFilterFile(wholeName, documentFile)
                // In the cropped case both the filter file and the beautify file start as copies
                // of the origin file.
                FileHelper.copyFile(originFile, filterFile)
                scanFileEntity.filterPath = filterFile?.absolutePath

                val beautifyFile: File? = ScanFileNamer.getBeautifyFile(wholeName, documentFile)
                FileHelper.copyFile(originFile, beautifyFile)
                scanFileEntity.beautifyPath = beautifyFile?.absolutePath
            }
        } else {
            ScanFileNamer.getDetectedFile(wholeName, documentFile).also {
                FileHelper.copyFile(sourceFile, it)
                scanFileEntity.detectedPath = it?.absolutePath
            }

            val originFile: File? = ScanFileNamer.getOriginFile(wholeName, documentFile)
            val thumbnailOfOriginFile: File? = ScanFileNamer.getOriginThumbnailFile(wholeName, documentFile)
            scanFileEntity.originPath = originFile?.absolutePath
            scanFileEntity.originThumbnailPath = thumbnailOfOriginFile?.absolutePath
            ScanEntityProcessor.process(scanFileEntity, scanFileEntity.processTargetPath)
            if (scanFileEntity.isProcessSuccess) {
                val filterFile: File? = ScanFileNamer.getFilterFile(wholeName, documentFile)
                // In this branch the filter file starts from the raw capture, while the beautify
                // file starts from the origin file.
                FileHelper.copyFile(sourceFile, filterFile)
                scanFileEntity.filterPath = filterFile?.absolutePath

                val beautifyFile: File? = ScanFileNamer.getBeautifyFile(wholeName, documentFile)
                FileHelper.copyFile(originFile, beautifyFile)
                scanFileEntity.beautifyPath = beautifyFile?.absolutePath
            }
        }

        return scanFileEntity
    }

    /**
     * 创建 output 文件替换默认文件
     *
     * [document] 相关文档实体类
     *
     * [scanFiles] 相关对应扫描文档实体类
     *
     * [callback] 处理结果回调
     */
    fun assignOutputPaths(document: ScannerDocumentEntity?, scanFiles: List<ScannerScanFileEntity>?, callback: OutputCallback? = null) {
        // Nothing happens for a null document, a null or empty list, or a single scan file. Only
        // the first two entries are merged, and any further entries are ignored.
        if (document == null || scanFiles.isNullOrEmpty()) return
        if (scanFiles.size < 2) return

        // 文档目录为空时不处理
        val documentFile: File = let {
            val docPath: String? = document.directoryPath
            // This returns from assignOutputPaths itself, not just from the let block, so when the
            // document has no directory the callback is never invoked.
            if (docPath.isNullOrEmpty()) return@assignOutputPaths
            File(docPath)
        }

        var outputFilePath: String? = document.outputPath
        // An existing output path is reused only while its parent directory exists. Otherwise, or
        // when none is set, a freshly named file in the document directory is stored back on the
        // document.
        if (!outputFilePath.isNullOrEmpty()) {
            val parentFile: File? = File(outputFilePath).parentFile
            if (parentFile == null || !parentFile.exists()) {
                val outputFile: File? = ScanFileNamer.getOutputFile(ScanFileNamer.generateOutputName(), documentFile)
                outputFilePath = outputFile?.absolutePath
                document.outputPath = outputFilePath
            }
        } else {
            val outputFile: File? = ScanFileNamer.getOutputFile(ScanFileNamer.generateOutputName(), documentFile)
            outputFilePath = outputFile?.absolutePath
            document.outputPath = outputFilePath
        }
        // Merges the first and second scan files' result paths into the output path and hands the
        // callback on to mergeImages.
        ScanEntityProcessor.mergeImages(outputFilePath, scanFiles[0].resultPath, scanFiles[1].resultPath, callback)
    }
}
