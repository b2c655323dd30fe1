/*
 * Helpers for display text: turning HTML into Spanned text whose images load through Glide and
 * whose links open in ScannerWebViewActivity, masking 11-character phone numbers, and swapping
 * empty or too-small values for a placeholder.
 */
package com.elravia.scanner.usual.utils

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View

import androidx.fragment.app.FragmentActivity

import app.env.CommonConfig

import com.bumptech.glide.Glide
import com.elravia.scanner.module.webview.ScannerWebViewActivity

object TextHelper {

    class ActivityImageGetter(private val activity: FragmentActivity) :
        Html.ImageGetter {
        /**
         * A null or empty source skips Glide and yields no drawable.
         */
        override fun getDrawable(source: String?): Drawable? {
            return if (source.isNullOrEmpty()) {
                null
            } else loadDrawable(activity, source)
        }
    }

    /**
     * Html.fromHtml calls this once per img tag, so parsing waits on each download in turn; bounds
     * use the image's intrinsic size.
     */
    fun loadDrawable(activity: FragmentActivity, url: String): Drawable? {
        return try {
            val future = Glide.with(activity)
                .asDrawable()
                .load(url)
                .submit()
            // Blocks the calling thread until Glide finishes. Any failure returns null, so that
            // image is left out.
            future.get().also { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * @param ignoreRN 为 true 时不替换换行符
     */
    fun toSpanned(htmlString: String?, imageLoader: ActivityImageGetter? = null, ignoreRN: Boolean = false): Spanned? {
        if (htmlString == null || htmlString.isEmpty()) {
            return null
        }
        val text = if (ignoreRN) {
            htmlString
        } else {
            // Carriage returns are stripped first, so "a\r\nb" becomes "a<br />b".
            htmlString.replace("\r", "").replace("\n", "<br />")
        }

        // Before Android N the one-argument overload runs, so imageLoader is ignored there and no
        // images are fetched.
        val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, imageLoader, null)
        } else {
            Html.fromHtml(text)
        }
        // Only a SpannableStringBuilder result is edited in place; any other Spanned keeps the
        // stock URLSpan click behaviour.
        if (spanned is SpannableStringBuilder) {
            val spans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
            if (!spans.isNullOrEmpty()) {
                for (span in spans) {
                    val start = spanned.getSpanStart(span)
                    val end = spanned.getSpanEnd(span)
                    spanned.removeSpan(span)
                    // Each link keeps its range and URL but becomes an OwnerURLSpan, so clicks go
                    // to the in-app web view.
                    spanned.setSpan(OwnerURLSpan(span), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spanned
    }

    fun maskPhone(phone: String?): String? {
        if (phone == null || phone.isEmpty()) {
            return phone
        }
        if (phone.length != 11) {
            return phone
        }
        // Only 11-character input reaches here: "13812345678" becomes "138****5678".
        val start = phone.substring(0, 3)
        val end = phone.substring(7, 11)
        return "$start****$end"
    }

    /**
     * 如果不是 [String.isNullOrEmpty] 返回自身 否则返回 [defaultValue] defaultValue 默认值 [--]
     */
    fun orDefault(text: String?, defaultValue: String = "--") : String {
        return if (text.isNullOrEmpty()) defaultValue else text
    }

    /**
     * 如果 num 不大于 judgeNum（默认 0）返回默认值，默认值为"--"
     */
    fun numberOrDefault(num: Int, judgeNum: Int = 0, defaultValue: String = "--") : String {
        // With the defaults, 0 gives "--" and 3 gives "3"; numberOrDefault(5, 5) also gives "--".
        return if (num > judgeNum) num.toString() else defaultValue
    }

    class OwnerURLSpan(urlSpan: URLSpan) : URLSpan(urlSpan.url) {
        override fun onClick(widget: View) {
            // The application context is passed, not the clicked view's context.
            ScannerWebViewActivity.
                open(CommonConfig.getAppContext(), url)
        }
    }
}
