/*
 * Blurs a bitmap with a stack blur: a horizontal pass turns each row's RGB into triangle-weighted
 * averages held in the r, g and b arrays, then a vertical pass averages those columns and writes
 * back into pix with each pixel's original alpha. Both passes slide a circular stack of 2*radius+1
 * samples along the line, updating running sums at each step instead of re-summing the window.
 */
package app.blur

import android.graphics.Bitmap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object StackBlur {

    // 栈模糊：先横向再纵向处理 RGB 通道，保留原图的 alpha 通道；reuse 为 false 时在副本上处理
    fun blur(sourceBitmap: Bitmap, radius: Int, reuse: Boolean = true): Bitmap {
        // With reuse true the source itself is modified, so it must be mutable for the setPixels
        // call at the end.
        val bitmap = if (!reuse) {
            sourceBitmap.copy(sourceBitmap.config, true)
        } else {
            sourceBitmap
        }

        if (radius < 1) {
            return bitmap
        }

        val w = bitmap.width
        val h = bitmap.height
        val pix = IntArray(w * h)
        bitmap.getPixels(pix, 0, w, 0, 0, w, h)
        val wm = w - 1
        val hm = h - 1
        val div = radius + radius + 1
        val r = IntArray(w * h)
        val g = IntArray(w * h)
        val b = IntArray(w * h)
        var rsum: Int
        var gsum: Int
        var bsum: Int
        var x: Int
        var y: Int
        var i: Int
        var p: Int
        var yp: Int
        var yi = 0
        var yw = 0

        // Holds where each incoming sample lies; it is filled on the first row (later the first
        // column) and reused, since it depends only on x (later y).
        val vmin = IntArray(max(w, h))

        // divsum is (radius+1)^2, the total of the weights radius+1-|i| over the window: for
        // radius 2 they are 1,2,3,2,1, summing to 9. dv turns any weighted sum, at most
        // 255*divsum, into its average by lookup, so dv[900] is 100.
        var divsum = (div + 1) shr 1
        divsum *= divsum
        val dv = IntArray(256 * divsum)
        i = 0
        while (i < 256 * divsum) {
            dv[i] = (i / divsum)
            i++
        }

        var stackpointer: Int
        var stackstart: Int
        var rbs: Int

        val r1 = radius + 1

        var routsum: Int // 会超出 Byte 和 Short 范围
        var goutsum: Int // 会超出 Byte 和 Short 范围
        var boutsum: Int // 会超出 Byte 和 Short 范围

        var rinr: Int // 会超出 Byte 和 Short 范围
        var ginr: Int // 会超出 Byte 和 Short 范围
        var binr: Int // 会超出 Byte 和 Short 范围

        val stack = Array(div) { IntArray(3) }
        var stackin: IntArray

        y = 0
        while (y < h) {
            rinr = 0
            ginr = 0
            binr = 0
            rsum = 0
            gsum = 0
            bsum = 0
            routsum = 0
            goutsum = 0
            boutsum = 0

            // Offsets outside the row reuse the edge pixel: a 3-pixel row with radius 2 reads
            // columns 0,0,0,1,2. Samples at or left of centre go into the out sums, those right of
            // it into the in sums.
            i = -radius
            while (i <= radius) {
                p = pix[yi + min(wm, max(i, 0))]
                stackin = stack[i + radius]
                stackin[0] = (p.and(0xff0000)).shr(16)
                stackin[1] = (p.and(0x00ff00)).shr(8)
                stackin[2] = (p.and(0x0000ff))
                rbs = r1 - abs(i)
                rsum += stackin[0] * rbs
                gsum += stackin[1] * rbs
                bsum += stackin[2] * rbs
                if (i > 0) {
                    rinr += stackin[0]
                    ginr += stackin[1]
                    binr += stackin[2]
                } else {
                    routsum += stackin[0]
                    goutsum += stackin[1]
                    boutsum += stackin[2]
                }
                ++i
            }

            stackpointer = radius
            x = 0
            while (x < w) {
                r[yi] = dv[rsum]
                g[yi] = dv[gsum]
                b[yi] = dv[bsum]
                // Stepping right: subtracting the out sums lowers the weight of each sample at or
                // left of centre by one.
                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum

                // Adding div keeps the index non-negative; mod div gives the oldest sample's slot,
                // which is dropped and refilled with the pixel entering at x+radius+1, clamped to
                // wm.
                stackstart = stackpointer - radius + div
                stackin = stack[stackstart % div]

                routsum -= stackin[0]
                goutsum -= stackin[1]
                boutsum -= stackin[2]

                if (y == 0) {
                    vmin[x] = min(x + radius + 1, wm)
                }
                p = pix[yw + vmin[x]]

                stackin[0] = (p.and(0xff0000)).shr(16)
                stackin[1] = (p.and(0x00ff00)).shr(8)
                stackin[2] = p.and(0x0000ff)

                rinr += stackin[0]
                ginr += stackin[1]
                binr += stackin[2]

                // Adding the in sums raises the weight of every sample right of centre by one,
                // with the newcomer entering at weight 1.
                rsum += rinr
                gsum += ginr
                bsum += binr

                // The new centre sample moves from the in sums to the out sums.
                stackpointer = (stackpointer + 1) % div
                stackin = stack[stackpointer % div]

                routsum += stackin[0]
                goutsum += stackin[1]
                boutsum += stackin[2]

                rinr -= stackin[0]
                ginr -= stackin[1]
                binr -= stackin[2]

                ++yi
                ++x
            }
            yw += w
            ++y
        }

        x = 0
        while (x < w) {
            rinr = 0
            ginr = 0
            binr = 0
            rsum = 0
            gsum = 0
            bsum = 0
            routsum = 0
            goutsum = 0
            boutsum = 0
            i = -radius
            // max(0, yp) clamps rows above the top, and yp stops growing at row hm, so with h=3
            // and radius 4 the rows read are 0,0,0,0,0,1,2,2,2.
            yp = i * w
            while (i <= radius) {
                yi = max(0, yp) + x

                stackin = stack[i + radius]
                stackin[0] = r[yi]
                stackin[1] = g[yi]
                stackin[2] = b[yi]
                rbs = r1 - abs(i)

                rsum += r[yi] * rbs
                gsum += g[yi] * rbs
                bsum += b[yi] * rbs

                if (i > 0) {
                    rinr += stackin[0]
                    ginr += stackin[1]
                    binr += stackin[2]
                } else {
                    routsum += stackin[0]
                    goutsum += stackin[1]
                    boutsum += stackin[2]
                }
                if (i < hm) {
                    yp += w
                }
                ++i
            }
            yi = x
            stackpointer = radius
            y = 0
            while (y < h) {
                // Preserve alpha channel: ( 0xff000000 & pix[yi] )
                pix[yi] = ((0xff000000).toInt() and pix[yi]) or (dv[rsum].shl(16)) or
                        (dv[gsum].shl(8)) or dv[bsum]

                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum

                stackstart = stackpointer - radius + div
                stackin = stack[stackstart % div]

                routsum -= stackin[0]
                goutsum -= stackin[1]
                boutsum -= stackin[2]

                if (x == 0) {
                    // Overwrites vmin with the start index of the incoming row y+radius+1, clamped
                    // to hm.
                    vmin[y] = min(y + r1, hm) * w
                }
                p = x + vmin[y]

                stackin[0] = r[p]
                stackin[1] = g[p]
                stackin[2] = b[p]

                rinr += stackin[0]
                ginr += stackin[1]
                binr += stackin[2]

                rsum += rinr
                gsum += ginr
                bsum += binr

                stackpointer = (stackpointer + 1) % div
                stackin = stack[stackpointer]

                routsum += stackin[0]
                goutsum += stackin[1]
                boutsum += stackin[2]

                rinr -= stackin[0]
                ginr -= stackin[1]
                binr -= stackin[2]

                yi += w
                ++y
            }
            ++x
        }

        bitmap.setPixels(pix, 0, w, 0, 0, w, h)
        return bitmap
    }
}
