/*
 * Shows the OCR text of one scanned page, found by an id passed in the launch extras, and lets the
 * user edit, copy, translate or export it as a Word file. readArguments stores the id first;
 * initViews then loads the page and its parent document off the main thread and fills the text
 * view. The tool buttons all read the page from the shared fields, so a tap before loading ends
 * passes null text. Edits come back through an activity-result contract and are saved in the
 * background. Export hands the text to a Word generator, whose callback shares the finished file
 * and closes the loading dialog.
 */
package com.elravia.scanner.module.detail.common

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.TextShowBinding
import app.document.repository.DocumentRepository2
import app.ext.runAndObserve
import app.ext.runOnBackground
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.helper.GenerateWordHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import listener.DebouncedClickListener
import java.io.File

/**
 * OCR识别文本展示页面
 */
class ScannerTextShowActivity : KiiBaseActivity<TextShowBinding>() {
    companion object {
        private const val ARGS_SCAN_FILE_ID = "args_scan_file_id"

        /**
         * Returns without starting anything when there is no context or the id is null or empty,
         * so the page is never opened without an id to load.
         */
        fun start(context: Context?, scanFileId: String?) {
            if (context == null || scanFileId.isNullOrEmpty()) {
                return
            }
            val extras = Bundle()
            extras.putString(ARGS_SCAN_FILE_ID, scanFileId)
            AppUtils2.startActivityWithExtras(
                context, ScannerTextShowActivity::class.java, extras
            )
        }
    }

    /**==============================================================================================
     * Variables
     *==============================================================================================*/

    private var mLoadingDialog: ScannerUsualLoadingDialog? = null

    private var mScanFileId: String? = null
    /**
     * This one object is both displayed and saved: saveText changes its ocrResult in place and
     * passes the same object to the repository.
     */
    private var mShowScanFile: ScannerScanFileEntity? = null
    private var mShowDocument: ScannerDocumentEntity? = null

    /**==============================================================================================
     * Lifecycle
     *==============================================================================================*/

    override fun readArguments(bundle: Bundle?) {
        mScanFileId = bundle?.getString(ARGS_SCAN_FILE_ID)
    }

    override fun initViews() {
        // Room answers off the main thread: the page and its document are read in the background.
        runAndObserve({
            // A missing scan file gives a null parent id, so both fields stay null and the page
            // closes.
            DocumentRepository2.getScanFileById(mScanFileId)?.also {
                mShowDocument = DocumentRepository2.getDocumentById(it.parentId)
            }
        }) {
            mShowScanFile = it
            // The return keeps the text view from being filled once the page is finishing because
            // its scan file was not found.
            if (mShowScanFile == null) { closeActivity(); return@runAndObserve }
            binding.textView.text = mShowScanFile?.ocrResult
        }

        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                closeActivity()
            }
        })
        binding.toolsTranslate.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Passes whatever text is currently held, which is null until loading has
                // finished.
                ScannerTxtTransActivity.start(this@ScannerTextShowActivity, mShowScanFile?.ocrResult)
            }
        })
        binding.toolsCopy.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                AppUtils.copyToClipboard(this@ScannerTextShowActivity, mShowScanFile?.ocrResult)
                ToastUtils.showShortToastText("已复制到剪切板")
            }
        })
        binding.toolsExport.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                exportToWord()
            }
        })
        binding.textView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // 跳转文本编辑页面
                mTextEditLauncher.launch(mShowScanFile?.ocrResult)
            }
        })
    }

    /**==============================================================================================
     * OCR文本更新相关
     *==============================================================================================*/

    private val mTextEditLauncher =
        registerForActivityResult(ScannerTextEditActivity.EditTextContract()) { newText ->
            saveText(newText)
        }

    /**
     * 保存文本
     */
    private fun saveText(newText: String?) {
        // An edit that comes back null or empty leaves the stored text unchanged, so this path can
        // never clear a page's text.
        if (newText.isNullOrEmpty()) {
            return
        }
        mShowScanFile?.ocrResult = newText
        // The edited page is stored (updateScanFile) in the background; its document may be null.
        val document = mShowDocument
        val scanFile = mShowScanFile
        // The lambda uses the locals read just above, so it saves the objects held at this moment
        // even if the fields are reassigned before the background work runs.
        runOnBackground { DocumentRepository2.updateScanFile(document, scanFile) }
        // The view is refreshed at once from the in-memory object, without waiting for the
        // background write to finish.
        binding.textView.text = mShowScanFile?.ocrResult
    }

    /**==============================================================================================
     * 导出功能相关
     *==============================================================================================*/

    private fun exportToWord() {
        // If no target file can be made, export stops here without a dialog or a toast.
        val wordFile = mShowScanFile?.newDocxFile()
        if (wordFile == null) {
            return
        }
        // True means generation has started and ExportCallback will report later, so the dialog is
        // shown until then. False covers missing text, context or file, or the generator
        // declining, and only that case shows the failure toast here.
        val isWaiting = exportWord(this, mShowScanFile?.ocrResult, wordFile)
        if (isWaiting) {
            showLoadingDialog()
        } else {
            ToastUtils.showShortToastText("导出Word失败~")
        }
    }

    /**
     * Any missing input gives false before a generator is built; otherwise the result is whatever
     * generateWord returns.
     */
    fun exportWord(
        context: Context?, exportText: String?,
        wordFile: File?
    ): Boolean {
        if (context == null || exportText.isNullOrEmpty() || wordFile == null) {
            return false
        }
        val generateWordHelper = GenerateWordHelper(
            listOf(exportText), wordFile,
            ExportCallback(context, this@ScannerTextShowActivity)
        )
        return generateWordHelper.generateWord()
    }

    /**
     * Holds the activity so it can close the loading dialog on both outcomes. A failure toast can
     * come from here as well as from exportToWord.
     */
    private class ExportCallback(
        private val context: Context,
        private val activity: ScannerTextShowActivity
    ) : GenerateWordHelper.Listener {
        override fun onComplete(success: Boolean, file: File?) {
            // The file is shared only when generation reports success and the file really exists
            // on disk; any other outcome is treated as a failure.
            if (success && file != null && file.exists()) {
                FileShareHelper.shareFile(context, file.absolutePath)
                activity.dismissLoadingDialog()
            } else {
                activity.dismissLoadingDialog()
                ToastUtils.showShortToastText("导出Word失败~")
            }
        }
    }

    /**==============================================================================================
     * LOADING弹窗相关
     *==============================================================================================*/

    private fun showLoadingDialog() {
        // Any earlier dialog is dismissed first, so only one is shown and its reference is never
        // lost when the field is overwritten.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ScannerUsualLoadingDialog().apply {
            setCancelOutside(false)
        }
        mLoadingDialog?.show(supportFragmentManager, "loading")
    }

    private fun dismissLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        // Clearing the field makes a second dismiss a no-op and lets the next showLoadingDialog
        // start fresh.
        mLoadingDialog = null
    }

    /**==============================================================================================
     * 基类方法重写
     *==============================================================================================*/

    private fun closeActivity() {
        finish()
    }

    override fun inflateBinding(inflater: LayoutInflater): TextShowBinding {
        return TextShowBinding.inflate(inflater)
    }

    /**
     * These three overrides enable the base class's status bar handling, point it at
     * binding.statusBar and set its color to white.
     */
    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun getStatusBarView(): View {
        return binding.statusBar
    }

    override fun getStatusBarColor(): Int? {
        return Color.WHITE
    }
}
