/*
 * Shows one recognized photo and its answer. loadData reads the document and its first page in the
 * background, shows the picture and title, then either shows the page's stored recoResult or calls
 * recognize. recognize scales and Base64-encodes the picture and picks a remote call by
 * countCatId. The answer callback turns the reply into lines, saves the joined text on the page
 * through DocumentRepository2 and hands it to showPanel. mCurrentScanFile links these steps:
 * recognize does nothing until loadData has set it.
 */
package com.elravia.scanner.module.detail.recognize

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.document.repository.DocumentRepository2
import app.ext.runAndObserve
import app.imageloader.loadSimple
import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import app.scanner.callback.ScannerRemoteApi.RecognizeKind
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.databinding.ScannerActivityRecognizedDetailBinding
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocMoreOpHelper
import listener.DebouncedClickListener

/**
 * 拍照识物详情 (types 22-24): the photo and, in the panel below it, what it was recognized as.
 */
class RecognizedDetailActivity : KiiBaseActivity<ScannerActivityRecognizedDetailBinding>() {

    companion object {
        private const val ARGS_DOCUMENT_ID = "document_id"

        fun start(context: Context?, documentId: String?) {
            if (context == null || documentId.isNullOrEmpty()) return
            val intent = Intent(context, RecognizedDetailActivity::class.java)
            intent.putExtra(ARGS_DOCUMENT_ID, documentId)
            AppUtils2.startActivitySafely(context, intent)
        }

        /** The Baidu classification of each category of RecognizeDataCatalog (wine, coin and landmark have their own). */
        private val KINDS = mapOf(0 to RecognizeKind.GENERAL, 1 to RecognizeKind.ANIMAL, 2 to RecognizeKind.PLANT,
            3 to RecognizeKind.INGREDIENT, 4 to RecognizeKind.DISH, 6 to RecognizeKind.LOGO)
    }

    private var mDocumentId: String? = null
    /**
     * Set in loadData's background block and read by the more-options dialog and by answer; it
     * stays null if the id matches no document.
     */
    private var mCurrentDocument: ScannerDocumentEntity? = null
    /**
     * Only the document's first page. recognize takes its picture and category from it, and answer
     * writes recoResult into it.
     */
    private var mCurrentScanFile: ScannerScanFileEntity? = null

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityRecognizedDetailBinding =
        ScannerActivityRecognizedDetailBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.statusBar

    override fun getStatusBarColor(): Int? = Color.WHITE

    override fun readArguments(bundle: Bundle?) {
        mDocumentId = bundle?.getString(ARGS_DOCUMENT_ID)
    }

