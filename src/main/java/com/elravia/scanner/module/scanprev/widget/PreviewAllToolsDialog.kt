/*
 * Shows five grids of tool icons in a dialog that spans the screen width at the bottom. Each grid
 * has its own adapter filled with a fixed list of integer mode codes. When the view is set up,
 * each grid gets a four-column layout and a click handler; the list for the first grid depends on
 * a cached AR support check. Tapping any icon sends its code to the listener passed to setListener
 * and then closes the dialog. If no listener is set, a tap still closes the dialog.
 */
package com.elravia.scanner.module.scanprev.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import app.binding.AllToolsBinding2
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import app.support.ArAbilityChecker

import com.elravia.scanner.module.scanprev.adapter.PrevAllToolsAdapter as ToolIconAdapter

import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils

import listener.DebouncedClickListener

class PreviewAllToolsDialog : KiiBaseDialog<AllToolsBinding2>() {

    /**
     * The AR list adds codes 14 and 17 to the codes 2, 16 and 15 it shares with the non-AR list.
     */
    private val mMeasureCountDataWithAr = arrayListOf(2, 14, 17, 16, 15)
    private val mMeasureCountDataWoutAr = arrayListOf(2, 16, 15)
    private val mScanOfficeData = arrayListOf(1, 3, 36, 4, 5, 11, 32, 8, 10)
    private val mScanRecognizeData = arrayListOf(22, 9)
    private val mFormatPicCvtData = arrayListOf(19, 20, 27, 6, 31, 30)
    private val mFormatPdfCvtData = arrayListOf(12, 13, 26, 18, 21, 35)

    /**
     * The adapters are null until onInitializeView runs; the click handlers read items back
     * through them.
     */
    private var mMeasureCountAdapter: ToolIconAdapter? = null
    private var mScanOfficeAdapter: ToolIconAdapter? = null
    private var mScanRecognizeAdapter: ToolIconAdapter? = null
    private var mFormatPicCvtAdapter: ToolIconAdapter? = null
    private var mFormatPdfCvtAdapter: ToolIconAdapter? = null

    /**
     * Null until setListener is called. Taps then close the dialog without a callback.
     */
    private var mListener: OnToolSelectedListener? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AllToolsBinding2 {
        return AllToolsBinding2.inflate(inflater, parent, attachToParent)
    }

    override fun onInitializeView(bundle: Bundle?) {
        // dismissAllowingStateLoss does not throw if the host's state has already been saved.
        binding.allToolsCloseView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                dismissAllowingStateLoss()
            }
        })

        // 1
        mMeasureCountAdapter = ToolIconAdapter(requireContext())
        // The cached result decides the first grid's size; without AR it shows three icons, 2, 16
        // and 15.
        if (ArAbilityChecker.isArSupportCached()) {
            mMeasureCountAdapter!!.replaceItems(mMeasureCountDataWithAr)
        } else {
            mMeasureCountAdapter!!.replaceItems(mMeasureCountDataWoutAr)
        }
        // With four columns, a list of five codes takes two rows: four, then one.
        binding.allToolsRecv1.setLayoutManager(GridLayoutManager(context, 4))
        binding.allToolsRecv1.setAdapter(mMeasureCountAdapter)
        mMeasureCountAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The position is mapped back to its mode code. A null item is skipped, but the
                // dialog still closes.
                val funcMode: Int? = mMeasureCountAdapter?.getItem(position)
                if (funcMode != null) {
                    mListener?.onToolSelected(funcMode)
                }
                dismissAllowingStateLoss()
            }
        })

        // 2
        mScanOfficeAdapter = ToolIconAdapter(requireContext())
        mScanOfficeAdapter!!.replaceItems(mScanOfficeData)
        binding.allToolsRecv2.setLayoutManager(GridLayoutManager(context, 4))
        binding.allToolsRecv2.setAdapter(mScanOfficeAdapter)
        mScanOfficeAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val funcMode: Int? = mScanOfficeAdapter?.getItem(position)
                if (funcMode != null) {
                    mListener?.onToolSelected(funcMode)
                }
                dismissAllowingStateLoss()
            }
        })

        // 3
        mScanRecognizeAdapter = ToolIconAdapter(requireContext())
        mScanRecognizeAdapter!!.replaceItems(mScanRecognizeData)
        binding.allToolsRecv3.setLayoutManager(GridLayoutManager(context, 4))
        binding.allToolsRecv3.setAdapter(mScanRecognizeAdapter)
        mScanRecognizeAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val funcMode: Int? = mScanRecognizeAdapter?.getItem(position)
                if (funcMode != null) {
                    mListener?.onToolSelected(funcMode)
                }
                dismissAllowingStateLoss()
            }
        })

        // 4
        mFormatPicCvtAdapter = ToolIconAdapter(requireContext())
        mFormatPicCvtAdapter!!.replaceItems(mFormatPicCvtData)
        binding.allToolsRecv4.setLayoutManager(GridLayoutManager(context, 4))
        binding.allToolsRecv4.setAdapter(mFormatPicCvtAdapter)
        mFormatPicCvtAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val funcMode: Int? = mFormatPicCvtAdapter?.getItem(position)
                if (funcMode != null) {
                    mListener?.onToolSelected(funcMode)
                }
                dismissAllowingStateLoss()
            }
        })

        // 5
        mFormatPdfCvtAdapter = ToolIconAdapter(requireContext())
        mFormatPdfCvtAdapter!!.replaceItems(mFormatPdfCvtData)
        binding.allToolsRecv5.setLayoutManager(GridLayoutManager(context, 4))
        binding.allToolsRecv5.setAdapter(mFormatPdfCvtAdapter)
        mFormatPdfCvtAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val funcMode: Int? = mFormatPdfCvtAdapter?.getItem(position)
                if (funcMode != null) {
                    mListener?.onToolSelected(funcMode)
                }
                dismissAllowingStateLoss()
            }
        })
    }

    override fun getWindowAnimation(): Int {
        return 2131820835
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogStyle(): Int {
        return 2131821037
    }

    /**
     * Using the full screen width together with bottom gravity makes the dialog span the whole
     * bottom edge.
     */
    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    fun setListener(listener: OnToolSelectedListener?) {
        mListener = listener
    }

    /**
     * Receives the integer code of the tapped icon, the same value the adapter holds at that
     * position.
     */
    interface OnToolSelectedListener {
        fun onToolSelected(func: Int)
    }
}
