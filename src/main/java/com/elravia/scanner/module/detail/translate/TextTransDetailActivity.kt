/*
 * Shows the stored translation of a document's current scan file and lets the user re-translate
 * it, edit it, copy it, export it to Word, compare it with the original image, and rename, delete
 * or save the document. The document id comes from the launch bundle and is handed to
 * TextTransDetailViewModel, whose LiveData (currentScanFile, translateState, exportDocState) drive
 * the screen. refreshContent and the three show*Panel methods decide which of the loading, content
 * and empty views is visible. A single loadingDialog field is opened when a translation, export or
 * menu operation starts and closed when the matching LiveData emits. DataChangedEvent broadcasts
 * make the ViewModel reload the same document.
 */
package com.elravia.scanner.module.detail.translate

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.TextTransDetailBinding
import app.document.repository.DocumentRepository2
import app.events.EventBus
import app.imageloader.loadCircle
import app.scanner.session.LanguageRegistry
import app.scanner.trial.TrialManager
import app.scanner.ucenter.UserSessionManager
import app.storage.DocumentPaths
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.basetool.objects.ScannerLanguageData
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.common.ScannerTextEditActivity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocMoreOpDialog
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocRenameDialog
import com.elravia.scanner.module.detail.smartscan.widget.ScannerLanSelectDialog
import com.elravia.scanner.module.detail.translate.vmodel.TextTransDetailViewModel
import com.elravia.scanner.module.rxevent.DataChangedEvent
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import java.lang.ref.WeakReference
import listener.DebouncedClickListener

class TextTransDetailActivity : KiiBaseActivity<TextTransDetailBinding>() {

    /**
     * At most one loading dialog is held here; showLoadingDialog replaces it and
     * dismissLoadingDialog clears it to null.
     */
    private var loadingDialog: ScannerUsualLoadingDialog? = null

    companion object Starter {
        private const val DOCUMENT_ID_KEY = "document_id"

        /**
         * Does nothing when the context is null or the id is null or empty, so the page is never
         * opened without an id.
         */
        fun start(context: Context?, documentId: String?) {
            if (context != null && !documentId.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString(DOCUMENT_ID_KEY, documentId)
                AppUtils2.startActivityWithExtras(context, TextTransDetailActivity::class.java, bundle)
            }
        }
    }

    /**
     * Created on first access, which happens in initViews or when a DataChangedEvent arrives.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(TextTransDetailViewModel::class.java) }
    /**
     * Stays null if the bundle lacks the key; it is still passed on to the ViewModel unchanged.
     */
    private var documentId: String? = null

    /**
     * Starts as the auto-detect language; restoreLanguages replaces it with the scan file's saved
     * source code when that code is found in LanguageRegistry.
     */
    private var currentFrom: ScannerLanguageData? = LanguageRegistry.getAutoLanguage()
    private var currentTo: ScannerLanguageData? = LanguageRegistry.getDefaultLanguage()

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    private val textEditLauncher = registerForActivityResult(ScannerTextEditActivity.EditTextContract()) { result ->
        processEditTextResult(result)
    }

    override fun inflateBinding(inflater: LayoutInflater): TextTransDetailBinding {
        return TextTransDetailBinding.inflate(inflater)
    }

    override fun readArguments(bundle: Bundle?) {
        this.documentId = bundle?.getString(DOCUMENT_ID_KEY)
    }

    override fun isStatusBarEnabled(): Boolean = true
    override fun getStatusBarView(): View = binding.statusBar
    override fun getStatusBarColor(): Int? = Color.WHITE

    override fun registerEvents() {
        EventBus.register(this, DataChangedEvent::class.java) { onDataChanged(it) }
    }

    /**
     * Type 0 events only count when their id equals this page's documentId, type 1 events when the
     * ViewModel says the id is the current scan file. Any other type is ignored. Both matching
     * cases reload the whole document.
     */
    private fun onDataChanged(event: DataChangedEvent?) {
        event ?: return
        if (event.type == 0 && event.id == documentId) {
            viewModel.notifyDocumentChanged(documentId)
        } else if (event.type == 1 && viewModel.isCurrentScanFile(event.id)) {
            viewModel.notifyDocumentChanged(documentId)
        }
    }

