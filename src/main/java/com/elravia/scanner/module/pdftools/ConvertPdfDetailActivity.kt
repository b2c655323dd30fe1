/*
 * Shows a stored document next to its converted output under two tabs, and runs the conversion
 * through ConvertPdfDetailViewModel. The launchers put a document id and a ScannerConvertType into
 * the bundle. handleIntentBundle loads both into the view model and works out freeUseAllowed once.
 * initializeView wires the clicks, observes the conversion result and then calls setupView, which
 * reads viewModel.document and freeUseAllowed and so relies on handleIntentBundle having run
 * first. updateViewState is the one place that turns VIP state, freeUseAllowed, convertToPdf and
 * the converted path into tab selection and view visibility.
 */
package com.elravia.scanner.module.pdftools

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerActivityConvertPdfDetailBinding
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.constant.ScannerConvertType
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocMoreOpDialog
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocRenameDialog
import com.elravia.scanner.module.pdftools.vmodel.ConvertPdfDetailViewModel
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import app.document.repository.DocumentRepository2
import app.ext.putEnum
import app.scanner.ucenter.UserSessionManager
import com.elravia.scanner.home.helper.FileShareHelper
import doctype.DocumentTypeFormatter
import listener.DebouncedClickListener
import stats.UsageTracker

class ConvertPdfDetailActivity : KiiBaseActivity<ScannerActivityConvertPdfDetailBinding>() {

    private val viewModel by viewModels<ConvertPdfDetailViewModel>()
    private var loadingDialog: ScannerUsualLoadingDialog? = null
    /**
     * True when the converted (PDF) tab is selected and false for the source tab; EXPORT_DOC also
     * uses it to pick which file to open, and updateViewState forces it to true while the feature
     * is locked.
     */
    private var convertToPdf = false
    // Whether this document type may be converted without VIP
    private var freeUseAllowed = false

