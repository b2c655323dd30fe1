/*
 * Gives a ConstraintLayout a RoundDrawable background read from its XML attributes. When that
 * drawable asks for it, the children are clipped to its path. Dimming while pressed or disabled
 * comes from JBUIAlphaConstraintLayout.
 */
package com.zalnevan.jbui.round

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import graphics.GraphicsHelper
import app.round.RoundDrawable
import com.zalnevan.jbui.alpha.JBUIAlphaConstraintLayout
import kotlin.jvm.JvmOverloads

open class JBUIRoundConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : JBUIAlphaConstraintLayout(context, attrs, defStyleAttr) {

    var roundDrawable: RoundDrawable? = null

    /**
     * Runs after the parent constructors, so roundDrawable is still null during them and the
     * null-safe calls below do nothing then.
     */
    init {
        roundDrawable = RoundDrawable.create(context, attrs, defStyleAttr)
        GraphicsHelper.attach(this, roundDrawable)
    }

    // Clips the children to the drawable's outline when clipping is enabled.
    override fun dispatchDraw(canvas: Canvas?) {
        canvas ?: return
        val clipPath: Path? = if (roundDrawable?.isClipToChild == true) roundDrawable?.path else null
        if (clipPath == null) {
            super.dispatchDraw(canvas)
            return
        }
        // save and restore keep the clip from reaching whatever the canvas draws after the
        // children.
        canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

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
