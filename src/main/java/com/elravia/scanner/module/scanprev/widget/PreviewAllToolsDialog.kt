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

/**
 * Bottom dialog at full screen width that lists tool function modes in five grids. Tapping an
 * entry reports its mode to the listener and closes the dialog.
 */
class PreviewAllToolsDialog : KiiBaseDialog<AllToolsBinding2>() {

    /**
     * Each number is a function mode passed unchanged to onToolSelected. List order is display
     * order, four entries per grid row.
     */
    private val mData1WithAr = arrayListOf(2, 14, 17, 16, 15)
    private val mData1WoutAr = arrayListOf(2, 16, 15)
    private val mData2 = arrayListOf(1, 3, 36, 4, 5, 11, 32, 8, 10)
    private val mData3 = arrayListOf(22, 9)
    private val mData4 = arrayListOf(19, 20, 27, 6, 31, 30)
    private val mData5 = arrayListOf(12, 13, 26, 18, 21, 35)

    private var mAdapter1: ToolIconAdapter? = null
    private var mAdapter2: ToolIconAdapter? = null
    private var mAdapter3: ToolIconAdapter? = null
    private var mAdapter4: ToolIconAdapter? = null
    private var mAdapter5: ToolIconAdapter? = null

    private var mListener: OnToolSelectedListener? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AllToolsBinding2 {
        return AllToolsBinding2.inflate(inflater, parent, attachToParent)
    }

    /**
     * The five grids are wired identically and differ only in their data list.
     */
    override fun onInitializeView(bundle: Bundle?) {
        binding.allToolsCloseView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                dismissAllowingStateLoss()
            }
        })

        // 1
        mAdapter1 = ToolIconAdapter(requireContext())
        // The first grid's list is chosen from the cached AR check. The two lists differ only by
        // modes 14 and 17.
        if (ArAbilityChecker.isArSupportCached()) {
            mAdapter1!!.replaceItems(mData1WithAr)
        } else {
            mAdapter1!!.replaceItems(mData1WoutAr)
        }
        binding.allToolsRecv1.setLayoutManager(GridLayoutManager(context, 4))
        binding.allToolsRecv1.setAdapter(mAdapter1)
        mAdapter1?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // A null item reports nothing, but the dialog still closes.
                val funcMode: Int? = mAdapter1?.getItem(position)
                if (funcMode != null) {
                    mListener?.onToolSelected(funcMode)
                }
                // dismissAllowingStateLoss closes the dialog even after the host's state has been
                // saved.
                dismissAllowingStateLoss()
            }
        })

        // 2
        mAdapter2 = ToolIconAdapter(requireContext())
        mAdapter2!!.replaceItems(mData2)
        binding.allToolsRecv2.setLayoutManager(GridLayoutManager(context, 4))
        binding.allToolsRecv2.setAdapter(mAdapter2)
        mAdapter2?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val funcMode: Int? = mAdapter2?.getItem(position)
                if (funcMode != null) {
                    mListener?.onToolSelected(funcMode)
                }
                dismissAllowingStateLoss()
            }
        })

        // 3
        mAdapter3 = ToolIconAdapter(requireContext())
        mAdapter3!!.replaceItems(mData3)
        binding.allToolsRecv3.setLayoutManager(GridLayoutManager(context, 4))
        binding.allToolsRecv3.setAdapter(mAdapter3)
        mAdapter3?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val funcMode: Int? = mAdapter3?.getItem(position)
                if (funcMode != null) {
                    mListener?.onToolSelected(funcMode)
                }
                dismissAllowingStateLoss()
            }
        })

        // 4
        mAdapter4 = ToolIconAdapter(requireContext())
        mAdapter4!!.replaceItems(mData4)
        binding.allToolsRecv4.setLayoutManager(GridLayoutManager(context, 4))
        binding.allToolsRecv4.setAdapter(mAdapter4)
        mAdapter4?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val funcMode: Int? = mAdapter4?.getItem(position)
                if (funcMode != null) {
                    mListener?.onToolSelected(funcMode)
                }
                dismissAllowingStateLoss()
            }
        })

        // 5
        mAdapter5 = ToolIconAdapter(requireContext())
        mAdapter5!!.replaceItems(mData5)
        binding.allToolsRecv5.setLayoutManager(GridLayoutManager(context, 4))
        binding.allToolsRecv5.setAdapter(mAdapter5)
        mAdapter5?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val funcMode: Int? = mAdapter5?.getItem(position)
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

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    /**
     * Accepts null. Selections then only close the dialog.
     */
    fun setListener(listener: OnToolSelectedListener?) {
        mListener = listener
    }

    interface OnToolSelectedListener {
        fun onToolSelected(func: Int)
    }
}
