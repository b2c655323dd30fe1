/*
 * Lets the user preview the scan files in a pager and pick a vertical or horizontal layout before
 * joining them into one puzzle image. The view model is shared with the activity and supplies both
 * the scan files and the concat result, while mCatType carries the chosen layout into startConcat.
 * Confirming either opens the subscription page or shows the loading dialog and starts the concat.
 * The result observer then closes that dialog and reports success to the detail controller.
 */
package com.elravia.scanner.module.detail.puzzle.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import listener.DebouncedClickListener
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.module.detail.puzzle.vmodel.ScannerPuzzleDetailViewModel
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import app.binding.PuzzleModelBinding
import com.elravia.scanner.module.detail.puzzle.adapter.ScannerPuzzleModelAdapter
import app.scanner.trial.TrialManager
import app.scanner.ucenter.UserSessionManager

class ScannerPuzzleModelFragment : ScannerPuzzleBaseFragment<PuzzleModelBinding>() {

    /**
     * Scoped to the activity, so sibling fragments see the same scan files and concat result.
     */
    private val mViewModel: ScannerPuzzleDetailViewModel by activityViewModels()

    private var mModelAdapter: ScannerPuzzleModelAdapter? = null

    private var mCatType: Int = 0 // 0: 垂直  1: 水平

    /**
     * Because mCatType is only ever set to 0 or 1, exactly one of the two type views is selected.
     */
    private fun refreshContactView() {
        binding.vTypeView.isSelected = (mCatType == 0)
        binding.hTypeView.isSelected = (mCatType == 1)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): PuzzleModelBinding {
        return PuzzleModelBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onBackPressedAction(): Boolean {
        return false
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun provideStatusBarView(): View? {
        return binding.statusBar
    }

    override fun onViewInitialized(view: View) {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mDetailControl?.onBackClick()
            }
        })

        mModelAdapter = ScannerPuzzleModelAdapter(requireContext())
        binding.normalViewPager.adapter = mModelAdapter
        binding.normalViewPager.offscreenPageLimit = 1
        binding.normalIndicator.setViewPager(binding.normalViewPager)
        mModelAdapter?.replaceItems(mViewModel.scanFiles)

        binding.vTypeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mCatType = 0
                refreshContactView()
            }
        })

        binding.hTypeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mCatType = 1
                refreshContactView()
            }
        })

        // Shows the default vertical choice before the user taps either option.
        refreshContactView()
        mViewModel.concatResult.observe(this) {
            dismissLoadingDialog()
            // A null result means the concat failed; the loading dialog is closed in both cases.
            if (it == null) {
                ToastUtils.showShortToastText("一键拼图失败，请稍后重试~")
            } else {
                mDetailControl?.onConcatSuccess()
            }

        }

        binding.confirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Users who are neither VIP nor have a trial left are sent to the subscription
                // page, and no concat starts.
                if (!UserSessionManager.isVipActive() && !TrialManager.isTrialAvailable()) {
                    // 跳转订阅
                    ScannerVipChargeActivity.start(context, "edit_save_35")
                } else {
                    TrialManager.incrementTrialCount()
                    showLoadingDialog()
                    mViewModel.startConcat(mCatType)
                }
            }
        })
    }

}
