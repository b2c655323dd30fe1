/*
 * Builds styled text by appending pieces to one shared SpannableStringBuilder and marking each new
 * piece with spans for size, color, bold and click handling. Each append records the length before
 * adding text, so its spans cover only that piece. The shorthand methods all route through append,
 * passing null for unused styles. Calls chain because each returns the same instance.
 */
package com.dordenia.common.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

/**
 * Editable 的工具类方法
 */
class SpannableBuilder {

    private val builder = SpannableStringBuilder()

    fun append(
        string: String?,
        sizeWithDip: Int?,
        @ColorInt color: Int?,
        bold: Boolean?,
        clickableSpan: ClickableSpan?
    ): SpannableBuilder {
        // Null or empty strings are skipped, so no zero-length span is ever set.
        if (string.isNullOrEmpty()) {
            return this
        }
        // For example, if the builder holds "ab" and "cd" is appended, start is 2 and every span
        // covers 2 to 4.
        val start = builder.length
        builder.append(string)
        sizeWithDip?.let {
            // The true flag makes the size be read as dip.
            builder.setSpan(
                AbsoluteSizeSpan(it, true),
                start,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        color?.let {
            builder.setSpan(
                ForegroundColorSpan(it),
                start,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Null or false adds no style.
        if (bold == true) {
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        clickableSpan?.let {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge from taking on
            // these spans.
            builder.setSpan(
                clickableSpan,
                start,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return this
    }

    /**
     * Returns the live builder itself, so changes made through it alter this object's text.
     */
    fun getBuilder() = builder

    fun length() = builder.length

    fun appendText(string: String?): SpannableBuilder {
        return append(string, null, null, null, null)
    }

    fun appendClickable(string: String?, clickableSpan: ClickableSpan?): SpannableBuilder {
        return append(string, null, null, null, clickableSpan)
    }

    fun appendBold(string: String?, bold: Boolean): SpannableBuilder {
        return append(string, null, null, bold, null)
    }

    fun appendColor(string: String?, @ColorInt color: Int): SpannableBuilder {
        return append(string, null, color, null, null)
    }

    fun appendSize(string: String?, sizeWithDip: Int): SpannableBuilder {
        return append(string, sizeWithDip, null, null, null)
    }

    fun appendSizeAndColor(string: String?, sizeWithDip: Int, @ColorInt color: Int): SpannableBuilder {
        return append(string, sizeWithDip, color, null, null)
    }
}
