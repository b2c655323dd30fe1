/*
 * Shows the scanned pages in a swipeable pager and offers tools and a confirm button that depend
 * on the view model's edit mode. Page data, the current index, per-page watermark state and
 * processing all live in the activity-scoped view model, so this fragment and others in the same
 * activity see the same state. The pager writes the selected page into the view model, and
 * view-model events and page updates flow back to refresh the adapter, the position and the
 * watermark button label. Confirm, back, recapture and watermark actions show a loading dialog and
 * then hand work to the view model, and the loading dialog is dismissed when a matching event
 * arrives.
 */
package com.elravia.scanner.module.imgedit.fragment

import adapter.ShowAdapter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.binding.ImageEditBinding2
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.imgedit.objects.ImageEditFragmentType
import com.elravia.scanner.module.imgedit.vmodel.ScannerImageEditViewModel
import com.elravia.scanner.module.imgedit.widget.AddWaterMarkEditDialog
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import doctype.DocumentTypes
import listener.DebouncedClickListener
import app.scanner.trial.TrialManager
import app.scanner.ucenter.UserSessionManager

class ImageEditShowedFragment : ImageEditBasicFragment<ImageEditBinding2>() {

    /**
     * Scoped to the host activity, so the page list, current index and watermark state outlive
     * this fragment and are shared with other fragments of the same activity.
     */
    private val mViewModel: ScannerImageEditViewModel by activityViewModels()
    /**
     * Null until onViewInitialized runs; every use goes through a safe call, so calls made before
     * then do nothing.
     */
    private var mShowAdapter: ShowAdapter? = null

    override fun getFragmentShowTitle(): String {
        return "编辑图片"
    }

    /**
     * Returning true consumes the back press; whether the screen actually closes is decided later
     * by the view model after the user confirms.
     */
    override fun onBackPressedAction(): Boolean {
        dealWithCancelTipsAction(false)
        return true
    }

    override fun onVisibleToUser() {
        refreshImageEditShowedFragment()
    }

