/*
 * Holds the state of a paper-correction detail screen for one document and its first scan file,
 * which are either passed in and inserted with bindDocument or read back by id with loadDocument.
 * startPaperCorrect sends the filtered image path to the remote correction API, saves the returned
 * JSON on the scan file, splits its items into right and wrong lists, and publishes that pair
 * through stateLiveData, with null meaning failure. warpCorrectedBitmap crops one item's region
 * from a cached OpenCV image, and formatScoreText recomputes a score expression. Album saves and
 * shares draw the given view to a bitmap and report through exportDocStateLiveData. One of the two
 * binding methods must run first; until then the other entry points return false or null.
 */
package com.elravia.scanner.module.detail.papercort.vmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ext.runAndObserve
import app.ext.runOnBackground
import app.calc.InfixEvaluator
import app.document.repository.DocumentRepository2
import app.logger.Logger
import app.net.gson.GsonHolder
import app.pointutil.ImageEditor
import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import app.storage.DocumentPaths
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.remote.objects.PaperCorrectInfo
import com.elravia.scanner.module.remote.objects.ScannerCorrectResult
import com.elravia.scanner.module.remote.objects.ScannerPaperCorrect
import java.text.DecimalFormat
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc

class ScanCorrectDetailViewModel: ViewModel() {

    /**
     * Set by cancel() and cleared by each startPaperCorrect; while true, the callbacks still save
     * and split the result but do not publish it.
     */
    private var cancelCurrent = false

    private var fromDetail = false

    /**
     * Right and wrong lists; null means the request failed or returned nothing usable. The pair
     * holds the same list objects as rightData and wrongData, so a later split changes lists
     * already published.
     */
    private val stateData = MutableLiveData<Pair<List<PaperCorrectInfo>, List<PaperCorrectInfo>>?>()
    /**
     * First value is success; second is a message to show, or null for none.
     */
    private val exportDocState = MutableLiveData<Pair<Boolean, String?>>()

    private val rightData = mutableListOf<PaperCorrectInfo>()
    private val wrongData = mutableListOf<PaperCorrectInfo>()

    private var document: ScannerDocumentEntity? = null
    private var scanFile: ScannerScanFileEntity? = null

    /**
     * Decoded from filterPath on the first warp call and reused for every item after that;
     * released in onCleared.
     */
    private var sourceMat: Mat? = null
    /**
     * Allows up to nine fraction digits and drops trailing zeros, so 12.50 prints as "12.5" and
     * 3.0 as "3".
     */
    private val decimalFormat = DecimalFormat("#.#########")

    val stateLiveData: LiveData<Pair<List<PaperCorrectInfo>, List<PaperCorrectInfo>>?> get() = stateData

    val exportDocStateLiveData: LiveData<Pair<Boolean, String?>> get() = exportDocState

    /**
     * The repository insert runs on the calling thread and only when both the document and the
     * file are non-null.
     */
    fun bindDocument(document: ScannerDocumentEntity?, file: ScannerScanFileEntity?) {
        this.document = document
        this.scanFile = file
        this.fromDetail = false
        if (document != null && file != null) {
            DocumentRepository2.insertDocumentWithFiles(document, mutableListOf(file), true)
        }
    }

    /**
     * Only the first scan file of the document is used. A JSON parse failure is swallowed by
     * runCatching, so no state is published.
     */
    fun loadDocument(id: String?) {
        document = DocumentRepository2.getDocumentById(id)
        scanFile = DocumentRepository2.getScanFilesByDocumentId(id)?.firstOrNull()
        fromDetail = true
        scanFile?.resultInfo?.let {
            runCatching {
                splitCorrectResults(GsonHolder.gson.fromJson(it, ScannerPaperCorrect::class.java))
                // inform correct result has changed (loaded off the main thread)
                stateData.postValue(rightData to wrongData)
            }
        }
    }

    /**
     * Returns true once the request is sent, not when it succeeds. Returns false without calling
     * the API if there is no filter path.
     */
    fun startPaperCorrect(): Boolean {
        val imageData = scanFile?.filterPath ?: return false
        if (imageData.isEmpty()) return false
        cancelCurrent = false
        ScannerRemoteApi.correctImage(imageData, object : ApiCallback<ScannerCorrectResult> {
            override fun onSuccess(data: ScannerCorrectResult) {
                Logger.error(TAG, "startToPaperCorrect: ${data.code}, ${data.message}, ${data.taskId}")
                val correctInfo = data.result
                if (correctInfo.isNullOrEmpty()) {
                    // Assigning stateData.value directly requires these callbacks to run on the
                    // main thread.
                    if (!cancelCurrent) stateData.value = null
                    return
                }
                val correct: ScannerPaperCorrect? = GsonHolder.gson.fromJson(correctInfo, ScannerPaperCorrect::class.java)
                if (correct == null) {
                    if (!cancelCurrent) stateData.value = null
                    return
                }
                // The raw JSON is stored on the scan file so that loadDocument can rebuild both
                // lists later without a new request.
                scanFile?.resultInfo = data.result
                runOnBackground { DocumentRepository2.updateScanFile(document, scanFile, false) }
                splitCorrectResults(correct)
                // inform correct result has changed
                if (!cancelCurrent) stateData.value = rightData to wrongData
            }

            override fun onError(code: Int, message: String?) {
                Logger.error(TAG, "startToPaperCorrect: failure, $code, $message")
                // correct failed...
                if (!cancelCurrent) stateData.value = null
            }
        })
        return true
    }

