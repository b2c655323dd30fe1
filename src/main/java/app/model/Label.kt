package app.model

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.opengl.GLES20
import android.opengl.GLUtils

/**
 * A text label drawn in the AR world at a position, turned along a normal. The text bitmap is
 * made at once; its GL texture is made on the GL thread the first time textureId() is asked.
 */
class Label(
    val text: String,
    private val position: Triple<Float, Float, Float>,
    private val normal: Triple<Float, Float, Float>
) {
    private var bitmap: Bitmap? = makeBitmap(text)
    private var textureId = 0

    fun isReady(): Boolean = bitmap != null

    fun bitmap(): Bitmap? = bitmap

    fun position(): Triple<Float, Float, Float>? = position

    fun normal(): Triple<Float, Float, Float>? = normal

    fun textureId(): Int {
        val source = bitmap
        if (textureId <= 0 && source != null) {
            val ids = IntArray(1)
            GLES20.glGenTextures(1, ids, 0)
            textureId = ids[0]
            if (textureId > 0) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, source, 0)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
            }
        }
        return textureId
    }

    /**
     * Frees the texture (on the GL thread) and the bitmap.
     */
    fun release() {
        if (textureId > 0) {
            GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
            textureId = 0
        }
        bitmap = null
    }

    private fun makeBitmap(text: String): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = 48f
        }
        val width = paint.measureText(text).toInt() + 32
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), 72, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(0x99000000.toInt())
        canvas.drawText(text, 16f, 52f, paint)
        return bitmap
    }
}
