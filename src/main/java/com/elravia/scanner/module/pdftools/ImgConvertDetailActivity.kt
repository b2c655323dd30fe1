/*
 * Shows a scanned document's page images next to the result of converting them to an Excel, PPT or
 * Word file, with two tabs to switch between the views. The launch arguments carry a document id
 * and a conversion type, and readArguments passes both to the view model. initViews then reads the
 * document, files, type and result path from the view model, so it depends on that call having run
 * first. If no result exists, a conversion starts with a loading dialog, and the view model's
 * result LiveData closes the dialog and shows the outcome. mCurrentShowImage and whether
 * resultPath is set decide every visibility in updateUi, and what the export button shares.
 */
package com.elravia.scanner.module.pdftools

import com.elravia.scanner.module.pdftools.adapter.ScannerImgConvertAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.R
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.constant.ScannerConvertType
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocMoreOpDialog
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocRenameDialog
import com.elravia.scanner.module.pdftools.vmodel.ImgConvertDetailViewModel
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import app.binding.ImageConvertDetailBinding
import app.ext.putEnum
import listener.DebouncedClickListener
import app.document.repository.DocumentRepository2
import app.scanner.trial.TrialManager
import app.scanner.ucenter.UserSessionManager

class ImgConvertDetailActivity : KiiBaseActivity<ImageConvertDetailBinding>() {

    companion object {
        private const val ARGS_DOCUMENT_ID = "document_id"
        private const val ARGS_CONVERT_TYPE = "convert_type"

        /**
         * Opens this screen for one document. It silently does nothing when there is no context or
         * the id is null or empty. readArguments reads the type back with getString and turns it
         * into an enum with valueOf.
         */
        fun start(
            context: Context?,
            documentId: String?,
            convertType: ScannerConvertType
        ) {
            if (context == null || documentId.isNullOrEmpty()) {
                return
            }

            val bundle = Bundle()
            bundle.putString(ARGS_DOCUMENT_ID, documentId)
            bundle.putEnum(ARGS_CONVERT_TYPE, convertType)
            AppUtils2.startActivityWithExtras(context, ImgConvertDetailActivity::class.java, bundle)
        }
    }

    private val mViewModel: ImgConvertDetailViewModel by viewModels()
    /**
     * True shows the page-image tab and false shows the conversion tab. initViews sets it from
     * whether a result already exists, and each conversion result from the observer sets it to
     * false.
     */
    private var mCurrentShowImage: Boolean = true

    /**
     * Kept so the result observer can close it. showLoading dismisses any earlier dialog before
     * making a new one, so only one is tracked at a time.
     */
    private var mLoadingDialog: ScannerUsualLoadingDialog? = null
    private var pageAdapter: ScannerImgConvertAdapter? = null

