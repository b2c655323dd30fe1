/*
 * Draws the watermark text tiled diagonally across the drawable's bounds. The canvas is rotated by
 * -45 degrees, and rows are spaced a tenth of the bounds' diagonal apart. Alternate rows are
 * shifted by one text width, and within a row the text repeats every 1.5 text widths. Text size,
 * colour and alpha are fixed fields applied to the paint on every draw.
 */
package app.watermark

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import app.util.FontMetricsUtils
import com.dordenia.common.utils.ScreenUtils
import dimension.intToDp
import kotlin.math.sqrt

class TextWaterMarkDrawable : Drawable() {

    val paint = Paint().apply {
        isAntiAlias = true
    }

    private var waterMarkText: String? = null
    private var textSize = 18 // sp
    private var textColor = Color.parseColor("#333333")
    /**
     * 20% of 255, which is 51. setAlpha ignores callers, so this stays fixed.
     */
    private var alpha = (0xff * 0.2).toInt()

    override fun draw(canvas: Canvas) {
        val text = waterMarkText
        if (text.isNullOrEmpty()) {
            return
        }

        paint.apply {
            color = textColor
            textSize = ScreenUtils.toSp(this@TextWaterMarkDrawable.textSize.toFloat())
            alpha = this@TextWaterMarkDrawable.alpha
        }

        val viewWidth = bounds.width()
        val viewHeight = bounds.height()
        // 计算最长对角线：，给canvas充裕空间用于平移旋转
        val diagonal = sqrt((viewWidth * viewWidth + viewHeight * viewHeight).toDouble()).toInt()

        var textWidth = FontMetricsUtils.measureTextSafe(text, paint)
        if (textWidth <= 0) {
            // Used when the measurement reports no width, so the horizontal step stays positive.
            textWidth = intToDp(50)
        }
        val textXStep = textWidth * 1.5f
        // With a diagonal of 500, the step is 50, giving rows at y = 50, 100, …, 500.
        val textYStep = diagonal / 10 // 10 行水印
        // Bounds too small to hold a row; a zero step would never advance
        if (textYStep <= 0) {
            return
        }
        // Save and restore keep the rotation from leaking into later drawing on the same canvas.
        canvas.save()
        canvas.rotate(-45f)

        var row = 0
        for (y in textYStep..diagonal step textYStep) {
            // Rows start at minus the diagonal so that the rotated rows still cover the left side.
            // With a text width of 80 and a diagonal of 500, even rows start at -500 and odd rows
            // at -420.
            val  startX =  textWidth * (row % 2) - diagonal
            val endX = viewWidth.toFloat()
            var x = startX
            while (x < endX) {
                canvas.drawText(text, x, y.toFloat(), paint)
                x += textXStep
            }
            ++row
        }
        canvas.restore()
    }

    fun setWaterMarkText(text: String?) {
        waterMarkText = text
        invalidateSelf()
    }

    /**
     * Ignored; opacity comes only from the alpha field.
     */
    override fun setAlpha(alpha: Int) {
        // do nothing
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // do nothing
    }

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
