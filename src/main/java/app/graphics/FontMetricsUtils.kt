package app.graphics

import android.graphics.Paint
import kotlin.math.abs

object FontMetricsUtils {

    /**
     * Example: ascent -20 and descent 6 give a height of 26, so the centre sits 7 above the
     * baseline.
     */
    fun baselineToCenter(fontY: Float, fontPaint: Paint): Float {
        // Font Y is not at a center, but the baseline of a text! Shift the vertical position
        // by half of the font height to get the center.
        return fontY + abs(fontPaint.ascent() - fontPaint.descent()) / 2f - abs(fontPaint.ascent())
    }

    fun centerToBaseline(centerY: Float, fontPaint: Paint): Float {
        // Font Y is not at a center, but the baseline of a text! Shift the vertical position
        // by half of the font height to get the baseline.
        return centerY - abs(fontPaint.ascent() - fontPaint.descent()) / 2f + abs(fontPaint.ascent())
    }

    fun topToBaseline(topY: Float, fontPaint: Paint): Float {
        // Paint.ascent() is negative above the baseline, so abs() gives the distance down from the
        // top.
        return topY + abs(fontPaint.ascent())
    }

    fun bottomToBaseline(bottomY: Float, fontPaint: Paint): Float {
        return bottomY - abs(fontPaint.descent())
    }

    fun textHeight(fontPaint: Paint): Float {
        return abs(fontPaint.ascent() - fontPaint.descent())
    }

    fun measureTextWidth(fontText: String?, paint: Paint?): Float {
        return if (paint == null || fontText == null || fontText.isEmpty()) {
            0f
        } else paint.measureText(fontText)
    }
}
