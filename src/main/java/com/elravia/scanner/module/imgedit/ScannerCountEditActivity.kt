/*
 * Loads the count document by id, shows its picture and header, and then asks the view model to
 * count. The locations in the result become marks on the image view, and the view's count drives
 * the number shown. The scanning, retry and result states are shown by toggling visibility, and
 * confirm is enabled only while a result is present. The addition dialog is given mExtraInfo, the
 * same object later passed to saveCountResult, and the save state closes the screen.
 */
package com.elravia.scanner.module.imgedit

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.databinding.ScannerActivityScanCountEditBinding
import com.elravia.scanner.module.database.objects.ScannerDocumentExtra
import com.elravia.scanner.module.imgedit.vmodel.ScannerCountEditViewModel
import com.elravia.scanner.module.imgedit.widget.ScanCountAdditionDialog
import listener.DebouncedClickListener
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 计数编辑: the count document's page is sent to the count service; the counted objects are marked
 * on the picture, a tap marks one more, and the company and note are given in the addition
 * dialog. Confirm stores the marked picture and the count with the document.
 */
class ScannerCountEditActivity : KiiBaseActivity<ScannerActivityScanCountEditBinding>() {

    companion object {
        private const val ARGS_DOCUMENT_ID = "document_id"

        fun start(context: Context?, documentId: String?) {
            // Nothing starts without a context and a non-empty id.
            if (context == null || documentId.isNullOrEmpty()) return
            val intent = Intent(context, ScannerCountEditActivity::class.java)
            intent.putExtra(ARGS_DOCUMENT_ID, documentId)
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    private val mViewModel by viewModels<ScannerCountEditViewModel>()
    private var mDocumentId: String? = null
    private var mExtraInfo: ScannerDocumentExtra? = null

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityScanCountEditBinding =
        ScannerActivityScanCountEditBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.scanCountEditStatusBar

    override fun getStatusBarColor(): Int? = Color.WHITE

    override fun readArguments(bundle: Bundle?) {
        mDocumentId = bundle?.getString(ARGS_DOCUMENT_ID)
    }

    override fun initViews() {
        // The cover container stays hidden; nothing in this class shows it again.
        binding.scanCountEditCoverContainer.visibility = View.GONE
        binding.scanCountEditTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.scanCountEditScanningCancel.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Cancel during scanning closes the whole screen, not only the request.
                finish()
            }
        })
        binding.scanCountEditRetryView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                startCounting()
            }
        })
        binding.scanCountEditAddition.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val dialog = ScanCountAdditionDialog()
                // The dialog gets the count as it is marked now, including marks added by tapping.
                dialog.setExtraInfo(binding.scanCountEditShowImage.getCount(), mExtraInfo)
                dialog.show(supportFragmentManager, "count_addition")
            }
        })
        binding.scanCountEditConfirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val view = binding.scanCountEditShowImage
                // Saves the picture with its marks drawn in and the view's current count, which
                // includes any marks added by hand.
                mViewModel.saveCountResult(view.createMarkedBitmap(), view.getCount(), mExtraInfo)
            }
        })
        // Keeps the number in step when a tap adds a mark.
        binding.scanCountEditShowImage.onCountChanged = { count ->
            binding.scanCountEditShowNumber.text = count.toString()
        }

        mViewModel.getLoadState().observe(this) { bitmap ->
            val document = mViewModel.getDocument()
            // A document without extra gets a new ScannerDocumentExtra, so after loading, the
            // addition dialog and the save get a non-null object.
            mExtraInfo = document?.extra ?: ScannerDocumentExtra()
            binding.scanCountEditTitleView.text = document?.name
            binding.scanCountEditShowUnit.text = mViewModel.getUnit()
            binding.scanCountEditShowProvider.text = mExtraInfo?.company
            // A missing createTime shows the current time, formatted as year-month-day
            // hour:minute.
            binding.scanCountEditShowTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .format(document?.createTime ?: System.currentTimeMillis())
            binding.scanCountEditShowImage.setImageBitmap(bitmap)
            // Counting starts only after the picture is set, so the marks land on the loaded
            // bitmap.
            startCounting()
        }
        mViewModel.getCountResult().observe(this) { result ->
            binding.scanCountEditScanningView.visibility = View.GONE
            binding.scanCountEditScanningCancel.visibility = View.GONE
            // A null result is treated as a failed count: retry shows, the result block hides,
            // confirm stays disabled and the number reads "--".
            binding.scanCountEditRetryView.visibility = if (result == null) View.VISIBLE else View.GONE
            binding.scanCountEditShowContainer.visibility = if (result == null) View.GONE else View.VISIBLE
            binding.scanCountEditConfirmButton.isEnabled = result != null
            binding.scanCountEditShowImage.setMarks(result?.locations)
            // The number is read back from the view after setMarks rather than taken from the
            // result, so it matches the marks drawn.
            binding.scanCountEditShowNumber.text = if (result == null) "--" else binding.scanCountEditShowImage.getCount().toString()
        }
        mViewModel.getSaveState().observe(this) {
            finish()
        }
    }

    private fun startCounting() {
        // Each request first puts the screen into the scanning state, so a retry hides the retry
        // button and disables confirm until the new result arrives.
        binding.scanCountEditRetryView.visibility = View.GONE
        binding.scanCountEditScanningView.visibility = View.VISIBLE
        binding.scanCountEditScanningCancel.visibility = View.VISIBLE
        binding.scanCountEditConfirmButton.isEnabled = false
        mViewModel.requestCount()
    }

    override fun loadData() {
        mViewModel.loadDocument(mDocumentId)
    }
}
