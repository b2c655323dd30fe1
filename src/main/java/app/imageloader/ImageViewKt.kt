/*
 * Extension shortcuts on ImageView that call ImageLoader with the view as the target, and every
 * one loads with the cross-fade on. loadBlurred alone calls loadImageInto directly so that it can
 * pass its own radius and sampling.
 */
package app.imageloader

import android.widget.ImageView

import app.transform.BlurTransformation

import androidx.annotation.DrawableRes

/**
 * Radius 25 and sampling 1 are the defaults here, passed to a new BlurTransformation on each call;
 * anim keeps its default of true.
 */
fun ImageView.loadBlurred(
    imageSource: Any?,
    placeHolder: Any? = null,
    error: Any? = null,
    radius: Int = 25,
    sampling: Int = 1
) = ImageLoader.loadImageInto(this, imageSource, placeHolder, error, trans = BlurTransformation(radius, sampling))

fun ImageView.loadMasked(
    imageSource: Any?,
    @DrawableRes maskResourceId: Int,
    placeHolder: Any? = null,
    error: Any? = null
) = ImageLoader.loadMaskedResource(this, imageSource, maskResourceId, placeHolder, error)

/**
 * Delegates to ImageLoader.loadCircle, so the CircleCrop transform is applied.
 */
fun ImageView.loadCircle(
    imageSource: Any?,
    placeHolder: Any? = null,
    error: Any? = null
) = ImageLoader.loadCircle(this, imageSource, placeHolder, error)

fun ImageView.loadRounded(
    imageSource: Any?,
    radius: Int,
    placeHolder: Any? = null,
    error: Any? = null
) = ImageLoader.loadRounded(this, imageSource, radius, placeHolder, error)

/**
 * Same as ImageLoader.loadPlain: no transformation.
 */
fun ImageView.loadSimple(
    imageSource: Any?,
    placeHolder: Any? = null,
    error: Any? = null
) = ImageLoader.loadPlain(this, imageSource, placeHolder, error)