    override fun initViews() {
        binding.panelCover.visibility = View.GONE
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.moreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                ScannerDocMoreOpHelper.showMoreOperatorDialog(this@RecognizedDetailActivity, mCurrentDocument) {
                    binding.titleView.text = it
                }
            }
        })
        // The arrow folds the panel down to its first line and opens it again.
        binding.panelArrow.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // A visible detail means this click folds it: the text goes GONE and the arrow
                // turns to 180 degrees. The next click undoes both.
                val folded = binding.panelSuccessDetail.visibility == View.VISIBLE
                binding.panelSuccessDetail.visibility = if (folded) View.GONE else View.VISIBLE
                binding.panelArrow.rotation = if (folded) 180f else 0f
            }
        })
        binding.panelErrorButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                recognize()
            }
        })
        showPanel(loading = true, recognized = null)
    }

    override fun loadData() {
        val documentId = mDocumentId
        runAndObserve({
            // A missing document leaves the field null, but the page lookup still runs. An empty
            // or null page list gives a null page.
            mCurrentDocument = DocumentRepository2.getDocumentById(documentId)
            DocumentRepository2.getScanFilesByDocumentId(documentId)?.firstOrNull()
        }, { scanFile ->
            mCurrentScanFile = scanFile
            binding.titleView.text = mCurrentDocument?.name
            binding.imageView.loadSimple(scanFile?.outputPath)
            // A page recognized before shows its stored answer; a new one asks the server first.
            if (scanFile != null && scanFile.recoResult.isNullOrEmpty()) {
                recognize()
            } else {
                // No page at all also lands here with null, so the error panel shows instead of a
                // request.
                showPanel(loading = false, recognized = scanFile?.recoResult)
            }
        })
    }

    /**
     * Sends the page's picture to Baidu's recognition of the page's category (countCatId), then
     * stores the answer with the page and shows it.
     */
    private fun recognize() {
        // Both retry and loadData come here. Without a page nothing is sent and the panel is left
        // as it is.
        val scanFile = mCurrentScanFile ?: return
        showPanel(loading = true, recognized = null)
        runAndObserve({
            // decodeScaled gets the path and 1200, and only the second element of its result is
            // encoded.
            ScannerImgBitmapHelper.encodeBitmapToBase64(ScannerImgBitmapHelper.decodeScaled(scanFile.outputPath, 1200).second)
        }, { image ->
            when {
                image == null -> showPanel(loading = false, recognized = null)
                // Wine lists its names first, then country, region, winery, grape and description,
                // one line each.
                scanFile.countCatId == 5 -> ScannerRemoteApi.recognizeWine(image, answer { it.result?.run {
                    listOf(wineNameCn, wineNameEn, countryCn, regionCn, wineryCn, grapeCn, description) } })
                // The first currency line joins name and denomination with a space, skipping
                // whichever is null; code and year follow.
                scanFile.countCatId == 7 -> ScannerRemoteApi.recognizeCurrency(image, answer { it.result?.run {
                    listOf(listOfNotNull(currencyName, currencyDenomination).joinToString(" "), currencyCode, year) } })
                // A missing landmark gives a list holding only null, which answer filters to empty
                // text, ending on the error panel.
                scanFile.countCatId == 8 -> ScannerRemoteApi.recognizeLandmark(image, answer { listOf(it.result?.landmark) })
                else -> ScannerRemoteApi.recognizeImage(KINDS[scanFile.countCatId] ?: RecognizeKind.GENERAL, image,
                    answer { result -> result.result?.let { items ->
                        // the best name, then each candidate with its score (dish and logo rate by probability)
                        listOf(items.firstOrNull()?.run { name ?: keyword }) + items.map {
                            "${it.name ?: it.keyword}  ${(maxOf(it.score, it.probability) * 100).toInt()}%" }
                    } })
            }
        })
    }

    /** Stores the answer's lines (the first names what the picture shows) and shows them. */
    private fun <T> answer(lines: (T) -> List<String?>?) = object : ApiCallback<T> {
        override fun onSuccess(data: T) {
            // Blank and null lines are dropped before joining with newlines. In the general path,
            // an item with score 0.873 and probability 0 becomes its name, two spaces and 87%,
            // since the larger of the two is scaled by 100 and truncated.
            val text = lines(data)?.filterNot { it.isNullOrBlank() }?.joinToString("\n")
            if (!text.isNullOrEmpty()) {
                // Only non-empty text is saved into recoResult and written through the repository,
                // so the next visit shows it without a request.
                mCurrentScanFile?.recoResult = text
                DocumentRepository2.updateScanFile(mCurrentDocument, mCurrentScanFile, false)
            }
            showPanel(loading = false, recognized = text)
        }

        override fun onError(code: Int, message: String?) {
            // Code and message are dropped; the user only gets the error panel and its retry.
            showPanel(loading = false, recognized = null)
        }
    }

    /**
     * Loading until the page is read or the server answers; then the result (its first line, the
     * others in the foldable detail), or the error panel with its retry when there is none.
     */
    private fun showPanel(loading: Boolean, recognized: String?) {
        binding.panelLoading.visibility = if (loading) View.VISIBLE else View.GONE
        // Success needs a finished state and some text. Every other finished state, null or empty,
        // shows the error panel.
        val success = !loading && !recognized.isNullOrEmpty()
        binding.panelSuccess.visibility = if (success) View.VISIBLE else View.GONE
        binding.panelError.visibility = if (!loading && !success) View.VISIBLE else View.GONE
        if (success) {
            // The text is split at the first newline: lines A, B and C show A as the first line
            // and B and C in the detail. A single line leaves the detail empty through the
            // empty-string default.
            binding.panelSuccessText.text = recognized!!.substringBefore('\n')
            binding.panelSuccessDetail.text = recognized.substringAfter('\n', "")
        } else if (!loading) {
            binding.panelErrorText.text = "暂无识别结果"
        }
    }
}
