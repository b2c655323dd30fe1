/*
 * A linear layout that takes its rounded background and child clipping from a RoundDrawable. The
 * init block builds the drawable and hands it to GraphicsHelper. Every setter then forwards to
 * that same instance, and dispatchDraw reads its path. Flags on the drawable gate several setters:
 * with gradients enabled, solid colors are ignored, and with radius-adjust-bounds set, explicit
 * radii are ignored.
 */
package com.zalnevan.jbui.round

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import graphics.GraphicsHelper
import app.round.RoundDrawable
import com.zalnevan.jbui.alpha.JBUIAlphaFrameLayout
import kotlin.jvm.JvmOverloads

open class JBUIRoundFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : JBUIAlphaFrameLayout(context, attrs, defStyleAttr) {

    var roundDrawable: RoundDrawable? = null

    init {
        // The drawable is read from the same attrs and defStyleAttr that the superclass received,
        // so round settings in XML apply from construction.
        roundDrawable = RoundDrawable.create(context, attrs, defStyleAttr)
        GraphicsHelper.attach(this, roundDrawable)
    }

    // Clips the children to the drawable's outline when clipping is enabled.
    override fun dispatchDraw(canvas: Canvas?) {
        canvas ?: return
        // Clipping is opt-in. If it is off, or if the path is null, the children draw unclipped.
        if (roundDrawable?.isClipToChild != true) {
            super.dispatchDraw(canvas)
            return
        }
        val clipPath: Path = roundDrawable?.path ?: run {
            super.dispatchDraw(canvas)
            return
        }
        // The save/restore pair limits the clip to the children, so drawing after this call is not
        // clipped.
        canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    fun setGradientColors(startColor: Int, centerColor: Int, endColor: Int) {
        // This does nothing unless the drawable has gradients enabled. The invalidateSelf call
        // asks for a redraw with the new colors.
        if (roundDrawable?.isGradientEnabled == true) {
            roundDrawable?.setColors(intArrayOf(startColor, centerColor, endColor))
            roundDrawable?.invalidateSelf()
        }
    }

    fun setRoundBackgroundColor(colors: ColorStateList?) {
        if (roundDrawable?.isGradientEnabled != true) {
            roundDrawable?.setColor(colors)
        }
    }

    fun setRoundCornerRadius(radius: Float) {
        if (roundDrawable?.isRadiusAdjustBounds != true) {
            roundDrawable?.setCornerRadius(radius)
        }
    }

    fun setStrokeColor(strokeColor: Int) {
        // This keeps the current border width, so only the stroke color changes.
        val strokeWidthSize = roundDrawable?.borderWidth ?: 0
        roundDrawable?.setStroke(strokeWidthSize, strokeColor)
    }

    fun setCornerRadii(topLeft: Float, topRight: Float, rightBottom: Float, bottomLeft: Float) {
        if (roundDrawable?.isRadiusAdjustBounds != true) {
            // Each corner gets equal x and y radii, in the order top-left, top-right,
            // bottom-right, bottom-left. For example, (8f, 0f, 0f, 8f) becomes [8, 8, 0, 0, 0, 0,
            // 8, 8].
            roundDrawable?.setCornerRadii(
                floatArrayOf(
                    topLeft, topLeft,
                    topRight, topRight,
                    rightBottom, rightBottom,
                    bottomLeft, bottomLeft
                )
            )
        }
    }

    fun setGradientColors(startColor: Int, endColor: Int) {
        if (roundDrawable?.isGradientEnabled == true) {
            roundDrawable?.setColors(intArrayOf(startColor, endColor))
            roundDrawable?.invalidateSelf()
        }
    }

    fun setRoundBackgroundColor(color: Int) {
        if (roundDrawable?.isGradientEnabled != true) {
            roundDrawable?.setColor(color)
        }
    }

    fun setStroke(strokeWidthSize: Int, strokeColor: Int) {
        roundDrawable?.setStroke(strokeWidthSize, strokeColor)
    }

    fun setStrokeWithColors(strokeWidthSize: Int, colorStateList: ColorStateList?) {
        roundDrawable?.setStroke(strokeWidthSize, colorStateList)
    }

    /**
     * The color goes to the drawable and the platform implementation is not called, so the rounded
     * background stays. It is ignored when gradients are enabled.
     */
    override fun setBackgroundColor(color: Int) {
        setRoundBackgroundColor(color)
    }
}
