package com.dordenia.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dordenia.common.R
import com.dordenia.common.app.KiiBaseDialog

/**
 * A loading box with a spinner and an optional line of text, shown by
 * ToastUtils.showLoadingToast and dismissed by its caller.
 */
class LoadingToast : KiiBaseDialog<ViewBinding>() {

    private var mToastTips: String? = null

    fun setToastTips(tips: String?) {
        mToastTips = tips
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewBinding {
        val root = inflater.inflate(R.layout.common_layout_loading_toast, parent, attachToParent)
        return ViewBinding { root }
    }

    override fun onInitializeView(bundle: Bundle?) {
        val tipsView = binding.root.findViewById<TextView>(R.id.loading_toast_tips_view)
        tipsView.text = mToastTips
        // With no text only the spinner shows.
        tipsView.visibility = if (mToastTips.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
