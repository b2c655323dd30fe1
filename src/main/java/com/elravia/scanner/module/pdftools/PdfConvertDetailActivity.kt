/*
 * readArguments loads the document and convert type from the extras and decides once whether free
 * use applies. initViews wires the tabs and tools, observes the view model's conversion and
 * watermark results, then either shows an existing result or starts a conversion. updateUi is
 * where every view's visibility is derived from three things: whether the user is VIP or has free
 * use, which tab is selected, and whether the scan file has a processPath. showResult reads the
 * files at processPath and fills the view that matches the convert type. A loading dialog opens
 * when the view model accepts a job and closes when that job's LiveData emits.
 */
package com.elravia.scanner.module.pdftools

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.document.repository.DocumentRepository2
import app.ext.putEnum
import app.ext.runAndObserve
import app.scanner.ucenter.UserSessionManager
import com.davemorrissey.labs.subscaleview.ImageSource
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerActivityPdfConvertDetailBinding
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.constant.ScannerConvertType
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocMoreOpDialog
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocRenameDialog
import com.elravia.scanner.module.imgedit.widget.AddWaterMarkEditDialog
import com.elravia.scanner.module.pdftools.adapter.ScannerPdfImageAdapter
import com.elravia.scanner.module.pdftools.vmodel.PdfConvertDetailViewModel
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import listener.DebouncedClickListener
import stats.UsageTracker
import java.io.File

/**
 * The result of a PDF conversion (PDF转Word / Excel / PPT / 图片 / 长图): the source PDF on its tab, the
 * converted output on the other (Office files in the TBS reader, page pictures in a list, the long
 * picture in a zoomable view); page pictures take a watermark, pictures are saved to the album and
 * the output is shared. Converts on open when the user may (VIP or free use); saving and sharing
 * need VIP.
 */
class PdfConvertDetailActivity : KiiBaseActivity<ScannerActivityPdfConvertDetailBinding>() {

    companion object {
        private const val ARGS_DOCUMENT_ID = "document_id"
        private const val ARGS_CONVERT_TYPE = "convert_type"

        /**
         * Does nothing for a null context or an empty id. readArguments reads the type back with
         * getString and ScannerConvertType.valueOf, which throws on a name it does not know.
         */
        fun start(context: Context?, documentId: String?, convertType: ScannerConvertType) {
            if (context == null || documentId.isNullOrEmpty()) {
                return
            }
            val bundle = Bundle()
            bundle.putString(ARGS_DOCUMENT_ID, documentId)
            bundle.putEnum(ARGS_CONVERT_TYPE, convertType)
            AppUtils2.startActivityWithExtras(context, PdfConvertDetailActivity::class.java, bundle)
        }
    }

    private val mViewModel: PdfConvertDetailViewModel by viewModels()
    /**
     * True while the source PDF tab is selected; updateUi forces it to false while the screen is
     * locked.
     */
    private var mShowPdf = false
    /**
     * Set once in readArguments from the document type and not refreshed afterwards in this
     * activity.
     */
    private var freeUseAllowed = false
    /**
     * At most one loading dialog is kept; showLoading dismisses any earlier one before making a
     * new one.
     */
    private var mLoadingDialog: ScannerUsualLoadingDialog? = null
    private var pageAdapter: ScannerPdfImageAdapter? = null

    override fun inflateBinding(inflater: LayoutInflater) = ScannerActivityPdfConvertDetailBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarColor(): Int? = Color.WHITE

    override fun getStatusBarView(): View = binding.pdfCvtDetailStatusBar

    override fun readArguments(bundle: Bundle?) {
        // The document is loaded first because the free-use check below reads its type.
        mViewModel.loadDocument(bundle?.getString(ARGS_DOCUMENT_ID))
        mViewModel.setConvertType(bundle?.getString(ARGS_CONVERT_TYPE)?.let { ScannerConvertType.valueOf(it) })
        freeUseAllowed = UsageTracker.isFreeUseAllowed(mViewModel.getDocument()?.type)
    }

    /**
     * These are the two picture conversions; every other type is shown in the TBS reader.
     */
    private fun isImageType() = mViewModel.getConvertType() == ScannerConvertType.PDF2IMAGE
            || mViewModel.getConvertType() == ScannerConvertType.PDF2LMAGE