    override fun initViews() {
        // Must run before the observers and refreshContent below, which all read the ViewModel's
        // state for this document.
        viewModel.initializeDocDetail(documentId)

        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                closePage()
            }
        })

        viewModel.currentScanFile.observe(this@TextTransDetailActivity) { onScanFileChanged(it) }
        viewModel.exportDocState.observe(this) { onTranslateResult(it) }
        viewModel.translateState.observe(this@TextTransDetailActivity) { onTranslateFinished(it) }

        updateLanguageLabels()
        // Choosing a language is a VIP feature; other users are sent to the charge page with a tag
        // naming the action.
        binding.languageFrom.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this@TextTransDetailActivity, "trans_select_language")
                } else {
                    showLanguageSelector(true)
                }
            }
        })
        binding.languageTo.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this@TextTransDetailActivity, "trans_select_language")
                } else {
                    showLanguageSelector(false)
                }
            }
        })

        binding.compareView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Toggles the original image and flips the button label, so the label always
                // describes the next action.
                if (binding.originImage.visibility == View.VISIBLE) {
                    binding.originImage.visibility = View.GONE
                    binding.compareView.text = "原图校对"
                } else {
                    binding.originImage.visibility = View.VISIBLE
                    binding.compareView.text = "关闭原图"
                }
            }
        })
        binding.moreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) = showMoreMenu()
        })

        binding.toolsCopy.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this@TextTransDetailActivity, "trans_copy")
                } else {
                    // Copies whatever the text view shows, which includes edits saved through
                    // processEditTextResult.
                    AppUtils.copyToClipboard(this@TextTransDetailActivity, binding.showView.text?.toString())
                    ToastUtils.showShortToastText("已复制到剪切板~")
                }
            }
        })
        binding.toolsExport.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this@TextTransDetailActivity, "trans_export")
                } else {
                    exportWord(viewModel.currentScanFile.value)
                }
            }
        })

        binding.retryView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this@TextTransDetailActivity, "trans_retry")
                } else {
                    // The loading panel is shown before the ViewModel call. If the call reports it
                    // did not start, refreshContent puts back the panel that matches the stored
                    // translation.
                    showLoadingPanel() // 重试的时候，先显示进度
                    // Unlike startTranslate, this path skips the trial check and opens no loading
                    // dialog.
                    if (!viewModel.startTranslate(this@TextTransDetailActivity, currentFrom, currentTo)) {
                        refreshContent()
                    }
                }
            }
        })
        binding.showView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val transText = binding.showView.text?.toString()
                // Empty text is never sent to the editor; the edited result comes back through
                // processEditTextResult.
                if (!transText.isNullOrEmpty()) {
                    textEditLauncher.launch(transText)
                }
            }
        })

        // currentScanFile may not have a value yet, so this can show the empty panel until the
        // first LiveData emission.
        refreshContent()
        restoreLanguages()
    }

    /**
     * Runs on every emission. A file without a translation triggers an automatic translation, but
     * only when it is missing, because forceTrans is false. A file that already has one restores
     * the languages it was translated with.
     */
    private fun onScanFileChanged(scanFile: ScannerScanFileEntity?) {
        refreshContent() // 只要有文档更新，先刷入内容
        val translateText = scanFile?.translate ?: ""
        if (translateText.isEmpty()) {
            startTranslate(false)
        } else {
            restoreLanguages() // 恢复数据
        }
    }

    private fun closePage() {
        finish()
    }

    /**
     * Handles exportDocState, which is emitted after Word export or a menu operation. The Boolean
     * part is not used here. A non-empty message is shown as a toast.
     */
    private fun onTranslateResult(msgPair: Pair<Boolean, String?>) {
        dismissLoadingDialog()
        if (!msgPair.second.isNullOrEmpty()) {
            ToastUtils.showShortToastText(msgPair.second)
        }
    }

    /**
     * Either outcome closes the loading dialog. On success the content panel is shown and
     * refreshed from the ViewModel's current scan file.
     */
    private fun onTranslateFinished(result: Boolean) {
        dismissLoadingDialog() // 消息回来的结果不管失败还是成功，都先关掉

        if (!result) {
            showErrorPanel()
            ToastUtils.showShortToastText("文字翻译失败，请稍后重试~")
        } else {
            showContentPanel()
            refreshContent()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshContent() {
        // Reads the latest value each time, so it can be called after any state change without
        // arguments.
        val scanFile = viewModel.currentScanFile.value

        // 原图
        val imagePath = scanFile?.filterPath
        binding.originImage.loadCircle(imagePath)

        // 文本
        val translateText = scanFile?.translate ?: ""
        // An empty or null translation shows the empty view, e.g. translate = "" leaves only
        // emptyView visible.
        if (translateText.isEmpty()) {
            showErrorPanel()
        } else {
            showContentPanel()
            binding.showView.text = translateText
        }
    }

    /**
     * A null or empty result is ignored, so cancelling the editor or clearing all text keeps the
     * old translation.
     */
    private fun processEditTextResult(editText: String?) {
        if (!editText.isNullOrEmpty()) {
            val scanFile = viewModel.currentScanFile.value
            // Mutates the entity held by the LiveData in place, then persists it through the
            // repository together with the current document.
            scanFile?.translate = editText
            DocumentRepository2.updateScanFile(viewModel.currentDocument, scanFile)
            binding.showView.text = scanFile?.translate
        }
    }

    /**
     * These three methods keep exactly one of the loading, content and empty views visible.
     */
    private fun showLoadingPanel() {
        binding.loadingView.visibility = View.VISIBLE
        binding.contentView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
    }

    private fun showErrorPanel() {
        binding.loadingView.visibility = View.GONE
        binding.contentView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
    }

    private fun showContentPanel() {
        binding.loadingView.visibility = View.GONE
        binding.contentView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
    }

    private fun restoreLanguages() {
        val scanFile = viewModel.currentScanFile.value
        // Only codes that LanguageRegistry recognises replace the current choice; unknown or
        // missing codes keep the previous language.
        scanFile?.let { file ->
            val fromLang = LanguageRegistry.findByCode(file.transFrom)
            if (fromLang != null) {
                currentFrom = fromLang
            }

            val toLang = LanguageRegistry.findByCode(file.transTo)
            if (toLang != null) {
                currentTo = toLang
            }
        }
        updateLanguageLabels()
    }

    private fun updateLanguageLabels() {
        binding.languageFrom.text = currentFrom?.displayName
        binding.languageTo.text = currentTo?.displayName
    }

    private fun showMoreMenu() {
        val dialog = ScannerDocMoreOpDialog().apply {
            // Only save-to-album, rename and delete are offered here, although handleMoreOperator
            // also handles share and PDF export.
            operatorData = listOf(
                DocumentMoreOperator.SAVE_TO_ALBUM,
                DocumentMoreOperator.RENAME,
                DocumentMoreOperator.DELETE
            )
            callback = object : ScannerDocMoreOpDialog.OnOperatorSelectedCallback {
                override fun onOperatorSelected(operator: DocumentMoreOperator) {
                    handleMoreOperator(operator)
                }
            }
        }
        dialog.show(supportFragmentManager, "more_op")
    }

    private fun showLanguageSelector(isFrom: Boolean) {
        val dialog = ScannerLanSelectDialog().apply {
            // Only the source-language selector includes the auto option.
            setIncludeAuto(isFrom)
            setCurrentSelect(if (isFrom) currentFrom else currentTo)
            setIsImgDetect(true)

            // The callback holds the activity only weakly, so an open dialog does not keep a
            // destroyed page alive.
            setCallback(LanguageSelectCallback(isFrom, this@TextTransDetailActivity))
        }
        dialog.show(supportFragmentManager, "show_select_language")
    }

    private fun handleMoreOperator(operator: DocumentMoreOperator) {
        when (operator) {
            DocumentMoreOperator.RENAME -> showRenameDialog()
            DocumentMoreOperator.DELETE -> showDeleteConfirm()
            DocumentMoreOperator.SAVE_TO_ALBUM,
            DocumentMoreOperator.SHARE_PICTURE,
            DocumentMoreOperator.EXPORT_PDF -> {
                // The loading dialog opens only if the ViewModel reports the operation started;
                // onTranslateResult closes it when exportDocState emits.
                val result = viewModel.onMoreOperator(this@TextTransDetailActivity, operator)
                if (result) {
                    showLoadingDialog()
                }
            }

            else -> {}
        }
    }

    /**
     * Nested and not inner, so it holds only the document entity. It writes the new name, null
     * included, straight into the entity and persists it.
     */
    private class RenameCallback(private val document: ScannerDocumentEntity) : ScannerDocRenameDialog.RenameDialogCallback {

        override fun onRename(newName: String?) {
            document.name = newName
            DocumentRepository2.updateDocument(document)

            ToastUtils.showShortToastText("文档已重命名~")
        }

    }

    private fun showRenameDialog() {
        // Returns without a dialog when the document has not been loaded yet.
        val document = viewModel.currentDocument ?: return
        val dialog = ScannerDocRenameDialog().apply {
            currentName = document.name
            setRenameCallback(RenameCallback(document))
        }
        dialog.show(supportFragmentManager, "rename_op")
    }

    private fun showDeleteConfirm() {
        val dialog = ScannerUsualImageDialog().apply {
            contentString = "是否确定删除当前文档？"
            cancelString = "取消"
            confirmString = "确认删除"
            contentGravity = Gravity.CENTER

            onDialogCallback = object : ScannerUsualImageDialog.DialogCallback {
                override fun onConfirm() {
                    // currentDocument is read again at confirm time; if it is null by then,
                    // nothing is deleted and the page stays open.
                    val doc = viewModel.currentDocument ?: return
                    DocumentRepository2.deleteDocument(doc)

                    // The file tab of the home page is opened before this page finishes, so the
                    // user does not come back to a deleted document.
                    ScannerTabPageActivity.start(this@TextTransDetailActivity, ScannerHomeTabTypes.TAB_TYPE_FILE)
                    closePage()
                    ToastUtils.showShortToastText("文档已删除~")
                }
            }
        }
        dialog.show(supportFragmentManager, "delete_op")
    }

    //========================================================
    //  语言的回调
    //========================================================
    private class LanguageSelectCallback(private val isFrom: Boolean, page: TextTransDetailActivity) : ScannerLanSelectDialog.LanguageSelectCallback {

        private val ref = WeakReference<TextTransDetailActivity>(page)

        override fun onLanguageSelected(language: ScannerLanguageData?) {
            // If the activity has already been collected, the selection is dropped.
            val page = ref.get() ?: return

            if (isFrom) {
                // The chosen language is stored as given, even if null, and a forced translation
                // starts with it.
                page.currentFrom = language
            } else {
                page.currentTo = language
            }
            page.updateLanguageLabels()
            page.startTranslate()
        }

    }

    //========================================================
    //  翻译
    //========================================================
    private fun startTranslate(forceTrans: Boolean = true) {
        // 用户没有购买会员，并且试用无效
        if (!UserSessionManager.isVipActive()) {
            // Users without VIP need an available trial; otherwise the method returns silently
            // without any UI change.
            if (!TrialManager.isTrialAvailable()) {
                return
            }
        }

        // 判断翻译是否存在
        val scanFile = viewModel.currentScanFile.value
        // With forceTrans false an existing translation is kept, which stops the automatic call in
        // onScanFileChanged from repeating a finished translation.
        if (!forceTrans) {
            val translate = scanFile?.translate
            if (!translate.isNullOrEmpty()) { // 存在跳过，不做任何操作
                return
            }
        }

        val isStartOk = viewModel.startTranslate(this@TextTransDetailActivity, currentFrom, currentTo)
        if (isStartOk) {
            // The loading panel replaces the content only when there is no text yet. With existing
            // text, the old translation stays visible under the dialog.
            if (scanFile?.translate.isNullOrEmpty()) {
                showLoadingPanel()
            }
            showLoadingDialog()
        }
    }

    //========================================================
    //   加载弹框
    //========================================================
    private fun showLoadingDialog() {
        // Any previous dialog is dismissed first, so repeated starts never stack dialogs.
        // Dismissing allows state loss, so it also works after onSaveInstanceState.
        loadingDialog?.dismissAllowingStateLoss()

        val dialog = ScannerUsualLoadingDialog()
        // The dialog cannot be closed by tapping outside it, so it stays until one of the result
        // handlers dismisses it.
        dialog.setCancelOutside(false)
        loadingDialog = dialog
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    private fun exportWord(scanFile: ScannerScanFileEntity?) {
        val wordFile = DocumentPaths.getTranslateDocxFile()
        val ocrResult = scanFile?.ocrResult
        val translateText = scanFile?.translate
        // All three must be present: the target file, the OCR text and the translation. Otherwise
        // a failure toast is shown and nothing is exported.
        if (wordFile == null || ocrResult.isNullOrEmpty() || translateText.isNullOrEmpty()) {
            ToastUtils.showShortToastText("导出Word失败~")
            return
        }

        val builder = StringBuilder()
        // Builds plain text: a source heading, a separator line, the OCR text and a blank line,
        // then a translation heading, a separator and the translation. For OCR "A" and translation
        // "B", the body contains A and then B under their own headings.
        builder.append("原文：").append("\n")
            .append("=============================================================").append("\n")
            .append(ocrResult).append("\n").append("\n")
            .append("译文：").append("\n")
            .append("=============================================================").append("\n")
            .append(translateText).append("\n")
        val result = viewModel.exportToWord(this@TextTransDetailActivity, builder.toString(), wordFile)
        // A started export opens the loading dialog, which onTranslateResult closes when
        // exportDocState emits.
        if (result) {
            showLoadingDialog()
        } else {
            ToastUtils.showShortToastText("导出Word失败~")
        }
    }

}
