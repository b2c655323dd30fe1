/*
 * Converts between a text baseline and the top, bottom or vertical centre of a line of text, using
 * a Paint's ascent and descent. In Android, ascent is negative and descent is positive, so the
 * code takes absolute values.
 */
package app.util

import android.graphics.Paint
import kotlin.math.abs

object FontMetricsUtils {
    /**
     * 返回 [中心Y坐标] centerY 所在的基线坐标
     */
    fun centerYToBaseline(centerY: Float, fontPaint: Paint): Float {
        // With ascent -30 and descent 10, the height is 40, so the baseline is centerY - 20 + 30,
        // which is centerY + 10.
        return centerY - abs((fontPaint.ascent() - fontPaint.descent())) / 2 + abs(fontPaint.ascent())
    }

    /**
     * 返回 [基线Y坐标] fontY 所在的中心坐标
     */
    fun baselineToCenterY(fontY: Float, fontPaint: Paint): Float {
        // This is the inverse of centerYToBaseline: with the same metrics it gives fontY - 10.
        return fontY + abs((fontPaint.ascent() - fontPaint.descent())) / 2 - abs(fontPaint.ascent())
    }

    /**
     * 返回 [底部Y坐标] bottomY 所在的基线坐标
     */
    fun bottomToBaseline(bottomY: Float, fontPaint: Paint): Float {
        return bottomY - abs(fontPaint.descent())
    }

    /**
     * 返回 [顶部Y坐标] topY 所在的基线坐标
     */
    fun topToBaseline(topY: Float, fontPaint: Paint): Float {
        return topY + abs(fontPaint.ascent())
    }

    /**
     * 安全地计算文本宽度，处理空文本和null输入
     */
    fun measureTextSafe(text: String?, paint: Paint?): Float {
        if (paint == null || text.isNullOrEmpty()) {
            return 0f
        }

        return paint.measureText(text)
    }

    /**
     * 返回字体高度
     */
    fun fontHeight(fontPaint: Paint): Float {
        // Equals descent minus ascent, the full line height without leading.
        return abs((fontPaint.ascent() - fontPaint.descent()))
    }
}
