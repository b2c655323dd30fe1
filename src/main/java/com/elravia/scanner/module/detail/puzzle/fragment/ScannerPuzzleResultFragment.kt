/*
 * Shows the merged puzzle image from the activity-scoped ScannerPuzzleDetailViewModel and lets the
 * user save or share it. Saving shows a loading dialog and calls the view model; the dialog closes
 * when exportState emits, and any non-empty message in that state is shown as a toast. The back
 * button goes through mDetailControl, and does nothing when it is null.
 */
package com.elravia.scanner.module.detail.puzzle.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.PuzzleResultBinding
import app.imageloader.loadSimple
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.module.detail.puzzle.vmodel.ScannerPuzzleDetailViewModel
import listener.DebouncedClickListener

/**
 * 拼图结果页面
 */
class ScannerPuzzleResultFragment : ScannerPuzzleBaseFragment<PuzzleResultBinding>() {

    /**
     * Scoped to the host activity, so this fragment observes the same concatResult and exportState
     * as any other fragment of that activity.
     */
    private val mViewModel by activityViewModels<ScannerPuzzleDetailViewModel>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): PuzzleResultBinding {
        return PuzzleResultBinding.inflate(inflater, parent, attachToParent)
    }

    override fun provideStatusBarView(): View? {
        return binding.statusBar
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun onViewInitialized(view: View) {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                mDetailControl?.back()
            }
        })

        // 监听合拼图片
        mViewModel.concatResult.observe(this@ScannerPuzzleResultFragment) { result ->
            binding.photoView.loadSimple(result)
        }

        // 导出状态
        mViewModel.exportState.observe(this@ScannerPuzzleResultFragment) { state ->
            dismissLoadingDialog()
            val message = state.second
            // Every exportState emission closes the loading dialog, but a null or empty second
            // value shows no toast.
            if (!message.isNullOrEmpty()) {
                ToastUtils.showShortToastText(message)
            }
        }

        // 保存图片
        binding.saveView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                showLoadingDialog()
                mViewModel.saveImage(requireContext())
            }
        })

        // 分享图片
        binding.shareView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Unlike saving, sharing opens no loading dialog here.
                mViewModel.shareImage(requireContext())
            }
        })
    }

    override fun onBackPressedAction(): Boolean {
        return false
    }
}