    private fun dismissLoading() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    private fun showLoading() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ScannerUsualLoadingDialog().apply {
            setCancelOutside(false)
        }
        mLoadingDialog?.show(supportFragmentManager, "loading")
    }

    /**
     * Only EXPORT_DOC needs a VIP check; non-VIP users are sent to the charge screen with a source
     * tag instead. On the image tab, each scan file's filterPath is shared, nulls are skipped, and
     * a null list shares an empty list. On the conversion tab, the single resultPath is shared.
     * Any other operator is ignored.
     */
    private fun handleOperator(operator: DocumentMoreOperator) {
        when (operator) {
            DocumentMoreOperator.DELETE -> {
                showDeleteDialog()
            }

            DocumentMoreOperator.RENAME -> {
                showRenameDialog()
            }

            DocumentMoreOperator.EXPORT_DOC -> {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this, "scan_table_detail")
                    return
                }

                if (mCurrentShowImage) {
                    val filePathList = mViewModel.scanFiles?.mapNotNull {
                        return@mapNotNull it.filterPath
                    } ?: emptyList()
                    FileShareHelper.shareFiles(this, filePathList)
                } else {
                    FileShareHelper.shareFile(this, mViewModel.resultPath)
                }
            }

            else -> {}
        }
    }

    private fun showDeleteDialog() {
        val deleteDialog = ScannerUsualImageDialog()
        deleteDialog.setContentString("是否确定删除当前文档？")
        deleteDialog.setCancelString("取消")
        deleteDialog.setConfirmString("确认删除")
        deleteDialog.setContentGravity(Gravity.CENTER)
        deleteDialog.setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
            override fun onConfirm() {
                // Without a loaded document the confirm tap does nothing. Otherwise the document
                // is deleted, the home file tab is opened and this screen is closed.
                val document = mViewModel.document ?: return
                DocumentRepository2.deleteDocument(document)

                ScannerTabPageActivity.start(
                    this@ImgConvertDetailActivity,
                    ScannerHomeTabTypes.TAB_TYPE_FILE
                )

                finishActivity()
                ToastUtils.showShortToastText("已删除~")
            }
        })
        deleteDialog.show(supportFragmentManager, "delete_op")
    }

    private fun showRenameDialog() {
        // The rename dialog does not open until the view model holds a document.
        val document = mViewModel.document ?: return
        val renameDialog = ScannerDocRenameDialog()
        renameDialog.currentName = document.name
        renameDialog.setRenameCallback(object : ScannerDocRenameDialog.RenameDialogCallback {
            override fun onRename(newName: String?) {
                val documentId = document.documentId
                // Empty names or a missing id are dropped. The title changes only inside the
                // repository's callback, so it matches the stored name.
                if (documentId.isNullOrEmpty() || newName.isNullOrEmpty()) {
                    return
                }
                DocumentRepository2.rename(documentId, newName) {
                    binding.titleView.text = newName
                }
            }
        })
        renameDialog.show(supportFragmentManager, "rename_op")
    }

    @SuppressLint("SetTextI18n")
    private fun updateUi() {
        // The image tab always shows the tools and hides every result view. On the conversion tab,
        // a result shows the one view that matches the type. With no result, the tools are hidden
        // and the failure view with its retry button is shown, so export cannot be tapped.
        // Example: IMG2PPTX with an empty resultPath on the conversion tab gives toolsContainer
        // GONE and failureView VISIBLE.
        val hasResult = !mViewModel.resultPath.isNullOrEmpty()
        if (mCurrentShowImage) {
            binding.imgTab.isSelected = true
            binding.cvtTab.isSelected = false
            binding.toolsContainer.visibility = View.VISIBLE

            binding.toolsShare.text = "导出图片"

            binding.excelView.visibility = View.GONE
            binding.wordView.visibility = View.GONE
            binding.pptxView.visibility = View.GONE
            binding.failureView.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE
        } else {
            binding.imgTab.isSelected = false
            binding.cvtTab.isSelected = true

            // Any type other than IMG2EXCEL and IMG2PPTX gets the Word label, the same fallback
            // used by the views and the tab title.
            binding.toolsShare.text = if (mViewModel.convertType == ScannerConvertType.IMG2EXCEL) {
                "导出Excel"
            } else {
                if (mViewModel.convertType == ScannerConvertType.IMG2PPTX) {
                    "导出\u0050\u0050\u0054"
                } else {
                    "导出Word"
                }
            }

            binding.imageView.visibility = View.GONE
            if (hasResult) {
                binding.toolsContainer.visibility = View.VISIBLE
                if (mViewModel.convertType == ScannerConvertType.IMG2EXCEL) {
                    binding.excelView.visibility = View.VISIBLE
                    binding.wordView.visibility = View.GONE
                    binding.pptxView.visibility = View.GONE
                } else {
                    if (mViewModel.convertType == ScannerConvertType.IMG2PPTX) {
                        binding.excelView.visibility = View.GONE
                        binding.wordView.visibility = View.GONE
                        binding.pptxView.visibility = View.VISIBLE
                    } else {
                        binding.excelView.visibility = View.GONE
                        binding.wordView.visibility = View.VISIBLE
                        binding.pptxView.visibility = View.GONE
                    }
                }

                binding.failureView.visibility = View.GONE
            } else {
                binding.toolsContainer.visibility = View.GONE
                binding.excelView.visibility = View.GONE
                binding.wordView.visibility = View.GONE
                binding.pptxView.visibility = View.GONE
                binding.failureView.visibility = View.VISIBLE
            }
        }
    }

    private fun checkNetworkAndConvert() {
        // Without a network connection the user gets a toast and no conversion is requested.
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.showShortToastText("网络未连接，请稍后重试~")
            return
        }

        // The loading dialog opens only when startConvert reports that it started. A call that did
        // not start then leaves no dialog open with no result coming to close it.
        if (mViewModel.startConvert()) {
            showLoading()
        }
    }

    /**
     * An empty or null path is ignored. Otherwise the path goes to the same type-specific view
     * that updateUi makes visible.
     */
    private fun showResult(filePath: String?) {
        if (filePath.isNullOrEmpty()) {
            return
        }

        if (mViewModel.convertType == ScannerConvertType.IMG2EXCEL) {
            binding.excelView.setImagePath(filePath)
        } else {
            if (mViewModel.convertType == ScannerConvertType.IMG2PPTX) {
                binding.pptxView.setImagePath(filePath)
            } else {
                binding.wordView.setImagePath(filePath)
            }
        }
    }

    override fun readArguments(bundle: Bundle?) {
        mViewModel.loadDocument(bundle?.getString(ARGS_DOCUMENT_ID))

        // When the bundle exists but has no type key, the type falls back to IMG2WORD. When there
        // is no bundle at all, null is passed. A name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        mViewModel.setConvertType(bundle?.let {
            it.getString(ARGS_CONVERT_TYPE)?.let { convertTypeName ->
                ScannerConvertType.valueOf(convertTypeName)
            } ?: ScannerConvertType.IMG2WORD
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                finishActivity()
            }
        })
        binding.moreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                showMoreOperator()
            }
        })
        binding.toolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                handleOperator(DocumentMoreOperator.EXPORT_DOC)
            }
        })

        binding.imgTab.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                mCurrentShowImage = true
                updateUi()
            }
        })
        binding.cvtTab.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                mCurrentShowImage = false
                updateUi()
            }
        })

        binding.failureView.setEmptyDesc("转换失败，点击按钮重新转换")
        binding.failureView.setEmptyButtonVisible(true)
        binding.failureView.setEmptyImage(R.drawable.no_data_limit_png)
        binding.failureView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Retry does nothing once a result exists. Only VIP status is checked here, and
                // trial availability is not used, unlike the automatic conversion in initViews.
                if (!mViewModel.resultPath.isNullOrEmpty()) {
                    return
                }

                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(
                        this@ImgConvertDetailActivity, "pdf_cvt_detail"
                    )
                } else {
                    checkNetworkAndConvert()
                }
            }
        })

        // Every emission closes the loading dialog and moves to the conversion tab. For true, the
        // result is drawn from resultPath. For false, a toast is shown, and updateUi has already
        // shown the failure view if resultPath is still empty.
        mViewModel.getResult().observe(this) {
            dismissLoading()
            mCurrentShowImage = false
            updateUi()
            if (it) {
                showResult(mViewModel.resultPath)
            } else {
                ToastUtils.showShortToastText("转换失败，请重试~")
            }
        }

        binding.titleView.setText(mViewModel.document?.name)
        // The tab title follows the same three-way choice as the export label, with Word as the
        // fallback.
        if (mViewModel.convertType == ScannerConvertType.IMG2EXCEL) {
            binding.cvtTab.text = "Excel"
        } else {
            if (mViewModel.convertType == ScannerConvertType.IMG2PPTX) {
                binding.cvtTab.text = "PPT"
            } else {
                binding.cvtTab.text = "Word"
            }
        }

        // The adapter gets the scan files once here. Nothing else in this class refreshes the
        // list.
        pageAdapter = ScannerImgConvertAdapter(this)
        binding.imageView.layoutManager = LinearLayoutManager(this)
        binding.imageView.setAdapter(pageAdapter)
        pageAdapter?.replaceItems(mViewModel.scanFiles)

        // The screen opens on the conversion tab when a stored result exists, and on the image tab
        // otherwise.
        val hasResult = !mViewModel.resultPath.isNullOrEmpty()
        mCurrentShowImage = !hasResult
        updateUi()
        if (hasResult) {
            showResult(mViewModel.resultPath)
        }

        // Convert automatically for VIP users or while a free trial is left; the trial count is bumped either way
        if (!hasResult) {
            // A user who is neither VIP nor has trial left stays on the image tab, and no
            // conversion starts.
            if (!UserSessionManager.isVipActive() && !TrialManager.isTrialAvailable()) {
                return
            }
            TrialManager.incrementTrialCount()
            checkNetworkAndConvert()
        }
    }

    /**
     * The menu offers only rename and delete. Export is reached through the toolsShare button,
     * which calls handleOperator directly.
     */
    private fun showMoreOperator() {
        val opDialog = ScannerDocMoreOpDialog()
        opDialog.setOperatorData(
            listOf(
                DocumentMoreOperator.RENAME,
                DocumentMoreOperator.DELETE,
            )
        )
        opDialog.setCallback(object : ScannerDocMoreOpDialog.OnOperatorSelectedCallback {
            override fun onOperatorSelected(operator: DocumentMoreOperator) {
                handleOperator(operator)
            }
        })
        opDialog.show(supportFragmentManager, "more_op")
    }

    private fun finishActivity() {
        this.finish()
    }

    override fun inflateBinding(inflater: LayoutInflater): ImageConvertDetailBinding {
        return ImageConvertDetailBinding.inflate(inflater)
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int? {
        return Color.WHITE
    }

    // 状态栏高度占位View
    override fun getStatusBarView(): View {
        return binding.statusBar
    }
}
