/*
 * Shows one web page (agreements, policies, help pages) in a WebView, with the page's title and
 * a back button that steps back through the page history before it closes the screen.
 */
package com.elravia.scanner.module.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dordenia.common.app.KiiBaseActivity
import com.elravia.scanner.databinding.ScannerActivityWebviewBinding
import listener.DebouncedClickListener

/**
 * The screen's URL and title come from the keys that open() writes: readArguments stores them,
 * initViews wires the header buttons and both WebView clients, and loadData starts the load.
 */
class ScannerWebViewActivity : KiiBaseActivity<ScannerActivityWebviewBinding>() {

    companion object {
        private const val EXTRA_URL = "web_url"
        private const val EXTRA_TITLE = "web_title"

        /**
         * Opens [url] under [title]; without one the page's own title is shown. A context that is
         * not an activity (the application context) starts the screen in a new task.
         */
        @JvmStatic
        @JvmOverloads
        fun open(context: Context?, url: String?, title: String? = null) {
            // A null context or an empty URL makes the call do nothing, so the screen never opens
            // on a blank page.
            if (context == null || url.isNullOrEmpty()) return
            val intent = Intent(context, ScannerWebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
            // Starting an activity from a context that is not an activity requires this flag, or
            // Android rejects the call.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * A null or empty mTitle means the header shows the title the page reports in onReceivedTitle.
     */
    private var mUrl: String? = null
    private var mTitle: String? = null

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityWebviewBinding {
        return ScannerActivityWebviewBinding.inflate(inflater)
    }

    override fun readArguments(bundle: Bundle?) {
        // A null bundle leaves both fields null: loadData then loads nothing and the header starts
        // empty.
        mUrl = bundle?.getString(EXTRA_URL)
        mTitle = bundle?.getString(EXTRA_TITLE)
    }

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.webviewStatusBar

    override fun initViews() {
        binding.webviewTitleView.text = mTitle
        // The empty and loading views and the refresh button stay hidden; load state is shown only
        // through the progress bar.
        binding.webviewDataEmpty.visibility = View.GONE
        binding.webviewDataLoading.visibility = View.GONE
        binding.webviewTitleRefresh.visibility = View.GONE
        // The title back button walks back through the page history, while the close view ends the
        // screen at once.
        binding.webviewTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                goBackOrClose()
            }
        })
        binding.webviewCloseView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })

        val webView = binding.webviewWebview
        // Scripts and DOM storage are enabled so that pages relying on them render.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Links open inside this page, not in a browser.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Resetting to 0 on each page start also makes the bar visible again, since
                // setProgress hides it only at 100.
                binding.webviewProgressBar.setProgress(0)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.webviewProgressBar.setProgress(newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // For example, open(ctx, url) shows the page's own title, while open(ctx, url,
                // "Help") keeps "Help" whatever the page reports.
                if (mTitle.isNullOrEmpty() && !title.isNullOrEmpty()) {
                    binding.webviewTitleView.text = title
                }
            }
        }
    }

    override fun loadData() {
        // With no URL, nothing is loaded.
        mUrl?.let { binding.webviewWebview.loadUrl(it) }
    }

    override fun onBackPressed() {
        // The system back key behaves like the title back button.
        goBackOrClose()
    }

    private fun goBackOrClose() {
        // After following a link from page A to page B, the first back returns to A and the second
        // closes the screen.
        if (binding.webviewWebview.canGoBack()) {
            binding.webviewWebview.goBack()
        } else {
            finish()
        }
    }

    override fun performDestroy() {
        // Releases the WebView's resources when the screen is torn down.
        binding.webviewWebview.destroy()
    }
}
