/*
 * Shows a screen-wide, bottom-anchored dialog listing scanner languages, lets the user tap one,
 * and passes the chosen item to a callback on confirm. Callers set the include-auto flag,
 * image-detect flag and callback before the view is built, because `onInitializeView` reads them
 * once to pick the list. Tapping a row stores it as `mCurrentSelect` and redraws the list. The
 * adapter's predicate then marks the row whose language code matches. Cancel closes without
 * calling the callback.
 */
package com.elravia.scanner.module.detail.smartscan.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import listener.DebouncedClickListener
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import com.elravia.scanner.module.basetool.objects.ScannerLanguageData
import com.elravia.scanner.usual.widget.ScannerDividerDecoration
import app.binding.LanguageSelectBinding2
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import com.elravia.scanner.module.detail.smartscan.adapter.ScannerLanSelectAdapter
import app.scanner.session.LanguageRegistry

class ScannerLanSelectDialog : KiiBaseDialog<LanguageSelectBinding2>() {

    /**
     * Read only in `onInitializeView`, so changing it after the view is built does not change the
     * shown list.
     */
    private var mIsImgDetect = false

    private var mAdapter: ScannerLanSelectAdapter? = null
    /**
     * Single selection shared by the check predicate and the confirm button; matching is by
     * language code, so any item with the same code shows as checked.
     */
    private var mCurrentSelect: ScannerLanguageData? = null

    private var mCallback: LanguageSelectCallback? = null
    private var mIncludeAuto: Boolean = false

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.cancelView.setOnClickListener(object : DebouncedClickListener(){
            override fun onDebouncedClick(v: View?) {
                dismissAllowingStateLoss()
            }
        })
        binding.confirmView.setOnClickListener(object : DebouncedClickListener(){
            override fun onDebouncedClick(v: View?) {
                // Sends the selection as is, which is null if no preset was given and no row was
                // tapped.
                mCallback?.onLanguageSelected(mCurrentSelect)
                dismissAllowingStateLoss()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext())
        binding.recyclerView.addItemDecoration(ScannerDividerDecoration(requireContext()))

        mAdapter = ScannerLanSelectAdapter(requireContext())
        binding.recyclerView.adapter = mAdapter

        // Picks the list source: with include-auto, `getLanguages(mIsImgDetect)`; otherwise image
        // detection uses `getExtendedLanguages()` and text uses `getLanguageList()`.
        if (mIncludeAuto) {
            mAdapter?.replaceItems(LanguageRegistry.getLanguages(mIsImgDetect).toMutableList())
        } else {
            mAdapter?.replaceItems(
                (if (mIsImgDetect) LanguageRegistry.getExtendedLanguages()
                else LanguageRegistry.getLanguageList()).toMutableList())
        }

        mAdapter?.listener = (object : ScannerLanSelectAdapter.LanguageCheckPredicate {
            override fun isChecked(data: ScannerLanguageData?): Boolean {
                // When nothing is selected the right side is null, so only a null item or an item
                // with a null code would show as checked.
                return data?.getLanguageCode() == mCurrentSelect?.getLanguageCode()
            }
        })
        mAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                mCurrentSelect = mAdapter?.getItem(position)
                // A full refresh redraws both the previously checked row and the new one, since
                // the predicate is re-evaluated for every row.
                mAdapter?.notifyDataSetChanged()
            }
        })
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentSelect(current: ScannerLanguageData?) {
        mCurrentSelect = current
        mAdapter?.notifyDataSetChanged()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): LanguageSelectBinding2 {
        return LanguageSelectBinding2.inflate(inflater, container, attachToRoot)
    }

    override fun getDialogStyle(): Int = 2131821037
    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getWindowAnimation(): Int = 2131820835
    override fun getWindowGravity(): Int = Gravity.BOTTOM


    interface LanguageSelectCallback {
        fun onLanguageSelected(data: ScannerLanguageData?)
    }

    fun setCallback(callback: LanguageSelectCallback?) {
        this.mCallback = callback
    }

    fun setIncludeAuto(includeAuto: Boolean) {
        this.mIncludeAuto = includeAuto
    }

    fun setIsImgDetect(detect: Boolean) {
        mIsImgDetect = detect
    }


}
