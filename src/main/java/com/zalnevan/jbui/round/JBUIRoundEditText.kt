/*
 * An EditText whose background is a RoundDrawable made from its XML attributes, with editTextStyle
 * as the default style. Unlike the rounded layouts, it neither clips its content nor dims.
 */
package com.zalnevan.jbui.round

import android.content.Context
import android.util.AttributeSet
import graphics.GraphicsHelper
import app.round.RoundDrawable
import androidx.appcompat.widget.AppCompatEditText
import kotlin.jvm.JvmOverloads

open class JBUIRoundEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var roundDrawable: RoundDrawable? = null

    init {
        // Built from the same attrs and default style the view itself was given.
        roundDrawable = RoundDrawable.create(context, attrs, defStyleAttr)
        GraphicsHelper.attach(this, roundDrawable)
    }

    /**
     * Does nothing while a gradient is enabled or when no drawable was created.
     */
    fun setRoundBackgroundColor(color: Int) {
        if (roundDrawable?.isGradientEnabled != true) {
            roundDrawable?.setColor(color)
        }
    }

    /**
     * Routed to the rounded drawable, so a plain color is dropped while a gradient is enabled.
     */
    override fun setBackgroundColor(color: Int) {
        setRoundBackgroundColor(color)
    }
}
