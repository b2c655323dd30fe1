package com.zalnevan.jbui.banner.indicator

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import dimension.intToDp
import kotlin.jvm.JvmOverloads

/**
 * Base of the banner page indicators. JBUIBannerView fills [indicatorConfig] in and forwards its
 * page callbacks, already turned into data positions (0 until itemCount).
 */
abstract class JBUIBannerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * What the indicator draws: the page count, the selected page, colours and dot sizes in px.
     */
    class IndicatorConfig {
        var itemCount: Int = 0
        var currentPosition: Int = 0
        var normalColor: Int = Color.parseColor("#99FFFFFF")
        var selectColor: Int = Color.WHITE
        var sizeWidth: Float = intToDp(6)
        var sizeHeight: Float = intToDp(6)
        var spaceSize: Float = intToDp(6)
    }

    val indicatorConfig = IndicatorConfig()

    // Fraction of the way from currentPosition to the next page while a scroll is under way.
    protected var positionOffset: Float = 0f

    open fun updatePositionPageScroll(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicatorConfig.currentPosition = position
        this.positionOffset = positionOffset
        invalidate()
    }

    open fun updatePositionOfItem(position: Int) {
        indicatorConfig.currentPosition = position
        positionOffset = 0f
        invalidate()
    }

    open fun updateStateScrollPage(state: Int) {
    }

    /**
     * Redraws after the config changed; JBUIBannerView requests the layout pass itself.
     */
    fun refreshIndicator() {
        invalidate()
    }
}
