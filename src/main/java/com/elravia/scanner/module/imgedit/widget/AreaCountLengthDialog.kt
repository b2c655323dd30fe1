/*
 * Asks for a length or width value and its unit during area measurement, then hands both to
 * AreaCountCallback. Picking an item in the spinner updates mCurSelectUnit and the input hint. The
 * confirm click parses the text and closes the dialog only if the callback returns true. With no
 * callback set, the safe-call comparison yields false, so confirm never dismisses.
 */
package com.elravia.scanner.module.imgedit.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import app.binding.AclEditBinding
import adapter.UnitSpinnerAdapter
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ToastUtils
import com.dordenia.common.utils.NumberParser
import com.elravia.scanner.module.imgedit.objects.ImageAreaCountUnit
import listener.DebouncedClickListener

/**
 * 功能: 面积测量时确认长度/宽度的编辑弹窗
 */
class AreaCountLengthDialog : KiiBaseDialog<AclEditBinding>() {

    // 确认数值回调，如果返回false，则Dialog不会dismiss
    interface AreaCountCallback {
        fun onConfirm(value: Double, unit: ImageAreaCountUnit): Boolean
    }

    /**
     * METER applies until the spinner reports a selection, matching the first hint set in
     * onInitializeView.
     */
    private var mCurSelectUnit: ImageAreaCountUnit = ImageAreaCountUnit.METER

    private var mCallback: AreaCountCallback? = null

    fun setCallback(callback: AreaCountCallback?) {
        mCallback = callback
    }

    private var mSpinnerAdapter: UnitSpinnerAdapter? = null

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.editView.hint = "注意单位是米"

        mSpinnerAdapter = UnitSpinnerAdapter(requireContext())
        binding.spinner.adapter = mSpinnerAdapter
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // If getItem returns null, both the unit and the hint keep their previous values.
                mSpinnerAdapter?.getItem(position)?.let { item ->
                    mCurSelectUnit = item
                    binding.editView.hint = "注意单位是${item.label()}"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // Selects adapter position 2. The listener above then replaces the initial unit and hint
        // with whatever item sits at that position.
        binding.spinner.setSelection(2)

        binding.cancelView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                dismissAllowingStateLoss()
            }
        })

        binding.confirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val valueText = binding.editView.text?.toString()?.trim()
                // Only empty or blank text is caught here. How non-numeric text becomes a Double
                // is left to NumberParser.parseDouble.
                if (valueText.isNullOrEmpty()) {
                    ToastUtils.showShortToastText("请输入有效的值~")
                    return
                }
                val value = NumberParser.parseDouble(valueText)
                // A false result keeps the dialog open, so the callback can reject the value and
                // let the user edit it.
                if (mCallback?.onConfirm(value, mCurSelectUnit) == true) {
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): AclEditBinding {
        return AclEditBinding.inflate(inflater, container, attachToParent)
    }
}
