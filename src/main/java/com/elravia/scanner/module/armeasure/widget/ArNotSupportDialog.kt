/*
 * Shows a dialog explaining why AR cannot be used, choosing the title, message, button label and
 * device-list link visibility from the state code passed to setSupportType. onInitializeView reads
 * that code once, so setSupportType must be called before the view is built. Confirming dismisses
 * the dialog and then notifies the optional listener, leaving the caller to act on the state. The
 * device-list link opens a web page in ScannerWebViewActivity without closing the dialog.
 */
package com.elravia.scanner.module.armeasure.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ArNotSupportBinding
import com.dordenia.common.app.KiiBaseDialog
import com.elravia.scanner.module.webview.ScannerWebViewActivity
import dimension.intToDp
import listener.DebouncedClickListener

class ArNotSupportDialog : KiiBaseDialog<ArNotSupportBinding>() {

    interface OnConfirmListener {
        fun onConfirm()
    }

    private var mListener: OnConfirmListener? = null
    /**
     * Defaults to -1, so an unset state shows the not-supported layout; any value outside -3..-1
     * matches no branch and leaves the layout's own texts.
     */
    private var mArSupportType: Int = -1

    override fun getDialogWidth(): Int {
        return super.getDialogWidth().coerceAtMost(intToDp(280).toInt())
    }

    @SuppressLint("SetTextI18n")
    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                dismissAllowingStateLoss()
                mListener?.onConfirm()
            }
        })
        binding.supportList.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The dialog stays open behind the page, so the user can return and confirm.
                ScannerWebViewActivity.open(
                    context,
                    "https://cdn.docscan.example/scanner/xieyi/arcore_devicelist.html"
                )
            }
        })
        // -3: AR service outdated, -2: AR service not installed, -1: device not supported
        when (mArSupportType) {
            -3 -> {
                binding.titleView.text = "AR服务需要更新"
                binding.contentView.text = "当前手机安装的\"Google Play Services for AR\"版本较旧，需要更新到最新版本才能继续使用~"
                binding.confirmButton.text = "立即更新"
                // The link is hidden because the device itself can run AR once the service is
                // updated.
                binding.supportList.visibility = View.GONE
            }
            -2 -> {
                binding.titleView.text = "Google Play Services for AR"
                binding.contentView.text = "该功能需要安装\"Google Play Services for AR\"应用才可以使用，请到应用商店搜索该服务并安装~"
                binding.confirmButton.text = "立即安装"
                binding.supportList.visibility = View.GONE
            }
            -1 -> {
                // No title is set here, so the layout's default title remains; only this branch
                // shows the device-list link.
                binding.contentView.text = "经检测发现，您的手机暂时不支持AR功能~"
                binding.confirmButton.text = "我知道了"
                binding.supportList.visibility = View.VISIBLE
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ArNotSupportBinding {
        return ArNotSupportBinding.inflate(inflater, container, attachToParent)
    }

    fun setListener(listener: OnConfirmListener?) {
        mListener = listener
    }

    fun setSupportType(arCoreState: Int) {
        // Only stores the code; it has no effect on a dialog whose view is already initialized.
        mArSupportType = arCoreState
    }

}
