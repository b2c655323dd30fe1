/*
 * Shows a loading dialog as wide as the screen, whose description text is set once when the view
 * is initialized; if no text was given, a default waiting message is shown.
 */
package com.elravia.scanner.usual.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import com.elravia.scanner.databinding.ScannerDialogAnimLoadingBinding

class ScannerAnimalLoadingDialog : KiiBaseDialog<ScannerDialogAnimLoadingBinding>() {

    private var mShowDesc: String? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ScannerDialogAnimLoadingBinding {
        return ScannerDialogAnimLoadingBinding.inflate(inflater, container, attachToParent)
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.descView.text = mShowDesc ?: "请稍候…"
    }

    /**
     * Must be called before the view is initialized, because the text is read only in
     * onInitializeView.
     */
    fun setShowDesc(desc: String?) {
        mShowDesc = desc
    }
}
