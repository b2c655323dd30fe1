/*
 * A Glide transformation that draws the mask drawable into a pooled bitmap the size of the source.
 * It then paints the source over that bitmap with SRC_IN, so each result pixel has the image's
 * colour and the mask's alpha. equals, hashCode and the disk cache key depend only on the mask id,
 * so Glide caches one result per mask.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.annotation.DrawableRes
import app.common.resource.ResourceUtils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Cuts the loaded image to the shape of a mask drawable: the mask is stretched over the image and
 * only the image's pixels under the mask's opaque ones are kept.
 */
class MaskTransformation(@DrawableRes private val maskId: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Without a mask drawable the source is returned unchanged and no pooled bitmap is taken.
        val mask = ResourceUtils.getDrawable(maskId) ?: return toTransform
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Marked as having alpha so the areas that the mask leaves clear stay transparent.
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        mask.setBounds(0, 0, width, height)
        mask.draw(canvas)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // SRC_IN keeps source pixels only where the mask has already drawn, scaled by the mask's
        // alpha. Under a fully clear mask pixel the result is clear.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        return bitmap
    }

    override fun equals(other: Any?): Boolean = other is MaskTransformation && other.maskId == maskId

    override fun hashCode(): Int = ID.hashCode() + maskId * 10

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$maskId".toByteArray(CHARSET))
    }

    private companion object {
        const val ID = "app.transform.MaskTransformation"
    }
}
