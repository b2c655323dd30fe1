package com.elravia.scanner.module.pdfview

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import app.storage2.StorageDirs
import java.io.File
import kotlin.jvm.JvmOverloads

@SuppressLint("SetJavaScriptEnabled")
open class ScannerDocPreviewWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * Created in init and added as the only child, so every load replaces the single page shown.
     */
    private val webView: WebView
    private val docUrl: String
    /**
     * Each viewer URL is an asset page assigned in init, after the WebView setup.
     */
    private val pdfUrl: String
    private val pptUrl: String
    private val xlsxUrl: String

    init {
        webView = WebView(context)
        addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        initWebView(context)

        docUrl = "file:///android_asset/scandocx/index.html"
        pdfUrl = "file:///android_asset/scanpdf/viewer.html"
        pptUrl = "file:///android_asset/scanppt/index.html"
        xlsxUrl = "file:///android_asset/scanxlxs/index.html"
    }

    private fun initWebView(context: Context) {
        // runCatching swallows any exception from these calls, so if one setter throws, the
        // settings after it are left at their defaults without any error surfacing.
        runCatching {
            val setting = webView.settings

            setting.javaScriptEnabled = true
            setting.allowFileAccess = true
            // Lets the asset viewer pages read the local document named in their query string;
            // universal access from file URLs stays off.
            setting.allowFileAccessFromFileURLs = true
            setting.allowUniversalAccessFromFileURLs = false
            setting.displayZoomControls = false
            setting.setSupportZoom(true)
            setting.builtInZoomControls = true
            setting.loadWithOverviewMode = true
            setting.domStorageEnabled = true
            setting.databaseEnabled = true
            setting.useWideViewPort = true
            setting.setAppCacheEnabled(true)
            setting.setAppCachePath(getCachePath(context))

            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)

            webView.webViewClient = WebViewClient()
            webView.webChromeClient = WebChromeClient()
        }
    }

    fun loadFile(path: String?) {
        val url = buildViewerUrl(path)
        // Null, empty or unsupported paths leave the current page unchanged.
        if (url.isNullOrEmpty()) return
        webView.loadUrl(url)
    }

    private fun buildViewerUrl(path: String?): String? {
        if (path.isNullOrEmpty()) return null

        val file = File(path)

        // Matching is case-sensitive: "a.PDF" yields "PDF", which falls to else and returns null.
        val fileExt = file.extension

        return when (fileExt) {
            in arrayOf("doc", "docx") -> {
                "$docUrl?file=${Uri.fromFile(file)}"
            }

            in arrayOf("pdf") -> {
                "$pdfUrl?file=${Uri.fromFile(file)}"
            }

            in arrayOf("pptx") -> {
                "$pptUrl?file=${Uri.fromFile(file)}"
            }

            in arrayOf("xlsx") -> {
                "$xlsxUrl?file=${Uri.fromFile(file)}"
            }

            else -> null
        }
    }


    /**
     * Returns null when appCacheDir gives no directory.
     */
    fun getCachePath(context: Context) = StorageDirs.cacheDir(context)?.absolutePath
}
