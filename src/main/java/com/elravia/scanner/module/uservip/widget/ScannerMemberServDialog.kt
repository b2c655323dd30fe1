/*
 * Shows a full-width, bottom-anchored dialog that displays the membership service agreement page
 * in a WebView, with a title built from the app name. Callers must call setAgreementType and
 * setCallback before the view initializes, because the title is chosen only once there. Both the
 * close and confirm buttons dismiss the dialog first, then call the matching callback method. The
 * page URL comes from AgreementLinks. The WebView is set up with JavaScript, DOM storage, zoom and
 * an app cache kept in the app's cache directory.
 */
package com.elravia.scanner.module.uservip.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.ScreenUtils
import com.elravia.scanner.R
import app.binding.MemberServiceBinding
import app.storage2.StorageDirs
import privacy.AgreementLinks
import listener.DebouncedClickListener

class ScannerMemberServDialog : KiiBaseDialog<MemberServiceBinding>() {

    private var mCallback: AgreementCallback? = null
    /**
     * When true, the title also names the auto-renewal agreement.
     */
    private var mAgreementType = false;

    @SuppressLint(value = ["SetTextI18n", "SetJavaScriptEnabled"])
    override fun onInitializeView(bundle: Bundle?) {
        binding.memberServClose.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                dismissAllowingStateLoss()
                mCallback?.onClose()
            }
        })
        binding.memberServButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                dismissAllowingStateLoss()
                mCallback?.onConfirm()
            }
        })

        var appName = AppUtils.getAppName(context)
        if(mAgreementType){
            binding.memberServTitle.text = "${appName}会员服务协议与自动续费协议"
        }else{
            binding.memberServTitle.text = "${appName}会员服务协议"
        }

        with(binding.memberServWeb) {
            try {
                settings.apply {
                    javaScriptEnabled = true
                    // Files may load inside the WebView, but pages loaded from file URLs cannot
                    // read other files or cross-origin content.
                    allowFileAccess = true
                    allowFileAccessFromFileURLs = false
                    allowUniversalAccessFromFileURLs = false
                    displayZoomControls = false
                    setSupportZoom(true)
                    builtInZoomControls = true
                    loadWithOverviewMode = true
                    domStorageEnabled = true
                    databaseEnabled = true
                    useWideViewPort = true

                    // 支持应用缓存
                    setAppCacheEnabled(true)
                    // The path may be null when StorageDirs provides no cache directory.
                    setAppCachePath(getWebViewCachePath(context))
                    // Compatibility mode lets an https page load some http content, such as
                    // images.
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }

                // Plain clients keep link navigation inside this WebView instead of handing it to
                // an external browser.
                webViewClient = WebViewClient()
                webChromeClient = WebChromeClient()
            } catch (ignored: Throwable) {
            }
        }

        // Loading happens outside the try block, so the page loads even when configuration failed.
        binding.memberServWeb.loadUrl(AgreementLinks.instance.getVipUrl())
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MemberServiceBinding {
        return MemberServiceBinding.inflate(inflater, parent, attachToParent)
    }

    private fun getWebViewCachePath(context: Context): String? {
        val cacheDir = StorageDirs.cacheDir(context)?: return null
        return cacheDir.absolutePath
    }

    override fun getDialogStyle(): Int {
        return R.style.Theme_User_Policy_Dialog
    }

    /**
     * A full-screen width together with bottom gravity and the slide animation makes the dialog
     * act as a bottom sheet.
     */
    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getWindowAnimation(): Int {
        return R.style.Theme_User_Policy_Animation
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    fun setAgreementType(agreementType: Boolean) {
        this.mAgreementType = agreementType;
    }

    fun setCallback(callback: AgreementCallback?) {
        this.mCallback = callback
    }

    /**
     * 会员服务协议回调
     */
    interface AgreementCallback {
        /**
         * 确认回调
         */
        fun onConfirm()
        /**
         * 关闭回调
         */
        fun onClose()
    }
}
