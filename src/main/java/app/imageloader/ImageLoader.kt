/*
 * Loads images into an ImageView through Glide with shared options: placeholder and error images,
 * an optional bitmap transformation, full disk caching and an optional cross-fade. loadImageInto
 * builds every request. loadBlurred, loadCircle, loadMaskedResource, loadPlain and loadRounded
 * only choose the transformation, and each passes anim true. onLowMemory and onTrimMemory pass
 * system memory callbacks on to Glide's memory cache and ignore any error.
 */
package app.imageloader

import android.annotation.SuppressLint
import android.content.ComponentCallbacks2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import app.transform.BlurTransformation
import app.transform.MaskTransformation

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import androidx.annotation.DrawableRes

import java.io.File

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import com.bumptech.glide.signature.ObjectKey

import com.bumptech.glide.load.Transformation

object ImageLoader {
    @JvmField
    val PLACEHOLDER_DRAWABLE = ColorDrawable(Color.TRANSPARENT)
    /**
     * Set when the source is null or when building or starting the request throws, replacing
     * whatever image the view showed.
     */
    @JvmField
    val EMPTY_DRAWABLE = ColorDrawable(Color.TRANSPARENT)

    /**
     * placeHolder and error each accept a drawable resource ID (Int) or a Drawable; null or any
     * other type leaves that option unset. trans, if given, is applied to the decoded bitmap.
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun loadImageInto(imageView: ImageView, imageSource: Any?, placeHolder: Any?, error: Any?, anim: Boolean = true, trans: Transformation<Bitmap>? = null) {
        // A null source never reaches Glide; the view is cleared right away and no request is
        // started.
        if (imageSource == null) {
            imageView.setImageDrawable(EMPTY_DRAWABLE)
            return
        }
        try {
            val options = RequestOptions().apply {
                placeHolder?.let { holder ->
                    if (holder is Int) {
                        placeholder(holder)
                    } else if (holder is Drawable) {
                        placeholder(holder)
                    }
                }
                error?.let { err ->
                    if (err is Int) {
                        error(err)
                    } else if (err is Drawable) {
                        error(err)
                    }
                }
                trans?.let { transform(it) }
                // Because results are disk cached, a local file rewritten at the same path would
                // otherwise keep returning its cached image.
                diskCacheStrategy(DiskCacheStrategy.ALL)
                // Only a String naming an existing regular file gets a signature; URLs and other
                // strings fail the file check and keep Glide's default key. For example, "a.jpg"
                // last modified at 1000 ms gets the key "a.jpg_1000", and a later write changes
                // the key so the old entry is skipped.
                if (imageSource is String) {
                    val file = File(imageSource)
                    if (file.exists() && file.isFile) {
                        // 本地文件修改后让缓存失效
                        signature(ObjectKey(imageSource + "_" + file.lastModified()))
                    }
                }
            }
            val request = Glide.with(imageView)
                .load(imageSource)
                .apply(options)

            if (anim) {
                request.transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
            } else {
                request.into(imageView)
            }
        } catch (e: Throwable) {
            imageView.setImageDrawable(EMPTY_DRAWABLE)
        }
    }

    /**
     * Drops Glide's whole memory cache; a null context does nothing and any exception is ignored.
     */
    fun onLowMemory(context: Context?) {
        if (context != null) {
            try {
                Glide.get(context).clearMemory()
            } catch (e: Throwable) {
            }
        }
    }

    fun onTrimMemory(context: Context?, level: Int) {
        if (context != null) {
            try {
                // Only TRIM_MEMORY_UI_HIDDEN gets a full clear; every other level, stronger ones
                // included, goes to Glide's trimMemory unchanged.
                if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                    // 应用完全退到后台，通知 app 可以清除内存缓存
                    Glide.get(context).clearMemory()
                } else {
                    // 按应用运行情况，可以适当%的进行适度清理
                    Glide.get(context).trimMemory(level)
                }
            } catch (t: Throwable) {
            }
        }
    }

    /**
     * Uses BlurTransformation with its no-argument defaults, unlike the ImageView extension, which
     * passes radius and sampling.
     */
    @JvmStatic
    fun loadBlurred(imageView: ImageView, imageSource: Any?, placeHolder: Any? = null, error: Any? = null) {
        loadImageInto(imageView, imageSource, placeHolder, error, true, BlurTransformation())
    }

    @JvmStatic
    fun loadCircle(imageView: ImageView, imageSource: Any?, placeHolder: Any? = null, error: Any? = null) {
        loadImageInto(imageView, imageSource, placeHolder, error, true, CircleCrop())
    }

    @JvmStatic
    fun loadMaskedResource(
        imageView: ImageView,
        imageSource: Any?,
        @DrawableRes maskResourceId: Int,
        placeHolder: Any? = null,
        error: Any? = null
    ) {
        loadImageInto(imageView, imageSource, placeHolder, error, true, MaskTransformation(maskResourceId))
    }

    /**
     * No transformation, so only the shared options and the cross-fade apply.
     */
    @JvmStatic
    fun loadPlain(imageView: ImageView, imageSource: Any?, placeHolder: Any? = null, error: Any? = null) {
        loadImageInto(imageView, imageSource, placeHolder, error, true, null)
    }

    /**
     * radius is handed to Glide's RoundedCorners, which reads it in pixels.
     */
    @JvmStatic
    fun loadRounded(imageView: ImageView, imageSource: Any?, radius: Int, placeHolder: Any? = null, error: Any? = null) {
        loadImageInto(imageView, imageSource, placeHolder, error, true, RoundedCorners(radius))
    }

}