    override fun onTitleReplaceToolAction() {
        // Reads the pager's own current item rather than the view model's index, and getItem may
        // yield null, which is passed on unchanged.
        val entity = mShowAdapter?.getItem(getCurrentPosition())
        mParentControl?.onEntitySelected(entity)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewInitialized(view: View) {
        mShowAdapter = ShowAdapter(requireContext())
        binding.showViewPager.setAdapter(mShowAdapter)
        binding.showViewPager.setOffscreenPageLimit(1)
        // isEditable is queried live from the view model, so switching selection mode takes effect
        // on the next bind or notify without replacing the callback.
        mShowAdapter?.setCallback(object : ShowAdapter.Callback {
            override fun onItemClick(entity: ScannerScanFileEntity?) {
                mViewModel.selectItem(entity)
            }

            override fun isEditable(): Boolean {
                return mViewModel.isSelectionMode()
            }
        })
        mShowAdapter?.setData(mViewModel.getPageList())
        // Each swipe stores the new index in the view model, which is the source that
        // refreshCurrentShowPosition and the watermark dialog read back.
        binding.showViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewModel.setCurrentPage(position)
            }
        })
        binding.showIndicator.setViewPager(binding.showViewPager)

        // The checks below are independent, not an else chain, so one event can match several; for
        // example type 7 with fragmentType TYPE_SHOW_FRAGMENT refreshes the pager and also reaches
        // the result block. Type 0 reloads the whole list, while types 1, 3 and 7 only re-notify
        // the existing data.
        mViewModel.getEventLiveData().observe(this) { event ->
            if (event.type == 0) {
                mShowAdapter?.setData(mViewModel.getPageList())
                refreshCurrentShowPosition()
            }

            if (event.type == 7) {
                dismissLoadingDialog()
                mShowAdapter?.notifyDataSetChanged()
                refreshCurrentShowPosition()
            }

            if (event.type == 1 || event.type == 3) {
                mShowAdapter?.notifyDataSetChanged()
            }

            // Any event aimed at this fragment dismisses the loading dialog; only types 2 and 4
            // also report a result to the parent, true and false respectively, and other types
            // report nothing.
            if (event.fragmentType == ImageEditFragmentType.TYPE_SHOW_FRAGMENT) {
                dismissLoadingDialog()

                if (event.type == 2) {
                    mParentControl?.setFragmentResult(ImageEditFragmentType.TYPE_SHOW_FRAGMENT, true)
                } else if (event.type == 4) {
                    mParentControl?.setFragmentResult(ImageEditFragmentType.TYPE_SHOW_FRAGMENT, false)
                }
            }
        }

        // Page updates only re-sync the pager position and the watermark label; the list itself is
        // not reloaded here.
        mViewModel.getPageLiveData().observe(this) {
            refreshCurrentShowPosition()
        }

        binding.toolRecapture.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Recapture uses the same confirmation path as back; the flag only changes the
                // dialog wording.
                dealWithCancelTipsAction(true)
            }
        })

        binding.toolAdd.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mParentControl?.onAddClicked()
            }
        })

        binding.toolCut.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mParentControl?.openFragment(ImageEditFragmentType.TYPE_CROP_FRAGMENT)
            }
        })

        binding.toolFilter.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mParentControl?.openFragment(ImageEditFragmentType.TYPE_FILTER_FRAGMENT)
            }
        })

        binding.toolAddMark.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                startToShowAddWaterMarkDialog()
            }
        })

        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Without an active VIP session and without an available trial, the charge screen
                // opens and nothing is confirmed. Otherwise the trial count is incremented, even
                // when VIP is active, and only then does processing start.
                if (!UserSessionManager.isVipActive() && !TrialManager.isTrialAvailable()) {
                    ScannerVipChargeActivity.start(context, mViewModel.getChargeSource())
                    return
                }
                TrialManager.incrementTrialCount()

                showLoadingDialog()
                mViewModel.handleConfirm(ImageEditFragmentType.TYPE_SHOW_FRAGMENT)
            }
        })

        // Sets the tools for the current mode, may schedule the automatic watermark dialog, and
        // re-applies the stored position after 120 ms in addition to the observers above.
        refreshImageEditShowedFragment()
        startToAutoShowAddWaterMark()
        postRunnable({ refreshCurrentShowPosition() }, 120)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageEditBinding2 {
        return ImageEditBinding2.inflate(inflater, parent, attachToParent)
    }

    private fun getCurrentPosition(): Int {
        return binding.showViewPager.getCurrentItem()
    }

    /**
     * The branches are checked in order, so modes 3, 36 and 4 take their own layout before
     * DocumentTypes.isSaveMode is consulted, and isSaveMode in turn wins over the later explicit
     * modes such as 8 or 31 if it accepts them. The save-mode branch is the only one that disables
     * the parent's bottom bar; unmatched modes fall to the default of filter, add and watermark
     * visible.
     */
    private fun refreshImageEditShowedFragment() {
        val mode = mViewModel.getEditMode()
        if (mode == 3 || mode == 36) {
            binding.toolRecapture.setVisibility(View.GONE)
            binding.toolFilter.setVisibility(View.GONE)
            binding.toolAdd.setVisibility(View.VISIBLE)
            binding.toolAddMark.setVisibility(View.GONE)
            mParentControl?.setBottomBarEnabled(true)
            binding.confirmButton.setText("识别")
        } else if (mode == 4) {
            binding.toolRecapture.setVisibility(View.GONE)
            binding.toolFilter.setVisibility(View.GONE)
            binding.toolAdd.setVisibility(View.GONE)
            binding.toolAddMark.setVisibility(View.GONE)
            mParentControl?.setBottomBarEnabled(true)
            binding.confirmButton.setText("翻译")
        } else if (DocumentTypes.isSaveMode(mode)) {
            binding.toolRecapture.setVisibility(View.VISIBLE)
            binding.toolFilter.setVisibility(View.VISIBLE)
            binding.toolAdd.setVisibility(View.GONE)
            binding.toolAddMark.setVisibility(View.VISIBLE)
            mParentControl?.setBottomBarEnabled(false)
            binding.confirmButton.setText("保存")
        } else if (mode == 8) {
            binding.toolRecapture.setVisibility(View.GONE)
            binding.toolFilter.setVisibility(View.GONE)
            binding.toolAdd.setVisibility(View.VISIBLE)
            binding.toolAddMark.setVisibility(View.GONE)
            mParentControl?.setBottomBarEnabled(true)
            binding.confirmButton.setText("开始擦除")
        } else if (mode == 31) {
            binding.toolRecapture.setVisibility(View.GONE)
            binding.toolFilter.setVisibility(View.GONE)
            binding.toolAdd.setVisibility(View.VISIBLE)
            binding.toolAddMark.setVisibility(View.VISIBLE)
            mParentControl?.setBottomBarEnabled(true)
            binding.confirmButton.setText("保存")
        } else if (mode == 30) {
            binding.toolRecapture.setVisibility(View.GONE)
            binding.toolFilter.setVisibility(View.GONE)
            binding.toolAdd.setVisibility(View.VISIBLE)
            binding.toolAddMark.setVisibility(View.GONE)
            mParentControl?.setBottomBarEnabled(true)
            binding.confirmButton.setText("去水印")
        } else if (mode == 9) {
            binding.toolRecapture.setVisibility(View.GONE)
            binding.toolFilter.setVisibility(View.GONE)
            binding.toolAdd.setVisibility(View.GONE)
            binding.toolAddMark.setVisibility(View.GONE)
            mParentControl?.setBottomBarEnabled(true)
            binding.confirmButton.setText("开始修复")
        } else if (mode == 22) {
            binding.toolRecapture.setVisibility(View.GONE)
            binding.toolFilter.setVisibility(View.GONE)
            binding.toolAdd.setVisibility(View.GONE)
            binding.toolAddMark.setVisibility(View.GONE)
            mParentControl?.setBottomBarEnabled(true)
            binding.confirmButton.setText("开始识别")
        } else if (mode == 11 || mode == 20) {
            binding.toolRecapture.setVisibility(View.GONE)
            binding.toolFilter.setVisibility(View.GONE)
            binding.toolAdd.setVisibility(View.GONE)
            binding.toolAddMark.setVisibility(View.GONE)
            mParentControl?.setBottomBarEnabled(true)
            binding.confirmButton.setText("开始识别")
        } else if (mode == 19 || mode == 32) {
            binding.toolRecapture.setVisibility(View.GONE)
            binding.toolFilter.setVisibility(View.GONE)
            binding.toolAdd.setVisibility(View.VISIBLE)
            binding.toolAddMark.setVisibility(View.GONE)
            mParentControl?.setBottomBarEnabled(true)
            binding.confirmButton.setText("转换")
        } else if (mode == 35) {
            binding.toolRecapture.setVisibility(View.VISIBLE)
            binding.toolFilter.setVisibility(View.GONE)
            binding.toolAdd.setVisibility(View.GONE)
            binding.toolAddMark.setVisibility(View.GONE)
            mParentControl?.setBottomBarEnabled(true)
            binding.confirmButton.setText("开始拼接")
        } else {
            binding.toolRecapture.setVisibility(View.GONE)
            binding.toolFilter.setVisibility(View.VISIBLE)
            binding.toolAdd.setVisibility(View.VISIBLE)
            binding.toolAddMark.setVisibility(View.VISIBLE)
            mParentControl?.setBottomBarEnabled(true)
            binding.confirmButton.setText("保存")
        }
    }

    /**
     * Clamps the stored index to the adapter size before moving the pager; for example an index of
     * 5 with 3 pages becomes 2. With 0 pages no clamping happens and the stored index is used as
     * is.
     */
    private fun refreshCurrentShowPosition() {
        var currentPosition = mViewModel.getCurrentIndex()
        val totalCount = mShowAdapter?.getItemCount() ?: 0
        if (totalCount > 0 && currentPosition >= totalCount) {
            currentPosition = totalCount - 1
        }
        binding.showViewPager.setCurrentItem(currentPosition)

        val currentEntity = mShowAdapter?.getItem(currentPosition)
        val pageState = mViewModel.getPageState(currentEntity)
        // A null page state or an empty applied watermark both show the add label; any non-empty
        // watermark shows the modify label.
        if (pageState?.appliedWaterMark.isNullOrEmpty()) {
            binding.toolAddMark.setText("添加水印")
        } else {
            binding.toolAddMark.setText("修改水印")
        }
    }

    /**
     * The shown flag is set before the 600 ms delay, and the isActive check skips the dialog if
     * the fragment is no longer active when the delay ends.
     */
    private fun startToAutoShowAddWaterMark() {
        if (mViewModel.needsWaterMark() || (mViewModel.isWaterMarkMode() && mViewModel.hasFiles())) {
            mViewModel.markWaterMarkShown()
            postRunnable({
                if (isActive) {
                    startToShowAddWaterMarkDialog()
                }
            }, 600)
        }
    }

    private fun startToShowAddWaterMarkDialog() {
        // Uses the same clamping as refreshCurrentShowPosition; if the adapter has no item at the
        // clamped index, no dialog opens.
        var currentPosition = mViewModel.getCurrentIndex()
        val totalCount = mShowAdapter?.getItemCount() ?: 0
        if (totalCount > 0 && currentPosition >= totalCount) {
            currentPosition = totalCount - 1
        }
        // The entity is captured when the dialog opens, so the watermark is applied to this page
        // even if the user swipes before confirming.
        val currentEntity = mShowAdapter?.getItem(currentPosition) ?: return
        val pageState = mViewModel.getPageState(currentEntity)
        val curWaterMark = pageState?.appliedWaterMark

        val dialog = AddWaterMarkEditDialog()
        // Pre-fills the dialog with the page's current watermark, which may be null when none has
        // been applied.
        dialog.setCurWaterMark(curWaterMark)
        dialog.setCallback(object : AddWaterMarkEditDialog.WaterMarkCallback {
            override fun onApply(markText: String?, forceApply: Boolean) {
                mViewModel.applyWaterMark(currentEntity, markText, forceApply)
                // The loading dialog stays up until an event from the view model dismisses it in
                // the observer above.
                showLoadingDialog()
            }
        })
        dialog.show(getChildFragmentManager(), "addWaterMark")
    }

    private fun dealWithCancelTipsAction(isRecapture: Boolean) {
        // While the view model reports processing, no confirmation dialog appears and the back
        // request goes straight to the view model.
        if (mViewModel.isProcessing()) {
            showLoadingDialog()
            mViewModel.handleBackPress(ImageEditFragmentType.TYPE_SHOW_FRAGMENT)
        } else {
            val dialog = ScannerUsualImageDialog()
            dialog.setTitleString("温馨提示")
            val action = if (isRecapture) "重拍" else "返回"
            // With changes present the message warns that edits will be discarded; without them it
            // warns that all images will be lost.
            if (mViewModel.hasChanges()) {
                dialog.setContentString("${action}将放弃所有修改，确定返回吗？")
            } else {
                dialog.setContentString("${action}将丢失全部图片，确定返回吗？")
            }
            dialog.setConfirmString("确定")
            dialog.setCancelString("取消")
            dialog.setShowCancel(true)
            dialog.setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
                // Cancelling only closes the dialog; confirming shows the loading dialog and lets
                // the view model handle the back press, whose outcome arrives as an event.
                override fun onConfirm() {
                    showLoadingDialog()
                    mViewModel.handleBackPress(ImageEditFragmentType.TYPE_SHOW_FRAGMENT)
                }
            })
            dialog.show(getChildFragmentManager(), "back_press")
        }
    }
}
