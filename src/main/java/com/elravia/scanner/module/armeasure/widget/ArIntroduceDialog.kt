/*
 * Shows a dialog that introduces AR measuring: onInitializeView wires the confirm button and fills
 * the content view with four numbered tips whose key phrases are highlighted in one color. Tapping
 * confirm first asks the dialog to dismiss and then calls the listener stored by setListener, so a
 * listener set after the tap is never notified.
 */
package com.elravia.scanner.module.armeasure.widget

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ArIntroduceBinding
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.SpannableBuilder
import dimension.intToDp
import listener.DebouncedClickListener

class ArIntroduceDialog : KiiBaseDialog<ArIntroduceBinding>() {

    interface OnConfirmListener {
        fun onConfirm()
    }

    private var mListener: OnConfirmListener? = null

    override fun getDialogWidth(): Int {
        // Takes the smaller of the base width and intToDp(270); for example, a base of 1080
        // against a converted cap of 810 gives 810, while a base of 600 stays 600.
        return super.getDialogWidth().coerceAtMost(intToDp(270).toInt())
    }

    private fun generateContent(): Spannable {
        val buttonColor = Color.parseColor("#227CFE")

        // Segments are appended in call order, so the plain and colored calls below must alternate
        // exactly as the text reads; the newlines inside plain segments start tips 2 to 4.
        val spb = SpannableBuilder()
        spb.appendText("1、确保测量环境有")
        spb.appendColor("良好的光线", buttonColor)
        spb.appendText("\n2、搜寻物体平面信息，需")
        spb.appendColor("缓慢移动", buttonColor)
        spb.appendText("设备\n3、按钮")
        spb.appendColor("变蓝", buttonColor)
        spb.appendText("色，即可添加")
        spb.appendColor("测量点", buttonColor)
        spb.appendText("\n4、按钮")
        spb.appendColor("变灰", buttonColor)
        spb.appendText("色，请按")
        spb.appendColor("提示", buttonColor)
        spb.appendText("对应操作")
        return spb.getBuilder()
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                dismissAllowingStateLoss()
                // With no listener set, confirming only closes the dialog.
                mListener?.onConfirm()
            }
        })
        binding.contentView.text = generateContent()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ArIntroduceBinding {
        return ArIntroduceBinding.inflate(inflater, container, attachToParent)
    }

    fun setListener(listener: OnConfirmListener?) {
        mListener = listener
    }

}
