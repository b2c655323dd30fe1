/*
 * Lets the user type watermark text in a dialog, either adding a new watermark or editing an
 * existing one, and reports the outcome through WaterMarkCallback. Callers set the current
 * watermark, the apply-all visibility and the callback before the views are initialized, because
 * onInitializeView reads them to choose the title, the starting text and which controls appear.
 * Confirm sends the trimmed text, and the cancel view sends null. Both send the apply-all
 * container's selected state, and the dialog is dismissed before the callback runs.
 */
package com.elravia.scanner.module.imgedit.widget

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AddWmarkEditBinding
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ToastUtils
import listener.DebouncedClickListener

/**
 * 功能: 添加水印时输入水印文字弹窗
 */
class AddWaterMarkEditDialog : KiiBaseDialog<AddWmarkEditBinding>() {

    /**
     * Because onApply has an empty body, an implementer that does not override it still compiles
     * and simply ignores the result.
     */
    interface WaterMarkCallback {
        // applyAll:是否应用到所有页面
        // waterMark: null:删除水印
        fun onApply(waterMark: String?, applyAll: Boolean) {

        }
    }

    private var mApplyAllShow = true
    private var mCallback: WaterMarkCallback? = null
    /**
     * Null or empty puts the dialog in add mode. Otherwise this value seeds the edit field and is
     * compared with the input on confirm.
     */
    private var mCurWaterMark: String? = null

    fun setApplyAllShow(show: Boolean) {
        mApplyAllShow = show
    }

    fun setCallback(callback: WaterMarkCallback?) {
        mCallback = callback
    }

    /**
     * 已存在水印，当前为修改水印；默认为添加水印。
     */
    fun setCurWaterMark(waterMark: String?) {
        mCurWaterMark = waterMark
    }

    /**
     * mApplyAllShow is read only here, so calling setApplyAllShow after the views are initialized
     * changes nothing on screen.
     */
    override fun onInitializeView(savedInstanceState: Bundle?) {
        val waterMark = mCurWaterMark
        if (waterMark.isNullOrEmpty()) {
            binding.titleView.text = "添加水印"
            binding.editView.setText("仅供办理业务，他用无效")
            // Removing a watermark only makes sense when one exists, so the view that sends null
            // is hidden in add mode.
            binding.cancelView.visibility = View.GONE
        } else {
            binding.titleView.text = "修改水印"
            binding.editView.setText(waterMark)
            binding.cancelView.visibility = View.VISIBLE
        }
        binding.applyAllContainer.visibility = if(!mApplyAllShow) View.GONE else View.VISIBLE

        binding.closeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                dismissAllowingStateLoss()
            }
        })
        binding.editView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear view is shown only while the field has text. The setText above runs before
            // this watcher is attached, so the clear view's first visibility comes from the
            // layout.
            override fun afterTextChanged(s: Editable?) {
                if(s?.isNotEmpty() == true) {
                    binding.clearView.visibility = View.VISIBLE
                } else {
                    binding.clearView.visibility = View.GONE
                }
            }
        })

        binding.clearView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                binding.editView.setText("")
            }
        })

        binding.cancelView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                dismissAllowingStateLoss()
                // Sends null to mean removal, still paired with the current apply-all selection.
                mCallback?.onApply(null, binding.applyAllContainer.isSelected)
            }
        })

        binding.applyAllContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // The container's own selected state is the apply-all flag that both cancel and
                // confirm read.
                binding.applyAllContainer.isSelected = !binding.applyAllContainer.isSelected
            }
        })

        binding.confirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Trimming means blank input such as three spaces becomes empty and is rejected
                // below.
                val waterMark = binding.editView.text?.toString()?.trim()
                if(waterMark.isNullOrEmpty()) {
                    ToastUtils.showShortToastText("请输入要添加的水印~")
                    return
                }

                // 修改水印时，如果新输入的非空但不和之前的水印一样、或者应用范围内修改也认为修改了水印
                if(waterMark == mCurWaterMark && !binding.applyAllContainer.isSelected) {
                    ToastUtils.showShortToastText("请输入新的水印~")
                    return
                }
                dismissAllowingStateLoss()
                mCallback?.onApply(waterMark, binding.applyAllContainer.isSelected)
            }
        })
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): AddWmarkEditBinding {
        return AddWmarkEditBinding.inflate(inflater, container, attachToParent)
    }

}