    /** The converted files: the pictures of a result folder in page order, or the one result file. */
    private fun resultFiles(): List<File> {
        // processPath can be a single result file or a folder of page pictures.
        val path = mViewModel.getScanFile()?.processPath
        if (path.isNullOrEmpty()) return emptyList()
        val file = File(path)
        if (!file.isDirectory) return listOf(file)
        // Sorting by name length, then by name, puts numbered pages in numeric order: 2.jpg comes
        // before 10.jpg, which plain name order would reverse. Subfolders are skipped, and an
        // unreadable folder gives an empty list.
        return file.listFiles()?.filter { it.isFile }?.sortedWith(compareBy<File>({ it.name.length }, { it.name })) ?: emptyList()
    }

    override fun initViews() {
        binding.pdfCvtDetailTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                finish()
            }
        })
        binding.pdfCvtDetailMoreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                showMoreOperator()
            }
        })
        binding.pdfCvtDetailPdfTab.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                mShowPdf = true
                updateUi()
            }
        })
        binding.pdfCvtDetailCvtTab.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                mShowPdf = false
                updateUi()
            }
        })
        binding.pdfCvtDetailToolsAddmark.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                showWaterMarkDialog()
            }
        })
        binding.pdfCvtDetailToolsSave.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                handleOperator(DocumentMoreOperator.SAVE_TO_ALBUM)
            }
        })
        binding.pdfCvtDetailToolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                handleOperator(DocumentMoreOperator.EXPORT_DOC)
            }
        })

        // The failure view offers a retry button that goes through the same gate as the first
        // conversion.
        binding.pdfCvtDetailFailureView.setEmptyDesc("转换失败，点击按钮重新转换")
        binding.pdfCvtDetailFailureView.setEmptyButtonVisible(true)
        binding.pdfCvtDetailFailureView.setEmptyImage(R.mipmap.scanner_convert_failure_image)
        binding.pdfCvtDetailFailureView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Retry converts for VIP or free use; anyone else is sent to the charge screen.
                if (UserSessionManager.isVipActive() || freeUseAllowed) {
                    startConvert()
                } else {
                    ScannerVipChargeActivity.start(this@PdfConvertDetailActivity, "pdf_cvt_detail")
                }
            }
        })
        binding.pdfCvtDetailCoverView.setUpgradeListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                ScannerVipChargeActivity.start(this@PdfConvertDetailActivity, "pdf_cvt_detail")
            }
        })

        // Any end of a conversion closes the loading dialog and switches to the converted tab.
        // updateUi then shows either the result area or the failure view, depending on whether
        // processPath is now set.
        mViewModel.getConvertState().observe(this) {
            dismissLoading()
            mShowPdf = false
            updateUi()
            if (it) {
                // On false, only a toast is added; the retry is offered by the failure view that
                // updateUi has just shown.
                showResult()
            } else {
                ToastUtils.showShortToastText("转换失败，请重试~")
            }
        }
        // After a watermark change, the result is reloaded from the files on disk.
        mViewModel.getAddMarkState().observe(this) {
            dismissLoading()
            showResult()
        }

        binding.pdfCvtDetailTitleView.text = mViewModel.getDocument()?.name
        // The converted tab's label follows the type, and any type not listed here reads Word.
        binding.pdfCvtDetailCvtTab.text = when (mViewModel.getConvertType()) {
            ScannerConvertType.PDF2EXCEL -> "Excel"
            ScannerConvertType.PDF2PPTX -> "PPT"
            ScannerConvertType.PDF2IMAGE -> "图片"
            ScannerConvertType.PDF2LMAGE -> "长图"
            else -> "Word"
        }
        pageAdapter = ScannerPdfImageAdapter(this)
        binding.pdfCvtDetailImageView.layoutManager = LinearLayoutManager(this)
        binding.pdfCvtDetailImageView.adapter = pageAdapter
        // The source PDF is loaded up front, so switching to its tab needs no further loading.
        binding.pdfCvtDetailPdfView.loadFile(mViewModel.getScanFile()?.originPath)

        // The VIP badges on save and share show only to users without VIP.
        val vipBadge = if (UserSessionManager.isVipActive()) View.GONE else View.VISIBLE
        binding.pdfCvtDetailToolsSaveVip.visibility = vipBadge
        binding.pdfCvtDetailToolsShareVip.visibility = vipBadge

        // The PDF shows until there is a result.
        val isUnConverted = mViewModel.getScanFile()?.processPath.isNullOrEmpty()
        mShowPdf = isUnConverted
        updateUi()
        // With no result and no right to convert, nothing starts; updateUi has already put the
        // cover up.
        if (!isUnConverted) {
            showResult()
        } else if (UserSessionManager.isVipActive() || freeUseAllowed) {
            startConvert()
        }

        // Once VIP is bought the screen opens up: the result shows, or the conversion starts.
        UserSessionManager.getVipLiveData().observe(this) {
            // Only a change to active VIP does anything here; losing VIP leaves the screen as it
            // is.
            if (UserSessionManager.isVipActive()) {
                binding.pdfCvtDetailToolsSaveVip.visibility = View.GONE
                binding.pdfCvtDetailToolsShareVip.visibility = View.GONE
                updateUi()
                // With a result it is shown; without one a conversion starts, now that the user
                // may convert.
                if (!mViewModel.getScanFile()?.processPath.isNullOrEmpty()) showResult() else startConvert()
            }
        }
    }

    private fun updateUi() {
        val isUnConverted = mViewModel.getScanFile()?.processPath.isNullOrEmpty()
        // Locked means neither VIP nor free use.
        val locked = !UserSessionManager.isVipActive() && !freeUseAllowed
        // Locked: the converted tab stays selected, under the cover.
        if (locked) mShowPdf = false
        // The result area shows only when unlocked, on the converted tab, with a result. E.g. a
        // free user with a finished result on that tab gets showResult true; the same user before
        // the result exists sees the failure view instead.
        val showResult = !locked && !mShowPdf && !isUnConverted
        val type = mViewModel.getConvertType()
        binding.pdfCvtDetailPdfTab.isSelected = mShowPdf
        binding.pdfCvtDetailCvtTab.isSelected = !mShowPdf
        binding.pdfCvtDetailCoverView.visibility = if (locked) View.VISIBLE else View.GONE
        // This view depends only on processPath being empty, so it also shows before the first
        // conversion has finished.
        binding.pdfCvtDetailFailureView.visibility = if (!locked && !mShowPdf && isUnConverted) View.VISIBLE else View.GONE
        // The tools hide under the cover and while there is no result, but always show on the PDF
        // tab.
        binding.pdfCvtDetailToolsContainer.visibility = if (mShowPdf || showResult) View.VISIBLE else View.GONE
        // Only the picture results take a watermark and go to the album.
        binding.pdfCvtDetailToolsAddmark.visibility = if (isImageType() && !mShowPdf) View.VISIBLE else View.GONE
        binding.pdfCvtDetailToolsSave.visibility = if (isImageType() && !mShowPdf) View.VISIBLE else View.GONE
        // The share label names the source format on the PDF tab and the converted format
        // otherwise.
        binding.pdfCvtDetailToolsShareText.text = if (mShowPdf) type.sourceExportText() else type.targetExportText()

        binding.pdfCvtDetailPdfView.visibility = if (mShowPdf) View.VISIBLE else View.GONE
        binding.pdfCvtDetailImageView.visibility = if (showResult && type == ScannerConvertType.PDF2IMAGE) View.VISIBLE else View.GONE
        binding.pdfCvtDetailLmageView.visibility = if (showResult && type == ScannerConvertType.PDF2LMAGE) View.VISIBLE else View.GONE
        // The Office reader is set to INVISIBLE rather than GONE, so it keeps its place in the
        // layout while hidden.
        binding.pdfCvtDetailTbsView.visibility = if (showResult && !isImageType()) View.VISIBLE else View.INVISIBLE
    }

    private fun showResult() {
        val files = resultFiles()
        // With no files, the views keep whatever they last showed.
        if (files.isEmpty()) return
        when (mViewModel.getConvertType()) {
            // Each page picture becomes one list item, in the sorted page order.
            ScannerConvertType.PDF2IMAGE -> pageAdapter?.replaceItems(files.toMutableList())
            // The long picture is taken from the first file only.
            ScannerConvertType.PDF2LMAGE -> binding.pdfCvtDetailLmageView.setImage(ImageSource.uri(files[0].absolutePath))
            else -> binding.pdfCvtDetailTbsView.showFile(files[0].absolutePath)
        }
    }

    private fun startConvert() {
        // Conversion needs the network; offline, only a toast shows and no loading dialog opens.
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.showShortToastText("网络未连接，请稍后重试~")
            return
        }
        // The loading dialog shows only when the view model accepts the start; the conversion
        // state observer closes it.
        if (mViewModel.startConvert()) {
            showLoading()
        }
    }

    private fun showWaterMarkDialog() {
        // A watermark can only be added once a result exists.
        if (mViewModel.getScanFile()?.processPath.isNullOrEmpty()) return
        val dialog = AddWaterMarkEditDialog()
        dialog.setCurWaterMark(mViewModel.getScanFile()?.watermarkText)
        // The watermark goes on every page picture, so there is nothing to apply it to besides.
        dialog.setApplyAllShow(false)
        dialog.setCallback(object : AddWaterMarkEditDialog.WaterMarkCallback {
            override fun onApply(waterMark: String?, applyAll: Boolean) {
                // The loading dialog shows only if the view model accepted the change; the
                // add-mark observer closes it.
                if (mViewModel.startToChangeWaterMark(waterMark)) showLoading()
            }
        })
        dialog.show(supportFragmentManager, "addWaterMark")
    }

    private fun handleOperator(operator: DocumentMoreOperator) {
        when (operator) {
            DocumentMoreOperator.DELETE -> showDeleteDialog()
            DocumentMoreOperator.RENAME -> showRenameDialog()
            // Saving needs VIP; free use is not enough for it.
            DocumentMoreOperator.SAVE_TO_ALBUM -> {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this, "pdf_cvt_detail")
                    return
                }
                val files = resultFiles()
                if (files.isEmpty()) return
                // Every file is saved inside the block given to runAndObserve. The toast reports
                // success if at least one save returned true, so a partial save still reads as
                // saved.
                runAndObserve({ files.map { ImageSaver.saveFileToMediaStore(it.absolutePath, it.name) }.any { it } }) { saved ->
                    ToastUtils.showShortToastText(if (saved == true) "已保存到相册~" else "保存失败~")
                }
            }
            DocumentMoreOperator.EXPORT_DOC -> {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this, "pdf_cvt_detail")
                    return
                }
                val files = resultFiles()
                // On the PDF tab the source is shared; otherwise several result files go out
                // together, and a single one goes alone (null when there is none).
                when {
                    mShowPdf -> FileShareHelper.shareFile(this, mViewModel.getScanFile()?.originPath)
                    files.size > 1 -> FileShareHelper.shareFiles(this, files.map { it.absolutePath })
                    else -> FileShareHelper.shareFile(this, files.firstOrNull()?.absolutePath)
                }
            }
            else -> {}
        }
    }

    private fun showMoreOperator() {
        val opDialog = ScannerDocMoreOpDialog()
        // The more menu offers only rename and delete; save and share have their own buttons.
        opDialog.setOperatorData(listOf(DocumentMoreOperator.RENAME, DocumentMoreOperator.DELETE))
        opDialog.setCallback(object : ScannerDocMoreOpDialog.OnOperatorSelectedCallback {
            override fun onOperatorSelected(operator: DocumentMoreOperator) {
                handleOperator(operator)
            }
        })
        opDialog.show(supportFragmentManager, "more_op")
    }

    private fun showRenameDialog() {
        val document = mViewModel.getDocument() ?: return
        val renameDialog = ScannerDocRenameDialog()
        renameDialog.currentName = document.name
        renameDialog.setRenameCallback(object : ScannerDocRenameDialog.RenameDialogCallback {
            override fun onRename(newName: String?) {
                if (newName.isNullOrEmpty()) return
                // The title is updated only in the rename callback.
                DocumentRepository2.rename(document.documentId, newName) {
                    binding.pdfCvtDetailTitleView.text = newName
                }
            }
        })
        renameDialog.show(supportFragmentManager, "rename_op")
    }

    private fun showDeleteDialog() {
        val deleteDialog = ScannerUsualImageDialog()
        deleteDialog.setContentString("是否确定删除当前文档？")
        deleteDialog.setCancelString("取消")
        deleteDialog.setConfirmString("确认删除")
        deleteDialog.setContentGravity(Gravity.CENTER)
        deleteDialog.setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
            override fun onConfirm() {
                val document = mViewModel.getDocument() ?: return
                // After deleting, the home screen opens on the file tab and this screen closes.
                DocumentRepository2.deleteDocument(document)
                ScannerTabPageActivity.start(this@PdfConvertDetailActivity, ScannerHomeTabTypes.TAB_TYPE_FILE)
                finish()
                ToastUtils.showShortToastText("已删除~")
            }
        })
        deleteDialog.show(supportFragmentManager, "delete_op")
    }

    private fun showLoading() {
        // Closing any earlier dialog first keeps only one loading dialog on screen.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ScannerUsualLoadingDialog().apply { setCancelOutside(false) }
        mLoadingDialog?.show(supportFragmentManager, "loading")
    }

    private fun dismissLoading() {
        // Cleared so that a later dismiss does nothing, and showLoading starts fresh.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }
}
