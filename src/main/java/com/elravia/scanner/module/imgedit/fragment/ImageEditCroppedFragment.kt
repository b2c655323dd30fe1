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
import filter.CroppedPageAdapter
import app.scan.session.ScanPageState
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.imgedit.objects.ImageEditFragmentType
import com.elravia.scanner.module.imgedit.vmodel.ScannerImageEditViewModel
import listener.DebouncedClickListener

class ImageEditCroppedFragment: ImageEditBasicFragment<ImageEditCropBinding>() {
    private val mViewModel: ScannerImageEditViewModel by activityViewModels()
    private var mCroppedAdapter: CroppedPageAdapter? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = ImageEditCropBinding.inflate(inflater, parent, attachToParent)

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewInitialized(view: View) {
        mCroppedAdapter = CroppedPageAdapter(requireContext()).apply {
            setListener(object : CroppedPageAdapter.Listener {
                override fun onPointsChanged(
                    entity: ScannerScanFileEntity?,
                    points: List<Point>?,
                ) {
                    // Points from the adapter go into the cache of that page's state. If the view
                    // model has no state for the entity, the change is dropped.
                    val state = mViewModel.getPageState(entity)
                    state?.updateCacheCoordinates(points)
                }

                override fun getPageState(entity: ScannerScanFileEntity?): ScanPageState? {
                    return mViewModel.getPageState(entity)
                }
            })
        }
        binding.viewPager.adapter = mCroppedAdapter
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewModel.onPageSelected(position)
            }
        })
        binding.indicator.attachViewPager(binding.viewPager)
        mViewModel.events.observe(this) {
            if (it.eventType == 0) {
                mCroppedAdapter?.setData(mViewModel.getPageList())
                refreshCurrentShowPosition()
                if (mViewModel.isLoading()) {
                    showLoadingDialog()
                    mViewModel.loadFragment(ImageEditFragmentType.TYPE_CROP_FRAGMENT)
                    // Skips the checks below for this event. A type 0 event tagged with the crop
                    // fragment type would otherwise reach the else branch and dismiss the dialog
                    // just shown.
                    return@observe
                }
            }
            if (it.eventType == 5 &&
                it.fragmentType == ImageEditFragmentType.TYPE_CROP_FRAGMENT) {
                dismissLoadingDialog()
                mCroppedAdapter?.setData(mViewModel.getPageList())
                refreshCurrentShowPosition()
            }
            if (it.eventType == 7 &&
                it.fragmentType == ImageEditFragmentType.TYPE_SHOW_FRAGMENT) {
                mCroppedAdapter?.notifyDataSetChanged()
            }
            if (it.eventType == 1 ||
                it.eventType == 3) {
                mCroppedAdapter?.notifyDataSetChanged()
            }
            // Only events tagged with the crop fragment type close the dialog here. Types 2 and 1
            // report true, type 3 reports false, and any other type only dismisses.
            if (it.fragmentType == ImageEditFragmentType.TYPE_CROP_FRAGMENT) {
                when (it.eventType) {
                    2 -> {
                        dismissLoadingDialog()
                        mParentControl?.setFragmentResult(ImageEditFragmentType.TYPE_CROP_FRAGMENT, true)
                    }
                    4 -> {
                        dismissLoadingDialog()
                    }
                    1 -> {
                        // Pending code 35 asks for the crop fragment again instead of finishing,
                        // and the loading dialog stays up.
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
        mViewModel.currentIndex.observe(this) {
            refreshCurrentShowPosition()
        }
        binding.selectAllView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // The page under the pager is looked up at tap time. A missing entity or state
                // leaves the data untouched, and the tap only re-binds that page.
                val entity = mCroppedAdapter?.getItem(getCurrentPosition())
                mViewModel.getPageState(entity)?.clearCachedPoints()
                // Only the current page is re-bound, so it redraws from its updated state.
                mCroppedAdapter?.notifyItemChanged(getCurrentPosition())
            }
        })
        binding.selectAutoView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val entity = mCroppedAdapter?.getItem(getCurrentPosition())
                mViewModel.getPageState(entity)?.scaleCachePoints()
                mCroppedAdapter?.notifyItemChanged(getCurrentPosition())
            }
        })
        binding.turnLeftView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val entity = mCroppedAdapter?.getItem(getCurrentPosition())
                mViewModel.getPageState(entity)?.rotateLeft()
                mCroppedAdapter?.notifyItemChanged(getCurrentPosition())
            }
        })
        binding.turnRightView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val entity = mCroppedAdapter?.getItem(getCurrentPosition())
                mViewModel.getPageState(entity)?.rotateRight()
                mCroppedAdapter?.notifyItemChanged(getCurrentPosition())
            }
        })
        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                showLoadingDialog()
                mViewModel.loadFragment(ImageEditFragmentType.TYPE_CROP_FRAGMENT)
            }
        })
        // This runs 100 ms after setup, reloading the pages and moving to currentIndex if it has a
        // value.
        postRunnable({
            refreshImageCroppedFragment()
        }, 100)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onVisibleToUser() {
        // Save is enabled only while the view model reports loading.
        if (mViewModel.isLoading()) {
            mParentControl?.setSaveEnabled(true)
        } else {
            mParentControl?.setSaveEnabled(false)
        }
        mCroppedAdapter?.notifyDataSetChanged()
    }

    private fun refreshImageCroppedFragment() {
        mCroppedAdapter?.setData(mViewModel.getPageList())
        // When currentIndex has no value, the pager keeps its current position.
        mViewModel.currentIndex.value?.let { binding.viewPager.currentItem = it }
    }

    override fun getFragmentShowTitle() = "图片裁剪"

    override fun onTitleReplaceToolAction() {
        // This may be null before the adapter exists or when the position has no item.
        val filterEntity = mCroppedAdapter?.getItem(getCurrentPosition())
        mParentControl?.onEntityChanged(filterEntity)
    }

    override fun onBackPressedAction(): Boolean {
        mViewModel.handleBack(ImageEditFragmentType.TYPE_CROP_FRAGMENT)
        // This always returns true, so back is consumed here and handleBack decides what follows.
        return true
    }

    private fun getCurrentPosition() = binding.viewPager.currentItem

    private fun refreshCurrentShowPosition() {
        binding.viewPager.currentItem = mViewModel.getCurrentPageIndex()
    }
}