    /**
     * Returns false only when context, scanFile or operator is null. Unsupported operators still
     * return true and post a failure message instead.
     */
    fun performOperator(context: Context?, operator: DocumentMoreOperator?, view: View): Boolean {
        if (context == null || scanFile == null || operator == null) return false
        return when (operator) {
            DocumentMoreOperator.SAVE_TO_ALBUM -> saveToAlbum(context, view)
            DocumentMoreOperator.SHARE_PICTURE -> shareImage(context, view)
            else -> {
                exportDocState.value = false to "不支持的操作~"
                true
            }
        }
    }

    /**
     * Both lists are cleared first, so a null or empty result leaves both empty. Items keep their
     * order within each list.
     */
    private fun splitCorrectResults(correct: ScannerPaperCorrect?) {
        rightData.clear()
        wrongData.clear()
        val items = correct?.items
        if (items.isNullOrEmpty()) return
        items.forEach {
            if (it.isRight) rightData.add(it) else wrongData.add(it)
        }
    }

    /**
     * Returns null when there is no path, when the item does not have exactly four points, or when
     * any step throws.
     */
    fun warpCorrectedBitmap(correctInfo: PaperCorrectInfo): Bitmap? {
        val imageFile = scanFile?.filterPath ?: return null
        if (imageFile.isEmpty()) return null
        return runCatching {
            if (sourceMat == null) sourceMat = Imgcodecs.imread(scanFile?.filterPath)
            val mat = sourceMat
            val point = correctInfo.points
            if (mat != null && !point.isNullOrEmpty() && point.size == 4) {
                val target = ImageEditor.warp(mat, point)
                try {
                    val bmp = Bitmap.createBitmap(target.width(), target.height(), Bitmap.Config.ARGB_8888)
                    // imread gives BGR; the bitmap wants RGBA
                    Imgproc.cvtColor(target, target, Imgproc.COLOR_BGR2RGBA)
                    Utils.matToBitmap(target, bmp)
                    bmp
                } finally {
                    target.release()
                }
            } else null
        }.getOrNull()
    }

    /**
     * Uses the measured size, so it returns null before the view has been measured. Otherwise it
     * draws the view's current content into a new bitmap.
     */
    private fun captureViewBitmap(view: View): Bitmap? {
        val width = view.measuredWidth
        val height = view.measuredHeight
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Null or empty input gives "NaN"; an evaluation error gives null. For "3 + 4 = 9", spaces are
     * removed and the part after "=" is dropped, leaving "3+4". If the evaluator returns 7, the
     * result is "3 + 4 = 7 ".
     */
    fun formatScoreText(target: String?): String? {
        if (target.isNullOrEmpty()) return "NaN"
        return runCatching {
            val expression = target.trim().replace(" ", "").let {
                val index = it.indexOf("=")
                if (index >= 0) it.substring(0, index) else it
            }
            val value = InfixEvaluator.evaluate(expression)
            // every character is followed by a space, the last one included
            "$expression=${decimalFormat.format(value)}".toCharArray().joinToString("") { "$it " }
        }.getOrNull()
    }

    /**
     * Out-of-range positions give null instead of throwing.
     */
    fun getWrongItem(position: Int): PaperCorrectInfo? {
        return if (position in wrongData.indices) wrongData[position] else null
    }

    /**
     * Always returns true; both a capture failure and a save result are reported through
     * exportDocState.
     */
    private fun saveToAlbum(context: Context, view: View): Boolean {
        // The view is drawn here on the main thread; only the save runs in the background.
        val bitmap = captureViewBitmap(view)
        if (bitmap == null) {
            exportDocState.postValue(false to "保存失败~")
            return true
        }
        runOnBackground {
            val saved = ImageSaver.saveBitmapToMediaStore(bitmap)
            exportDocState.postValue(if (saved) true to "已保存到相册~" else false to "保存失败~")
        }
        return true
    }

    /**
     * True when there is no scan file or it has no stored correction result.
     */
    fun hasNoFilePath() = scanFile?.resultInfo.isNullOrEmpty()

    /**
     * The path returned by the first block is passed to the second. A null or empty path posts a
     * failure; otherwise the file is shared and success is posted with no message.
     */
    private fun shareImage(context: Context, view: View): Boolean {
        val bitmap = captureViewBitmap(view)
        runAndObserve({
            val dstFolder = DocumentPaths.getSharePictureFile()
            ImageSaver.saveBitmapToFile(bitmap, dstFolder)
            dstFolder?.absolutePath
        }, {
            if (it.isNullOrEmpty()) {
                exportDocState.value = false to "分享失败~"
            } else {
                FileShareHelper.shareFile(context, it)
                exportDocState.value = true to null
            }
        })
        return true
    }

    /**
     * Returns the backing list itself, so its contents change whenever a new result is split.
     */
    fun getWrongData(): List<PaperCorrectInfo> = wrongData

    fun getRightData(): List<PaperCorrectInfo> = rightData

    fun getScanFile(): ScannerScanFileEntity? = scanFile

    fun getDocument(): ScannerDocumentEntity? = document

    override fun onCleared() {
        sourceMat?.release()
    }

    /**
     * Only suppresses publishing; the pending request still completes, is saved and is split.
     */
    fun cancel() {
        this.cancelCurrent = true
    }

    companion object {
        private const val TAG = "ScanCorrectDetailViewModel"
    }

}
