package com.elravia.scanner.home.tablet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elravia.scanner.databinding.ScannerViewHomeTabletViewBinding
import hometabs.TabLayoutController
import listener.DebouncedClickListener

/**
 * The main page's bottom bar: the home, tool, file and mine tabs around the camera button in the
 * middle. The current tab's view is marked selected.
 *
 * A tap on another tab selects it (onTabSelected), a tap on the current one reports
 * onTabReselected, and setCurrentHomeTab moves the selection from code (onTabChanged).
 */
class ScannerHomeTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ScannerViewHomeTabletViewBinding.inflate(LayoutInflater.from(context), this)
    private var mCurrentTab: ScannerHomeTabTypes? = null
    private var mSelectListener: TabLayoutController.TabSelectListener? = null
    private var mCameraClickListener: OnClickListener? = null

    init {
        for (tab in ScannerHomeTabTypes.values()) {
            tabView(tab).setOnClickListener {
                if (tab == mCurrentTab) {
                    mSelectListener?.onTabReselected(tab)
                } else {
                    markSelected(tab)
                    mSelectListener?.onTabSelected(tab)
                }
            }
        }
        binding.cameraView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                mCameraClickListener?.onClick(v)
            }
        })
    }

    fun setOnSelectListener(listener: TabLayoutController.TabSelectListener?) {
        mSelectListener = listener
    }

    /**
     * The camera button in the middle of the bar.
     */
    fun setOnCameraClickListener(listener: OnClickListener?) {
        mCameraClickListener = listener
    }

    fun setCurrentHomeTab(tab: ScannerHomeTabTypes) {
        if (tab != mCurrentTab) {
            markSelected(tab)
            mSelectListener?.onTabChanged(tab)
        }
    }

    private fun markSelected(tab: ScannerHomeTabTypes) {
        mCurrentTab = tab
        for (one in ScannerHomeTabTypes.values()) {
            tabView(one).isSelected = one == tab
        }
    }

    private fun tabView(tab: ScannerHomeTabTypes): View {
        return when (tab) {
            ScannerHomeTabTypes.TAB_TYPE_HOME -> binding.homeView
            ScannerHomeTabTypes.TAB_TYPE_TOOL -> binding.toolView
            ScannerHomeTabTypes.TAB_TYPE_FILE -> binding.fileView
            ScannerHomeTabTypes.TAB_TYPE_MINE -> binding.mineView
        }
    }
}
