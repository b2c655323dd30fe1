/*
 * Draws a horizontal ruler and lets the user drag a vertical index line across it to measure a
 * length in cm or in. Ticks are mirrored along the top and bottom edges, with every tenth one
 * labelled and every fifth one mid-length. A tinted cover runs from the left edge to the index
 * line, and a drag handle sits centred on the line. Positions are kept in scale pixels:
 * currentMeasure is the index position on the scale, and currentBasePx shifts the whole scale, so
 * the line's screen x is currentMeasure minus (currentBasePx minus baseStartPixel). Touch drags
 * and moveByDistance change currentMeasure, clamp it and notify the listener, while
 * syncBasePosition re-anchors the scale so a measurement can continue past the view's width.
 * onSizeChanged sets the text baselines and the vertical extent of the handle and cover that
 * onDraw relies on.
 */
package com.elravia.scanner.module.lifemeasure.module.straightedge.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dordenia.common.utils.AppUtils
import com.elravia.scanner.R
import dimension.doubleToDp
import dimension.intToDp
import dimension.intToPx
import app.common.resource.ResourceUtils
import app.util.FontMetricsUtils

class ScannerStraightWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Each tick is one of these spacings, and ten ticks make one reported unit, so
     * getCurMeasureValue divides by ten times the spacing.
     */
    private val pixelInOneInch: Float = 16 * AppUtils.getDensity()
    private val pixelInOneCent: Float = pixelInOneInch / 2.54F

    private val normalLineH: Float = intToDp(16)
    private val middleLineH: Float = intToDp(24)
    private val longLineH: Float = intToDp(32)

    private val dragSize: Float = intToDp(24)
    private val dragRectF: RectF = RectF()
    private val dragImage: Bitmap? =
        ResourceUtils.decodeBitmap(R.drawable.scanner_straight_point_move)

    private var topTextY: Float = 0F
    private var bottomTextY: Float = 0F

    private var centimeterMode: Boolean = true
    /**
     * At the start, currentBasePx - baseStartPixel is -16dp, which places scale zero 16dp in from
     * the left edge.
     */
    private val baseStartPixel: Float = 10F * pixelInOneCent + intToDp(16)
    private var currentBasePx: Float = 10F * pixelInOneCent
    private var currentMeasure: Float = 10F * pixelInOneCent

    private var lastTouchX: Float = 0F
    private var startPositionY: Float = 0F

    private val coverRectF: RectF = RectF()

    private val linePaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#D8D8D8")
        style = Paint.Style.FILL
        strokeWidth = doubleToDp(0.5)
    }

    private val indexPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#227CFE")
        style = Paint.Style.FILL
        strokeWidth = intToDp(2)
    }

    private val coverPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#19227CFE")
        style = Paint.Style.FILL
    }

    private val textPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#666666")
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        textSize = intToPx(15)
    }

    /**
     * Gives the distance from scale zero divided by ten tick spacings; at the start currentMeasure
     * is ten centimetre ticks, so centimetre mode reports 1.0 cm.
     */
    fun getCurMeasureValue(): Pair<Float, String> {
        return if (centimeterMode) {
            Pair(currentMeasure / (pixelInOneCent * 10), "cm")
        } else {
            Pair(currentMeasure / (pixelInOneInch * 10), "in")
        }
    }

    fun isCentimeterMode(): Boolean {
        return centimeterMode
    }

    fun moveByDistance(movePixelX: Float) {
        val measureOffset: Float = currentBasePx - baseStartPixel

        currentMeasure += movePixelX
        // Clamps so the line's screen x (currentMeasure - measureOffset) stays between half the
        // handle width and width minus half, keeping the handle fully on screen.
        if (currentMeasure < dragSize / 2 + measureOffset) {
            currentMeasure = measureOffset + dragSize / 2
        } else if (currentMeasure > width + measureOffset - dragSize / 2) {
            currentMeasure = measureOffset + width - dragSize / 2
        }

        listener?.onValueChanged()
        invalidate()
    }

    fun resetPosition() {
        // Restores the start state: an offset of -16dp with the index line on the tenth tick.
        currentBasePx = pixelInOneCent * 10
        currentMeasure = pixelInOneCent * 10
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }

        val pixelsPerScale: Float = if (centimeterMode) {
            pixelInOneCent
        } else {
            pixelInOneInch
        }

        val measureOffset: Float = currentBasePx - baseStartPixel
        // toInt truncates toward zero. In centimetre mode with the initial -16dp offset (about
        // -2.5 ticks), drawing starts at index -2, just left of zero, and negative indices are
        // skipped below.
        var scaleIndex = (measureOffset / pixelsPerScale).toInt()
        var pixelX: Float = scaleIndex * pixelsPerScale - measureOffset
        while (pixelX <= width) {
            if (scaleIndex >= 0) {
                if (scaleIndex % 10 == 0) {
                    // 长刻度
                    val scaleStr = (scaleIndex / 10).toString()
                    canvas.drawLine(pixelX, 0F, pixelX, longLineH, linePaint)
                    canvas.drawLine(pixelX, height - longLineH, pixelX, height.toFloat(), linePaint)
                    canvas.drawText(scaleStr, pixelX, topTextY, textPaint)
                    canvas.drawText(scaleStr, pixelX, bottomTextY, textPaint)
                } else if (scaleIndex % 5 == 0) {
                    // 中刻度
                    canvas.drawLine(pixelX, 0F, pixelX, middleLineH, linePaint)
                    canvas.drawLine(
                        pixelX,
                        height - middleLineH,
                        pixelX,
                        height.toFloat(),
                        linePaint
                    )
                } else {
                    // 短刻度
                    canvas.drawLine(pixelX, 0F, pixelX, normalLineH, linePaint)
                    canvas.drawLine(
                        pixelX,
                        height - normalLineH,
                        pixelX,
                        height.toFloat(),
                        linePaint
                    )
                }
            }
            pixelX += pixelsPerScale
            scaleIndex++
        }

        // 绘制测量标尺
        coverRectF.right = currentMeasure - measureOffset
        canvas.drawRect(coverRectF, coverPaint)
        dragRectF.left = currentMeasure - measureOffset - dragSize / 2
        dragRectF.right = currentMeasure - measureOffset + dragSize / 2
        canvas.drawLine(
            currentMeasure - measureOffset,
            0F,
            currentMeasure - measureOffset,
            height.toFloat(),
            indexPaint
        )
        dragImage?.let {
            // Scales the whole bitmap into the handle rect, whose vertical bounds come from
            // onSizeChanged.
            canvas.drawBitmap(it, null, dragRectF, indexPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Label baselines are derived via FontMetricsUtils from points 4dp beyond the long ticks
        // at each edge.
        topTextY = FontMetricsUtils.topToBaseline(longLineH + intToDp(4), textPaint)
        bottomTextY = FontMetricsUtils.bottomToBaseline(h - longLineH - intToDp(4), textPaint)
        dragRectF.top = (h - dragSize) / 2
        dragRectF.bottom = (h + dragSize) / 2
        coverRectF.left = 0F
        coverRectF.top = 0F
        coverRectF.bottom = h.toFloat()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                // Keeps the parent from intercepting the drag until the gesture ends.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val distance = event.x - lastTouchX
                lastTouchX = event.x
                moveByDistance(distance)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Applies the final pointer delta before handing interception back to the parent.
                val distance = event.x - lastTouchX
                lastTouchX = event.x
                moveByDistance(distance)
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returns true for every event so the view keeps receiving the rest of the gesture.
        return true
    }

    fun toggleMeasureMode() {
        // Only the tick spacing and the reported unit change; currentMeasure keeps its pixel
        // value, so the line stays put and the reading is expressed in the other unit.
        centimeterMode = !centimeterMode
        invalidate()
    }

    fun syncBasePosition() {
        // Sets measureOffset to currentMeasure - baseStartPixel, so the line moves back to screen
        // x baseStartPixel with the same reading and the scale scrolls to match.
        currentBasePx = currentMeasure
        invalidate()
    }

    private var listener: StraightListener? = null

    fun setStraightListener(inListener: StraightListener?) {
        this.listener = inListener
    }

    interface StraightListener {
        fun onValueChanged()
    }
}