    /**
     * Both launchers build the same bundle and differ only in how the convert type is obtained.
     */
    companion object Launcher {
        const val ARG_DOCUMENT_ID: String = "document_id"
        const val ARG_CONVERT_TYPE: String = "convert_type"

        fun launchByIndex(context: Context?, documentId: String?, convertIndex: Int) {
            // A null result from the formatter makes the launch a silent no-op, like a null
            // context or an empty id.
            val convertType: ScannerConvertType? = DocumentTypeFormatter.format(convertIndex)
            if(context == null || documentId.isNullOrEmpty() || convertType == null) {
                return
            }

            val bundle = Bundle()
            bundle.putString(ARG_DOCUMENT_ID, documentId)
            // handleIntentBundle reads this key back with getString and
            // ScannerConvertType.valueOf, so it expects the constant's name under this key.
            bundle.putEnum(ARG_CONVERT_TYPE, convertType)
            AppUtils2.startActivityWithExtras(context, ConvertPdfDetailActivity::class.java, bundle)
        }

        fun launch(context: Context?, documentId: String?, convertType: ScannerConvertType) {
            if(context == null || documentId.isNullOrEmpty()) {
                return
            }

            val bundle = Bundle()
            bundle.putString(ARG_DOCUMENT_ID, documentId)
            bundle.putEnum(ARG_CONVERT_TYPE, convertType)
            AppUtils2.startActivityWithExtras(context, ConvertPdfDetailActivity::class.java, bundle)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) = ScannerActivityConvertPdfDetailBinding.inflate(inflater)

    override fun getStatusBarColor() = Color.WHITE

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        getBinding().cvtPdfDetailTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                closeActivity()
            }
        })
        getBinding().cvtPdfDetailMoreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                showMoreOpDialog()
            }
        })
        // The share button goes through the same path as a menu operator, so the VIP gate in
        // handleMoreOperator applies to it.
        getBinding().cvtPdfDetailToolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                handleMoreOperator(DocumentMoreOperator.EXPORT_DOC)
            }
        })

        // Only flips the flag; updateViewState still shows the locked cover if VIP is off and free
        // use isn't allowed.
        getBinding().cvtPdfDetailDocTab.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                convertToPdf = false
                updateViewState()
            }
        })

        getBinding().cvtPdfDetailPdfTab.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                convertToPdf = true
                updateViewState()
            }
        })

        getBinding().cvtPdfDetailFailureView.setEmptyDesc("转换失败，点击按钮重新转换")
        getBinding().cvtPdfDetailFailureView.setEmptyButtonVisible(true)
        getBinding().cvtPdfDetailFailureView.setEmptyImage(R.mipmap.scanner_convert_failure_image)
        // Retry is open to whoever may convert (VIP or free use), like the automatic conversion;
        // everyone else is sent to the charge screen here.
        getBinding().cvtPdfDetailFailureView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if(UserSessionManager.isVipActive() || freeUseAllowed) {
                    startConvert()
                } else {
                    ScannerVipChargeActivity.start(this@ConvertPdfDetailActivity, "pdf_cvt_detail")
                }
            }
        })

        // The loading dialog is dismissed for both outcomes; dismissLoadingDialog is a no-op when
        // no dialog was shown.
        viewModel.result.observe(this) { result ->
            dismissLoadingDialog()
            // 对于转换结果，原则上只要有转换动作，不管是被要求转换的还是被要求显示
            // 预览pdf的都认为是要显示转换后的内容，所以这里直接切换为已转换的状态显示
            convertToPdf = true
            updateViewState()

            if(result) {
                // The preview path is read from scanFile after success, not taken from the result,
                // which is only a Boolean.
                val pdfString = viewModel.scanFile?.processPath
                loadPreview(pdfString)
            } else {
                ToastUtils.showShortToastText("转换失败，请重试~")
            }
        }

        setupView()
    }

    override fun readArguments(bundle: Bundle?) {
        val documentId = bundle?.getString(ARG_DOCUMENT_ID)
        // Must come before viewModel.document is read below, since that read depends on the loaded
        // document.
        viewModel.loadDocument(documentId)

        // A null bundle yields a null type, a missing name falls back to PDF2WORD, and an unknown
        // name makes valueOf throw IllegalArgumentException.
        val convertType = bundle?.run {
            val typeName = getString(ARG_CONVERT_TYPE)
            if(typeName != null) {
                return@run ScannerConvertType.valueOf(typeName)
            }
            return@run ScannerConvertType.PDF2WORD
        }
        viewModel.setConvertType(convertType)

        val type = viewModel.document?.type
        // Computed once per intent and not refreshed, so a change in usage while the screen is
        // open is not seen.
        freeUseAllowed = UsageTracker.isFreeUseAllowed(type)
    }

    override fun isStatusBarLight() = true

    override fun getStatusBarView(): View = getBinding().cvtPdfDetailStatusBar

    @SuppressLint("SetTextI18n")
    private fun updateViewState() {
        // An empty or null converted path counts as not converted yet.
        val convertFileString = viewModel.scanFile?.processPath
        val isUnConverted = convertFileString.isNullOrEmpty()
        // Branch order sets priority: locked, then source tab, then not converted, then converted
        // preview. Example: no VIP, free use allowed, convertToPdf true and an empty path give the
        // failure view with its retry button.
        when {
            // Locked state: the PDF tab stays selected, the tools are hidden and the cover with
            // its upgrade button is shown. INVISIBLE keeps the source view's layout space while
            // hiding it.
            !UserSessionManager.isVipActive() && !freeUseAllowed -> {
                convertToPdf = true
                getBinding().cvtPdfDetailDocTab.setSelected(false)
                getBinding().cvtPdfDetailPdfTab.setSelected(true)
                getBinding().cvtPdfDetailToolsContainer.visibility = View.GONE

                getBinding().cvtPdfDetailPdfView.visibility = View.GONE
                getBinding().cvtPdfDetailFailureView.visibility = View.GONE

                getBinding().cvtPdfDetailDocView.visibility = View.INVISIBLE
                getBinding().cvtPdfDetailCoverView.visibility = View.VISIBLE
            }
            // Source tab: the share button text switches to the source export label.
            !convertToPdf -> {
                getBinding().cvtPdfDetailCoverView.visibility = View.GONE
                getBinding().cvtPdfDetailDocTab.isSelected = true
                getBinding().cvtPdfDetailPdfTab.isSelected = false

                getBinding().cvtPdfDetailToolsContainer.visibility = View.VISIBLE
                getBinding().cvtPdfDetailToolsShare.text = viewModel.convertType.sourceExportText()

                getBinding().cvtPdfDetailPdfView.visibility = View.GONE
                getBinding().cvtPdfDetailFailureView.visibility = View.GONE
                getBinding().cvtPdfDetailDocView.visibility = View.VISIBLE
            }
            // Nothing converted yet: the failure view is shown and the tools stay hidden, so
            // export is not offered.
            isUnConverted -> {
                getBinding().cvtPdfDetailCoverView.visibility = View.GONE
                getBinding().cvtPdfDetailDocTab.isSelected = false
                getBinding().cvtPdfDetailPdfTab.isSelected = true

                getBinding().cvtPdfDetailToolsContainer.visibility = View.GONE
                getBinding().cvtPdfDetailToolsShare.text = viewModel.convertType.targetExportText()

                getBinding().cvtPdfDetailPdfView.visibility = View.GONE
                getBinding().cvtPdfDetailFailureView.visibility = View.VISIBLE
                getBinding().cvtPdfDetailDocView.visibility = View.INVISIBLE
            }
            else -> {
                getBinding().cvtPdfDetailCoverView.visibility = View.GONE
                getBinding().cvtPdfDetailDocTab.isSelected = false
                getBinding().cvtPdfDetailPdfTab.isSelected = true

                getBinding().cvtPdfDetailToolsContainer.visibility = View.VISIBLE
                getBinding().cvtPdfDetailToolsShare.text = viewModel.convertType.targetExportText()

                getBinding().cvtPdfDetailPdfView.visibility = View.VISIBLE
                getBinding().cvtPdfDetailFailureView.visibility = View.GONE
                getBinding().cvtPdfDetailDocView.visibility = View.INVISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupView() {
        getBinding().cvtPdfDetailTitleView.text = viewModel.document?.name
        // Every type other than EXCEL2PDF, including the default PDF2WORD, labels the source tab
        // "Word".
        when(viewModel.convertType) {
            ScannerConvertType.WORD2PDF -> {
                getBinding().cvtPdfDetailDocTab.text = "Word"
            }
            ScannerConvertType.EXCEL2PDF -> {
                getBinding().cvtPdfDetailDocTab.text = "Excel"
            }
            else -> {
                getBinding().cvtPdfDetailDocTab.text = "Word"
            }
        }
        // The source view is loaded every time, even when it starts hidden behind the cover or PDF
        // tab.
        getBinding().cvtPdfDetailDocView.showFile(viewModel.scanFile?.originPath)

        val convertString = viewModel.scanFile?.processPath
        val isUnConverted = convertString.isNullOrEmpty()

        // The first tab shown follows whether converted output already exists.
        convertToPdf = !isUnConverted
        updateViewState()

        if(!isUnConverted) {
            loadPreview(viewModel.scanFile?.processPath)
        }

        // Auto-converts on open only when there is no output yet and the user may convert; locked
        // users see the cover instead.
        if(isUnConverted && (UserSessionManager.isVipActive() || freeUseAllowed)) {
            startConvert()
        }

        // The VIP badge on the share button appears only for free-use users without VIP, because
        // export itself still requires VIP.
        if(freeUseAllowed && !UserSessionManager.isVipActive()) {
            getBinding().cvtPdfDetailToolsShareVip.visibility = View.VISIBLE
        } else {
            getBinding().cvtPdfDetailToolsShareVip.visibility = View.GONE
        }
        // When VIP becomes unlocked, the screen refreshes, then either previews the existing
        // output or starts converting; notifications with VIP still locked are ignored.
        UserSessionManager.getVipLiveData().observe(this) {
            if(UserSessionManager.isVipActive()) {
                updateViewState()

                val convertString = viewModel.scanFile?.processPath
                val isUnConverted = convertString.isNullOrEmpty()
                if (!isUnConverted) {
                    loadPreview(viewModel.scanFile?.processPath)
                } else {
                    startConvert()
                }
            }
        }

        getBinding().cvtPdfDetailCoverView.setUpgradeListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                ScannerVipChargeActivity.start(this@ConvertPdfDetailActivity, "pdf_cvt_detail")
            }
        })
    }

    /**
     * Empty paths are ignored, and only WORD2PDF and EXCEL2PDF output is rendered in the PDF view.
     */
    fun loadPreview(documentPath: String?) {
        if(documentPath.isNullOrEmpty()) {
            return
        }

        when (viewModel.convertType) {
            ScannerConvertType.WORD2PDF,
            ScannerConvertType.EXCEL2PDF -> {
                getBinding().cvtPdfDetailPdfView.loadFile(documentPath)
            }
            else -> {
                // 不支持的功能
            }
        }
    }

    /**
     * Without a network only a toast appears and the view model is not called.
     */
    fun startConvert() {
        if(!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.showShortToastText("网络未连接，请稍后重试~")
            return
        }

        // The loading dialog is shown only when the view model reports that a conversion started;
        // the result observer later dismisses it.
        if(viewModel.startConvert()) {
            showLoadingDialog()
        }
    }

    /**
     * EXPORT_DOC opens the converted file on the PDF tab and the source file otherwise, and only
     * with VIP unlocked; operators not listed here do nothing.
     */
    private fun handleMoreOperator(operator: DocumentMoreOperator) {
        when(operator) {
            DocumentMoreOperator.DELETE -> {
                showDeleteDialog()
            }
            DocumentMoreOperator.EXPORT_DOC -> {
                if (UserSessionManager.isVipActive()) {
                    if(convertToPdf) {
                        FileShareHelper.shareFile(this, viewModel.scanFile?.processPath)
                    } else {
                        FileShareHelper.shareFile(this, viewModel.scanFile?.originPath)
                    }
                } else {
                    ScannerVipChargeActivity.start(this, "pdf_cvt_detail")
                }
            }
            DocumentMoreOperator.RENAME -> {
                showRenameDialog()
            }
            else -> {
            }
        }
    }

    /**
     * The menu offers rename and delete only; export is reached through the share button.
     */
    private fun showMoreOpDialog() {
        val dialog = ScannerDocMoreOpDialog()
        dialog.setOperatorData(listOf(
                DocumentMoreOperator.RENAME,
                DocumentMoreOperator.DELETE)
        )
        dialog.setCallback(object : ScannerDocMoreOpDialog.OnOperatorSelectedCallback {
            override fun onOperatorSelected(operator: DocumentMoreOperator) {
                handleMoreOperator(operator)
            }
        })
        dialog.show(supportFragmentManager, "more_op")
    }

    private fun showRenameDialog() {
        // With no loaded document there is nothing to rename, so no dialog is shown.
        val entity = viewModel.document ?: return

        val dialog = ScannerDocRenameDialog()
        dialog.currentName = entity.name
        dialog.setRenameCallback(DocumentRenameCallback(entity, this))
        dialog.show(supportFragmentManager, "rename_op")
    }

    private fun showDeleteDialog() {
        val dialog = ScannerUsualImageDialog()
        dialog.setContentString("是否确定删除当前文档？")
        dialog.setCancelString("取消")
        dialog.setConfirmString("确认删除")
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
            override fun onConfirm() {
                // If the document is gone, confirm does nothing and the screen stays open.
                val currentDocument = viewModel.document ?: return
                DocumentRepository2.deleteDocument(currentDocument)

                // After deleting, the file tab of the home page is opened and this screen closes,
                // because it would otherwise show a deleted document.
                ScannerTabPageActivity.start(this@ConvertPdfDetailActivity, ScannerHomeTabTypes.TAB_TYPE_FILE)
                closeActivity()
                ToastUtils.showShortToastText("已删除~")
            }
        })
        dialog.show(supportFragmentManager, "delete_op")
    }

    private fun showLoadingDialog() {
        // Dismisses any earlier dialog first so that at most one loading dialog is on screen; the
        // reference is replaced with the new one.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ScannerUsualLoadingDialog()
        // Touching outside does not close it; the result observer dismisses it.
        loadingDialog?.setCancelOutside(false)
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    fun closeActivity() {
        finish()
    }

    /**
     * Keeps the entity and activity so a confirmed rename can update the record and the title on
     * screen.
     */
    private class DocumentRenameCallback(
            private val entity: ScannerDocumentEntity,
            private val activity: ConvertPdfDetailActivity
    ) : ScannerDocRenameDialog.RenameDialogCallback {

        override fun onRename(newName: String?) {
            // An empty or null name is ignored, which leaves the entity and title unchanged.
            if(newName.isNullOrEmpty()) {
                return
            }

            // The entity shared with the view model is changed in place and then saved through the
            // repository, so later reads of viewModel.document see the new name.
            entity.name = newName
            DocumentRepository2.updateDocument(entity)
            activity.getBinding().cvtPdfDetailTitleView.text = newName
            ToastUtils.showShortToastText("重命名成功~")
        }

    }
}
