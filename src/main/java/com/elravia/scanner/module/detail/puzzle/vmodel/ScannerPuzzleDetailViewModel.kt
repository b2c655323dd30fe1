/*
 * Holds a document and its page files, joins the pages' output images into one file, and lets that
 * file be saved, shared or deleted. loadData sets the pages and document first. startConcat then
 * posts the joined file, or null, to concatResult. saveImage, shareImage and deleteDocument read
 * concatResult's current value, so they can only act once that result has arrived. Save results
 * and missing-file errors go to exportState as a success flag plus a message.
 */
package com.elravia.scanner.module.detail.puzzle.vmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.ext.runAndObserve
import app.ext.runOnBackground
import app.pointutil.ImageEditor
import com.dordenia.common.utils.FileHelper
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import java.io.File

class ScannerPuzzleDetailViewModel : ViewModel() {

    val scanFiles: MutableList<ScannerScanFileEntity> = ArrayList()
    var document: ScannerDocumentEntity? = null
        private set

    val concatResult = MutableLiveData<File>()
    val exportState = MutableLiveData<Pair<Boolean, String?>>()

    /**
     * Replaces the list instead of appending to it, and a null or empty list leaves scanFiles
     * empty.
     */
    fun loadData(document: ScannerDocumentEntity?, scanFiles: List<ScannerScanFileEntity>?) {
        this.document = document
        this.scanFiles.clear()
        if(!scanFiles.isNullOrEmpty()) {
            this.scanFiles.addAll(scanFiles)
        }
    }

    fun startConcat(type: Int) {
        runAndObserve({
            val paths = ArrayList<CharSequence>()
            // Pages with a null or empty outputPath are skipped, so three pages with one
            // unprocessed pass two paths, in list order.
            scanFiles.forEach {
                if (!it.outputPath.isNullOrEmpty()) {
                    paths.add(it.outputPath ?: "")
                }
            }
            val outFile = document?.getJpgFile()
            // joins the page images into the document's output file
            ImageEditor.concatImages(paths, outFile, type == 0)
            outFile
        }, {
            // A null document gives a null outFile, and that case and a file that was not written
            // both post null.
            if(it == null || !it.exists()) {
                concatResult.postValue(null)
            } else {
                concatResult.postValue(it)
            }
        })
    }

    fun saveImage(context: Context) {
        // postValue delivers on the main thread later, so a call made before that delivery sees
        // null here and reports failure.
        val resultFile = concatResult.value
        if(resultFile == null) {
            exportState.postValue(false to "保存图片出错~")
            return
        }
        runOnBackground {
            if(ImageSaver.saveFileToMediaStore(resultFile.absolutePath, resultFile.name)) {
                exportState.postValue(true to "已保存到相册~")
            } else {
                exportState.postValue(false to "保存图片出错~")
            }
        }
    }

    fun shareImage(context: Context) {
        val resultFile = concatResult.value
        if(resultFile == null) {
            exportState.postValue(false to "分享图片出错~")
            return
        }
        FileShareHelper.shareFile(context, resultFile.absolutePath)
    }

    fun deleteDocument() {
        FileHelper.delete(concatResult.value)
        document?.delete()
    }

}
