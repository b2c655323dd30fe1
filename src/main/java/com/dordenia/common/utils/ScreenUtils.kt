/*
 * Converts between dp, sp and px, reads system bar heights from framework resources, measures
 * views and builds pressed-state color lists. The conversions read density from AppUtils or from
 * the system display metrics, and all three round up with ceil. The bar-height, real-height and
 * navigation-bar checks read system resources or the activity's display and window, with no shared
 * state.
 */
package com.dordenia.common.utils

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.ColorInt
import app.env.CommonConfig
import kotlin.math.ceil

/**
 * UI相关的工具类
 */
object ScreenUtils {

    private const val STATUS_BAR_HEIGHT_RESOURCE_NAME = "status_bar_height"
    private const val NAVIGATION_BAR_HEIGHT_RESOURCE_NAME = "navigation_bar_height"

    @JvmStatic
    fun getDensity(): Float = AppUtils.getDensity()

    @JvmStatic
    fun getScaledDensity(): Float = Resources.getSystem().displayMetrics.scaledDensity

    @JvmStatic
    fun getScreenWidth(): Int = AppUtils.getScreenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = AppUtils.getScreenHeight()

    // 获取导航栏高度
    @JvmStatic
    fun getNavigationBarHeight(): Int {
        // getIdentifier looks up the framework dimen by name in the android package, so the pixel
        // value comes from system resources, not from the app's own.
        val resourceId =
            Resources.getSystem().getIdentifier(NAVIGATION_BAR_HEIGHT_RESOURCE_NAME,"dimen", "android")
        return Resources.getSystem().getDimensionPixelSize(resourceId)
    }

    /**
     * dp转px
     */
    @JvmStatic
    fun dpToPx(dimension: Float): Float = ceil(dimension * getDensity())

    /**
     * Delegates to dpToPx, which rounds up: at density 2.75, 10dp gives 27.5 and then 28 px.
     */
    @JvmStatic
    fun toPx(dimension: Float) = dpToPx(dimension)


    /**
     * px转dp
     */
    @JvmStatic
    fun pxToDp(pixel: Int): Float = ceil(pixel / getDensity())

    /**
     * Delegates to pxToDp, which also rounds up: at density 2.75, 100 px gives about 36.4 and then
     * 37 dp.
     */
    @JvmStatic
    fun toDp(pixel: Int) = pxToDp(pixel)


    /**
     * sp转px
     */
    @JvmStatic
    fun spToPx(sp: Float): Float =
        if(CommonConfig.isFontAutoMode()) {
            // In font auto mode, scaledDensity carries the user's font scale: with scaledDensity
            // 3.3, 10sp gives 33 px.
            ceil(sp * getScaledDensity())
        } else {
            // Otherwise sp is treated like dp and the font scale is ignored, so 10sp at density
            // 2.75 gives 28 px.
            ceil(sp * getDensity())
        }

    @JvmStatic
    fun toSp(sp: Float) = spToPx(sp)


    // 获取状态栏高度
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resourceId =
            Resources.getSystem().getIdentifier(STATUS_BAR_HEIGHT_RESOURCE_NAME,"dimen", "android")
        return Resources.getSystem().getDimensionPixelSize(resourceId)

    }


    @JvmStatic
    fun getRealScreenHeight(activity: Activity?): Int {
        if(activity == null)  return 0
        // Any exception becomes 0. If the window manager or display is null, metrics stay at their
        // default height of 0.
        val mRealSizeH = runCatching {
            val metrics = DisplayMetrics()
            activity.windowManager?.defaultDisplay?.getRealMetrics(metrics)
            metrics.heightPixels
        }.getOrNull()
        return mRealSizeH ?: 0
    }


    /**
     * 获取view的高度，
     * 获取高度前必须调用measure()方法，不然获取到的是0
     */
    @JvmStatic
    fun measureViewHeight(view: View): Int {
        // (1 shl 30) - 1 is the largest size that fits the MeasureSpec size bits. AT_MOST lets the
        // view take its wrap size up to that bound.
        view.measure(
            View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST),
        )
        return view.measuredHeight
    }

    /**
     * 获取view的宽度，
     * 获取宽度前必须调用measure()方法，不然获取到的是0
     */
    @JvmStatic
    fun measureViewWidth(view: View): Int {
        // Measures again with the same unbounded AT_MOST specs, so the width reflects the view's
        // current content.
        view.measure(
            View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST),
        )
        return view.measuredWidth
    }

    @JvmStatic
    fun hasNavigationBar(activity: Activity?): Boolean {
        if (activity == null) return false
        val display = activity.windowManager?.defaultDisplay ?: return false
        val point = Point()
        // The real size includes areas taken by system bars, unlike the visible frame or the
        // content width.
        display.getRealSize(point)

        val decorView = activity.window?.decorView ?: return false
        var decorContent: View
        // In landscape the width of the content view is compared with the real width. In portrait
        // the bottom of the visible frame is compared with the real height.
        if (activity.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            decorContent = decorView.findViewById(android.R.id.content)
            return point.x != decorContent.width
        } else {
            val rectangle = Rect()
            decorView.getWindowVisibleDisplayFrame(rectangle)
            return rectangle.bottom != point.y
        }
    }

    /**
     * 由颜色值创建一个colorStateList
     * @param normalColor 默认颜色
     * @param pressColor 按下颜色
     */
    @JvmStatic
    fun createColorStateList(@ColorInt normalColor: Int, @ColorInt pressColor: Int): ColorStateList {
        // The pressed set comes first because ColorStateList returns the first matching set, and
        // the empty set at index 1 matches any state.
        val colors = intArrayOf(pressColor, normalColor)
        val states = arrayOfNulls<IntArray>(2)
        states[0] = intArrayOf(android.R.attr.state_pressed)
        states[1] = intArrayOf()
        return ColorStateList(states, colors)
    }

    // 默认透明，按下时为近乎透明的绿色
    @JvmStatic
    fun getDefaultColorStateList(): ColorStateList =
        createColorStateList(Color.TRANSPARENT, Color.parseColor("#0A00FF00"))

}
