/*
 * Crop screen that pages through scan pages in a ViewPager2, where each page's crop points and
 * rotation live in a ScanPageState held by the activity-scoped view model. The adapter's callback
 * and the tool buttons change that state for the current page and then rebind only that item. View
 * model events reload the adapter's items, move the pager, and show or dismiss the loading dialog.
 * For crop-fragment events they also report a true or false result to the parent control. Page
 * swipes write the index back to the view model, so the pager and the view model keep the same
 * current page.
 */
package com.elravia.scanner.module.imgedit.fragment

import control.ImageEditParentControl
import android.annotation.SuppressLint
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.binding.ImageEditCropBinding
import com.elravia.scanner.module.imgedit.adapter.ImageEditCroppedAdapter
import app.scan.session.ScanPageState
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.imgedit.objects.ImageEditFragmentType
import com.elravia.scanner.module.imgedit.vmodel.ScannerImageEditViewModel
import listener.DebouncedClickListener

class ImageEditCroppedFragment: ImageEditBasicFragment<ImageEditCropBinding>() {
    /**
     * This is scoped to the activity, so page states, the page list and the current index are the
     * same instance that the other edit fragments see.
     */
    private val mViewModel: ScannerImageEditViewModel by activityViewModels()
    private var mCroppedAdapter: ImageEditCroppedAdapter? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = ImageEditCropBinding.inflate(inflater, parent, attachToParent)

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewInitialized(view: View) {
        mCroppedAdapter = ImageEditCroppedAdapter(requireContext()).apply {
            // Point edits made in the adapter go into the view model's state for that entity; when
            // getPageState returns null the edit is dropped.
            setCropCallback(object : ImageEditCroppedAdapter.CropCallback {
                override fun onPointsChanged(
                    entity: ScannerScanFileEntity?,
                    points: List<Point>?,
                ) {
                    val state = mViewModel.getPageState(entity)
                    state?.updateCacheCoordinates(points)
                }

                override fun provideCropWrap(entity: ScannerScanFileEntity?): ScanPageState? {
                    return mViewModel.getPageState(entity)
                }
            })
        }
        binding.imageEditCropViewPager.adapter = mCroppedAdapter
        // This keeps one page on each side of the current one attached, so neighbouring pages are
        // already bound when swiped to.
        binding.imageEditCropViewPager.offscreenPageLimit = 1
        binding.imageEditCropViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewModel.setCurrentPage(position)
            }
        })
        binding.imageEditCropIndicator.setViewPager(binding.imageEditCropViewPager)
        // One event can match several checks below; for example, a type 1 event for the crop
        // fragment refreshes every item and then also runs the type 1 branch of the when.
        mViewModel.getEventLiveData().observe(this) {
            // This return is needed because, without it, a type 0 event for the crop fragment
            // would reach the when's else branch and dismiss the dialog that was just shown.
            if (it.type == 0) {
                mCroppedAdapter?.replaceItems(mViewModel.getPageList())
                refreshCurrentShowPosition()
                if (mViewModel.isLoading()) {
                    showLoadingDialog()
                    mViewModel.loadFragment(ImageEditFragmentType.TYPE_CROP_FRAGMENT)
                    return@observe
                }
            }
            if (it.type == 5 &&
                it.fragmentType == ImageEditFragmentType.TYPE_CROP_FRAGMENT) {
                dismissLoadingDialog()
                mCroppedAdapter?.replaceItems(mViewModel.getPageList())
                refreshCurrentShowPosition()
            }
            if (it.type == 7 &&
                it.fragmentType == ImageEditFragmentType.TYPE_SHOW_FRAGMENT) {
                mCroppedAdapter?.notifyDataSetChanged()
            }
            // These two types refresh all items whatever the fragment type is.
            if (it.type == 1 ||
                it.type == 3) {
                mCroppedAdapter?.notifyDataSetChanged()
            }
            // Of the branches below, types 2 and 1 report true to the parent, type 3 reports
            // false, and every other type only dismisses the dialog.
            if (it.fragmentType == ImageEditFragmentType.TYPE_CROP_FRAGMENT) {
                when (it.type) {
                    2 -> {
                        dismissLoadingDialog()
                        mParentControl?.setFragmentResult(ImageEditFragmentType.TYPE_CROP_FRAGMENT, true)
                    }
                    4 -> {
                        dismissLoadingDialog()
                    }
                    1 -> {
                        // With pending code 35 the dialog is left showing and the view model is
                        // asked to request this fragment again, so no result is reported yet.
                        if (mViewModel.getPendingCode() == 35) {
                            mViewModel.requestFragment(ImageEditFragmentType.TYPE_CROP_FRAGMENT)
                        } else {
                            dismissLoadingDialog()
                            mParentControl?.setFragmentResult(ImageEditFragmentType.TYPE_CROP_FRAGMENT, true)
                        }
                    }
                    3 -> {
                        dismissLoadingDialog()
                        mParentControl?.setFragmentResult(ImageEditFragmentType.TYPE_CROP_FRAGMENT, false)
                    }
                    else -> {
                        dismissLoadingDialog()
                    }
                }
            }
        }
        mViewModel.getPageLiveData().observe(this) {
            refreshCurrentShowPosition()
        }
        // Each tool button follows the same steps: read the entity at the pager's current item,
        // change its page state, then rebind that one item; if the page state is null, only the
        // rebind happens.
        binding.imgEditToolSelectAll.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val entity = mCroppedAdapter?.getItem(getCurrentPosition())
                mViewModel.getPageState(entity)?.clearCachedPoints()
                mCroppedAdapter?.notifyItemChanged(getCurrentPosition())
            }
        })
        binding.imgEditToolSelectAuto.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val entity = mCroppedAdapter?.getItem(getCurrentPosition())
                mViewModel.getPageState(entity)?.scaleCachePoints()
                mCroppedAdapter?.notifyItemChanged(getCurrentPosition())
            }
        })
        binding.imgEditToolTurnLeft.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val entity = mCroppedAdapter?.getItem(getCurrentPosition())
                mViewModel.getPageState(entity)?.rotateLeft()
                mCroppedAdapter?.notifyItemChanged(getCurrentPosition())
            }
        })
        binding.imgEditToolTurnRight.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val entity = mCroppedAdapter?.getItem(getCurrentPosition())
                mViewModel.getPageState(entity)?.rotateRight()
                mCroppedAdapter?.notifyItemChanged(getCurrentPosition())
            }
        })
        binding.imgEditConfirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // The dialog is shown before confirming and is only closed by a later
                // crop-fragment event in the observer above.
                showLoadingDialog()
                mViewModel.handleConfirm(ImageEditFragmentType.TYPE_CROP_FRAGMENT)
            }
        })
        // The delayed refresh reloads the items and restores the position from the page live data
        // after the first layout pass has been queued.
        postRunnable({
            refreshImageCroppedFragment()
        }, 100)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onVisibleToUser() {
        // Save is disabled while the view model reports loading.
        if (mViewModel.isLoading()) {
            mParentControl?.setSaveEnabled(false)
        } else {
            mParentControl?.setSaveEnabled(true)
        }
        mCroppedAdapter?.notifyDataSetChanged()
    }

    private fun refreshImageCroppedFragment() {
        mCroppedAdapter?.replaceItems(mViewModel.getPageList())
        // When the live data has no value yet, the pager keeps its current position.
        mViewModel.getPageLiveData().value?.let { binding.imageEditCropViewPager.currentItem = it }
    }

    override fun getFragmentShowTitle() = "图片裁剪"

    override fun onTitleReplaceToolAction() {
        // The entity comes from the pager's current item, not from the view model's index.
        val filterEntity = mCroppedAdapter?.getItem(getCurrentPosition())
        mParentControl?.onEntitySelected(filterEntity)
    }

    override fun onBackPressedAction(): Boolean {
        mViewModel.handleBackPress(ImageEditFragmentType.TYPE_CROP_FRAGMENT)
        // Returning true consumes the back press, and the view model decides what follows from it.
        return true
    }

    private fun getCurrentPosition() = binding.imageEditCropViewPager.currentItem

    private fun refreshCurrentShowPosition() {
        // This moves the pager to the view model's index; any resulting page change writes the
        // same index back through onPageSelected.
        binding.imageEditCropViewPager.currentItem = mViewModel.getCurrentIndex()
    }
}
