package app.graphics

import android.graphics.Color
import androidx.annotation.ColorInt
import kotlin.math.max
import kotlin.math.min

object ColorUtils {

    /**
     * Blends two colors by a given ratio determined by *fraction*. Where a value of 0 gives first
     * color and a value of 1 gives the other color. A value of 0.5 means 50:50 mix of both colors.
     *
     * @param startColor The starting color as a *Color* integer.
     * @param endColor The destination color as a *Color* integer.
     * @param fraction A float from 0 to 1 for mixing *startColor* with *endColor*.
     * @return The blended color which is a mix or interpolation between *startColor* and
     *      *endColor* based on *fraction*.
     */
    fun blendColors(@ColorInt startColor: Int, @ColorInt endColor: Int, fraction: Float): Int {
        // Double-check bounds.
        val clampedFraction = max(0f, min(fraction, 1f))

        val startAlpha = Color.alpha(startColor)
        // toInt() truncates toward zero, so each channel rounds toward the start colour; red 0 to
        // 255 at 0.5 gives 127.
        val deltaAlpha = ((Color.alpha(endColor) - startAlpha) * clampedFraction).toInt()

        val startRed = Color.red(startColor)
        val deltaRed = ((Color.red(endColor) - startRed) * clampedFraction).toInt()

        val startGreen = Color.green(startColor)
        val deltaGreen = ((Color.green(endColor) - startGreen) * clampedFraction).toInt()

        val startBlue = Color.blue(startColor)
        val deltaBlue = ((Color.blue(endColor) - startBlue) * clampedFraction).toInt()

        // The clamp keeps every channel between its two endpoints, so each sum stays within
        // 0..255.
        return Color.argb(
            startAlpha + deltaAlpha, startRed + deltaRed, startGreen + deltaGreen,
            startBlue + deltaBlue
        )
    }

    /**
     * Parses a color string and returns the corresponding color, or a default color
     * in case that parsing the color string fails.
     *
     * @param colorString The color string to parse to a color.
     * @return The parsed color, or 0 if the color could not be parsed.
     */
    @ColorInt
    fun parseColorOrDefault(colorString: String?): Int {
        return try {
            // Any Throwable is swallowed, so a malformed or null string gives 0, which is fully
            // transparent black.
            Color.parseColor(colorString)
        } catch (t: Throwable) {
            // Ignore
            0
        }
    }

    fun toHexString(@ColorInt color: Int): String {
        // %08X prints all 32 bits zero-padded, alpha first; opaque red gives #FFFF0000.
        return String.format("#%08X", color)
    }

    /**
     * Applies the specified alpha to an existing color int.
     *
     * @param color The color to which to apply the specified alpha.
     * @param alpha The alpha value (float from 0.0 to 1.0)
     * @param override True to replace the color's alpha with the given one, false to scale the
     *          color's existing alpha by it. Defaults to true.
     * @return The source color int with an updated alpha specified, or the source color if the
     *      alpha value is outside of the bounds (0.0, 1.0).
     */
    @ColorInt
    fun applyAlpha(
        @ColorInt color: Int, alpha: Float, override: Boolean = true
    ): Int {
        if (alpha < 0.0f || alpha > 1.0f) {
            return color
        }

        // With override false the existing alpha is scaled: alpha 128 at 0.5 becomes 64.
        val sourceAlpha = if (override) 255 else (color shr 24) and 0xff
        val newAlpha = (alpha * sourceAlpha).toInt()
        // Keeps the RGB bits and replaces only the top byte.
        return newAlpha shl 24 or (color and 0x00ffffff)
    }
}
