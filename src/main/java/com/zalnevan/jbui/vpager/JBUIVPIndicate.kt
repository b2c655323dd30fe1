package com.zalnevan.jbui.vpager

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Base of the pager indicators: the page count to draw, and the ViewPager2 page callbacks that the
 * host forwards to it.
 */
abstract class JBUIVPIndicate(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Number of pages the indicator shows. A new count changes the measured size.
     */
    var mvpIndicateSize: Int = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    abstract fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    abstract fun onPageSelected(position: Int)

    abstract fun onPageScrollStateChanged(state: Int)
}
