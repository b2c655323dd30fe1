/*
 * Measures an area on a photographed page. The document and scan file arrive as parcelable extras
 * and are bound to the view model. The page's filterPath bitmap is shown in a view that records
 * the tapped corners. Confirm asks for the length, computeArea converts pixels to square metres,
 * and the formatted text is set on the view and saved through the view model. When the save state
 * emits, mSaved is set and the detail screen opens; onDestroy checks mSaved to decide whether to
 * discard the entities.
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
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.databinding.ScannerActivityAreaCountBinding
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.imgedit.objects.ImageAreaCountUnit
import com.elravia.scanner.module.imgedit.vmodel.ScannerAreaCountViewModel
import com.elravia.scanner.module.imgedit.widget.AreaCountLengthDialog
import listener.DebouncedClickListener
import java.util.Locale

/**
 * 面积测量: the user marks the region on the shot's page, gives the real length of its first side,
 * and the area is computed, drawn into the page's result picture and stored with the new document,
 * whose detail screen then opens. Leaving without saving drops the page's files.
 */
class ScannerAreaCountActivity : KiiBaseActivity<ScannerActivityAreaCountBinding>() {

    companion object {
        private const val ARGS_DOCUMENT = "args_area_document"
        private const val ARGS_SCAN_FILE = "args_area_scan_file"

        fun start(context: Context?, document: ScannerDocumentEntity, scanFile: ScannerScanFileEntity) {
            // A null context returns before the intent is built.
            if (context == null) return
            val intent = Intent(context, ScannerAreaCountActivity::class.java)
                .putExtra(ARGS_DOCUMENT, document)
                .putExtra(ARGS_SCAN_FILE, scanFile)
            AppUtils2.startActivitySafely(context, intent)
        }

        /** The area in square metres of a region of [areaPx] square pixels whose side of [sidePx] pixels is [length] [unit]. */
        fun computeArea(areaPx: Double, sidePx: Double, length: Double, unit: ImageAreaCountUnit): Double {
            // A side length of zero or less would divide by zero, so the area is 0.
            if (sidePx <= 0.0) return 0.0
            // For a unit whose conversionRatio is 100, a side of 200 px given as 50 is 0.5 m, so
            // metersPerPx is 0.0025, and a region of 40000 px² gives 40000 × 0.0025² = 0.25 m².
            val metersPerPx = length / unit.conversionRatio() / sidePx
            // metersPerPx is applied twice because both dimensions of the pixel area are scaled by
            // it.
            return areaPx * metersPerPx * metersPerPx
        }
    }

    private val mViewModel by viewModels<ScannerAreaCountViewModel>()
    private var mSaved = false

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityAreaCountBinding =
        ScannerActivityAreaCountBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.statusBarView

    override fun getStatusBarColor(): Int? = Color.WHITE

    override fun readArguments(bundle: Bundle?) {
        mViewModel.bindEntities(bundle?.getParcelable(ARGS_DOCUMENT), bundle?.getParcelable(ARGS_SCAN_FILE))
    }

    override fun initViews() {
        binding.titleView.text = mViewModel.getDocument()?.name
        binding.tipsView.text = "依次点击区域的各个角，第一条边需输入实际长度"
        binding.showImageView.setImageBitmap(
            ScannerImgBitmapHelper.decodeScaled(mViewModel.getScanFile()?.filterPath).second)
        binding.titleBackView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Goes through onBackPressed, so the title back button and the system back leave
                // the screen the same way.
                onBackPressed()
            }
        })
        binding.clearView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                binding.showImageView.clear()
            }
        })
        binding.backwardView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                binding.showImageView.backward()
            }
        })
        binding.forwardView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                binding.showImageView.forward()
            }
        })
        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                askSideLength()
            }
        })
        mViewModel.getSaveState().observe(this) {
            // mSaved is set before finish so that onDestroy keeps the saved entities.
            mSaved = true
            mViewModel.getDocument()?.openDetail(this, ScannerDocumentEntity.FROM_EDIT)
            finish()
        }
    }

    private fun askSideLength() {
        val view = binding.showImageView
        // Fewer than three corners enclose no area, so the length dialog is not shown.
        if (view.getPointCount() < 3) {
            ToastUtils.showShortToastText("请至少点选3个角~")
            return
        }
        val dialog = AreaCountLengthDialog()
        dialog.setCallback(object : AreaCountLengthDialog.AreaCountCallback {
            override fun onConfirm(value: Double, unit: ImageAreaCountUnit): Boolean {
                if (value <= 0.0) {
                    ToastUtils.showShortToastText("请输入有效的值~")
                    return false
                }
                val area = computeArea(view.getRegionArea(), view.getFirstSideLength(), value, unit)
                // Formatted to two decimals in the device locale, so 0.25 shows as 面积约0.25平方米, and
                // some locales write the decimal with a comma.
                val result = String.format(Locale.getDefault(), "面积约%.2f平方米", area)
                view.resultText = result
                mViewModel.saveAreaCountResult(view, result)
                return true
            }
        })
        dialog.show(supportFragmentManager, "area_length")
    }

    override fun onDestroy() {
        // isFinishing tells leaving apart from a recreation such as a rotation, so the entities
        // are kept across a recreation and dropped only when the screen closes without a save.
        if (isFinishing && !mSaved) mViewModel.discardEntities()
        super.onDestroy()
    }
}
