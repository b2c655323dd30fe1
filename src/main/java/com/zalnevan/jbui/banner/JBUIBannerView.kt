/*
 * Hosts a paging banner: a ViewPager2 with an optional built-in indicator overlaid in a
 * FrameLayout, plus any number of outer indicators that get state but no layout. Attributes are
 * read first, then the pager is built, then the default indicator is added on top. The inner page
 * callback maps each adapter position through InfiniteAdapter.getRealPosition and fans it out to
 * the built-in indicator, the outer indicators and the outer callback, in that order. Auto-play is
 * a self-reposting Runnable on this view's message queue, started on attach, data change and
 * scroll idle, and stopped on detach and drag.
 */
package com.zalnevan.jbui.banner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import adapter.InfiniteAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.zalnevan.jbui.R
import com.zalnevan.jbui.banner.indicator.JBUIBannerIndicator
import com.zalnevan.jbui.banner.indicator.JBUICircleBannerIndicator
import dimension.intToDp

/**
 * A generic banner over an InfiniteAdapter; T and VH are passed straight through to the adapter
 * type.
 */
@Deprecated(message = "See JBUIViewPager")
class JBUIBannerView<T, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These values match the integers read from the gravity attribute into mIndicatorGravity;
     * addIndicatorView maps them to FrameLayout gravities.
     */
    companion object {
        const val GRAVITY_START = 0
        const val GRAVITY_CENTER = 1
        const val GRAVITY_END = 2
    }

    private var mOuterPageChangeCallback: ViewPager2.OnPageChangeCallback? = null //外部的页面切换监听
    private var mAutoLoop: Boolean = true //是否轮播
    /**
     * The delay in milliseconds between automatic page advances, passed to postDelayed.
     */
    private var mLoopTime: Int = 4000 //轮播间隔时间
    private var mInfinite: Boolean = true //是否无限轮播
    private var mIndicatorEnable: Boolean = true //指示器是否可用
    private var mIndicatorSize: Float = intToDp(6).toFloat() //指示器大小
    private var mIndicatorSpace: Float = intToDp(6).toFloat() //指示器间距
    private var mIndicatorNormalColor: Int = Color.parseColor("#99FFFFFF") //指示器默认颜色
    private var mIndicatorSelectColor: Int = Color.WHITE //指示器选中颜色
    private var mIndicatorGravity: Int = GRAVITY_CENTER //指示器重力：默认中间
    private var mIndicatorMarginStart: Float = 0f //指示器距离开始
    private var mIndicatorMarginEnd: Float = 0f //指示器距离结束
    private var mIndicatorMarginBottom: Float = intToDp(12).toFloat() //指示器距离穿Item的下边
    private var mOrientation = ViewPager2.ORIENTATION_HORIZONTAL //轮播方向
    private var adapter: InfiniteAdapter<T, VH>? = null //轮播适配器
    private lateinit var mInnerViewPager2: ViewPager2 //内部ViewPager
    private var mBannerIndicator: JBUIBannerIndicator? = null //内部指示器
    private val mOuterIndicators: MutableList<JBUIBannerIndicator> = mutableListOf() //外部的指示器

    /**
     * 内部的页面切换监听
     * */
    private val mInnerPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Stores the raw adapter position of the last selected page, not the mapped one.
        private var lastSelectedPosition = 0

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            // With no adapter set, the raw position is used unchanged.
            val realPosition = adapter?.getRealPosition(position) ?: position
            mBannerIndicator?.updatePositionPageScroll(realPosition, positionOffset, positionOffsetPixels)
            for (ind in mOuterIndicators) {
                ind.updatePositionPageScroll(realPosition, positionOffset, positionOffsetPixels)
            }
            // The outer callback gets the mapped position, so a caller sees data indices rather
            // than ViewPager2 adapter positions.
            mOuterPageChangeCallback?.onPageScrolled(
                realPosition, positionOffset, positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            lastSelectedPosition = position
            val realPosition = adapter?.getRealPosition(position) ?: position
            mBannerIndicator?.updatePositionOfItem(realPosition)
            for (ind in mOuterIndicators) {
                ind.updatePositionOfItem(realPosition)
            }

            mOuterPageChangeCallback?.onPageSelected(realPosition)
        }

        // A drag cancels the pending advance, and reaching idle posts a fresh full delay, so the
        // next automatic page comes one loop interval after the user lets go.
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    stopAutoLoop()
                }
                ViewPager2.SCROLL_STATE_IDLE -> {
                    resetAutoLoop()
                }
            }
            mBannerIndicator?.updateStateScrollPage(state)
            for (ind in mOuterIndicators) {
                ind.updateStateScrollPage(state)
            }
            mOuterPageChangeCallback?.onPageScrollStateChanged(state)
        }
    }

    /**
     * RecyclerView的监听
     * */
    private val mInnerAdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        // Only the full-change notification is handled; it jumps without animation to the
        // adapter's start position, or to 0 with no adapter.
        override fun onChanged() {
            this@JBUIBannerView.mInnerViewPager2.setCurrentItem(
                adapter?.getStartPosition() ?: 0, false
            )
            // With zero or one item there is nothing to loop, so the pending advance is cancelled;
            // otherwise the timer restarts from a full interval.
            if ((adapter?.getDataSize() ?: 0) <= 1) {
                stopAutoLoop()
            } else {
                resetAutoLoop()
            }
            refreshIndicators()
        }
    }

    private val mCompositePageTransformer = CompositePageTransformer()

    /**
     * 滚动到下一页(下一个轮询)
     * */
    private val mInnerLooperRunnable = Runnable {
        if (mAutoLoop) {
            if (isAttachedToWindow) {
                // A local copy lets the nullable property be smart-cast for the size check.
                val adapter = adapter
                if (adapter != null && adapter.getDataSize() > 1) {
                    val viewPager = mInnerViewPager2
                    // Advances one adapter position with animation; wrapping past the last page
                    // depends on how the adapter maps positions.
                    viewPager.setCurrentItem(
                        viewPager.currentItem + 1, true
                    )
                }
                startAutoLoop()
            }
        }
    }

    /**
     * Order matters: attributes must be read first so that the orientation from XML reaches the
     * new ViewPager2. The indicator is added after the pager, so it is drawn above it.
     */
    init {
        readAttributes(context, attrs, defStyleAttr) //读取属性
        createViewPager(context) //创建ViewPager
        createDefaultIndicator(context) //创建默认的指示器
    }

    /**
     * 创建ViewPager
     * */
    private fun createViewPager(context: Context) {
        mInnerViewPager2 = ViewPager2(context).apply {
            registerOnPageChangeCallback(mInnerPageChangeCallback)
            setPageTransformer(mCompositePageTransformer)
            // Keeps two pages alive on each side of the current one.
            offscreenPageLimit = 2
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            orientation = mOrientation
        }
        addView(mInnerViewPager2)
    }

    /**
     * 创建默认的指示器
     * */
    private fun createDefaultIndicator(context: Context) {
        mBannerIndicator = JBUICircleBannerIndicator(context)
        addIndicatorView()
        refreshIndicators()
    }

    /**
     * 读取属性
     * [context]
     * [attrs]
     * [defStyleAttr]
     * */
    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Without XML attributes, the field defaults declared above stay in force.
        if (attrs == null) {
            return
        }
        context.obtainStyledAttributes(
            attrs, R.styleable.JBUIBannerView, defStyleAttr, 0
        ).apply {
            // Each read falls back to the current field value, so an attribute left out of XML
            // keeps its default.
            mInfinite =
                getBoolean(R.styleable.JBUIBannerView_jbui_banner_infinite, mInfinite)
            mAutoLoop = getBoolean(R.styleable.JBUIBannerView_jbui_banner_auto_loop, mAutoLoop)
            mLoopTime = getInt(R.styleable.JBUIBannerView_jbui_banner_loop_time, mLoopTime)
            mOrientation =
                getInt(R.styleable.JBUIBannerView_jbui_banner_orientation, mOrientation)
            mIndicatorEnable = getBoolean(
                R.styleable.JBUIBannerView_jbui_banner_indicator_enable, mIndicatorEnable
            )
            mIndicatorSize = getDimension(
                R.styleable.JBUIBannerView_jbui_banner_indicator_size, mIndicatorSize
            )
            mIndicatorSpace = getDimension(
                R.styleable.JBUIBannerView_jbui_banner_indicator_space, mIndicatorSpace
            )
            mIndicatorSelectColor = getColor(
                R.styleable.JBUIBannerView_jbui_banner_indicator_select_color,
                mIndicatorSelectColor
            )
            mIndicatorNormalColor = getColor(
                R.styleable.JBUIBannerView_jbui_banner_indicator_normal_color,
                mIndicatorNormalColor
            )
            mIndicatorGravity = getInt(
                R.styleable.JBUIBannerView_jbui_banner_indicator_gravity, mIndicatorGravity
            )
            mIndicatorMarginStart = getDimension(
                R.styleable.JBUIBannerView_jbui_banner_indicator_margin_start,
                mIndicatorMarginStart
            )
            mIndicatorMarginBottom = getDimension(
                R.styleable.JBUIBannerView_jbui_banner_indicator_margin_bottom,
                mIndicatorMarginBottom
            )
            mIndicatorMarginEnd = getDimension(
                R.styleable.JBUIBannerView_jbui_banner_indicator_margin_end, mIndicatorMarginEnd
            )
        }.recycle()
    }

    /**
     * 添加指示器视图
     * [mIndicatorEnable], [mBannerIndicator], [mIndicatorGravity], [mIndicatorMarginStart],
     * [mIndicatorMarginEnd], [mIndicatorMarginBottom]
     * */
    private fun addIndicatorView() {
        // When the indicator is disabled, the view is never attached, but mBannerIndicator remains
        // set and still gets position updates and config refreshes.
        if (!mIndicatorEnable) {
            return
        }
        val ind = mBannerIndicator ?: return
        // The membership check stops the same indicator from being added twice.
        if (indexOfChild(ind) != -1) {
            return
        }
        val lp = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        // An unknown gravity value, for example 5, falls through to bottom-center, the same as
        // GRAVITY_CENTER.
        lp.gravity = when (mIndicatorGravity) {
            GRAVITY_START -> {
                Gravity.START or Gravity.BOTTOM
            }
            GRAVITY_CENTER -> {
                Gravity.BOTTOM or Gravity.CENTER
            }
            GRAVITY_END -> {
                Gravity.END or Gravity.BOTTOM
            }
            else -> {
                Gravity.BOTTOM or Gravity.CENTER
            }
        }
        // Fractional dimensions are truncated, so a start margin of 12.7 px becomes 12.
        lp.leftMargin = mIndicatorMarginStart.toInt()
        lp.rightMargin = mIndicatorMarginEnd.toInt()
        lp.bottomMargin = mIndicatorMarginBottom.toInt()
        addView(ind, lp)
    }

    /**
     * 移除指示器视图
     * [mBannerIndicator]是否需要释放：否
     * */
    private fun removeIndicatorView() {
        // Called before a new indicator is installed. The removal call runs inside apply on the
        // old indicator, and the reference is cleared afterwards.
        mBannerIndicator?.apply {
            removeView(this)
        }
        mBannerIndicator = null
    }

    /**
     * 添加外部的指示器
     * [indicator] 指示器
     * */
    fun addOuterIndicator(indicator: JBUIBannerIndicator?) {
        if (indicator == null) {
            return
        }
        if (mOuterIndicators.contains(indicator)) {
            return
        }
        mOuterIndicators.add(indicator)
    }

    /**
     * 移除外部的指示器
     * [indicator] 指示器
     * */
    fun removeOuterIndicator(indicator: JBUIBannerIndicator?) {
        if (indicator == null) {
            return
        }
        if (!mOuterIndicators.contains(indicator)) {
            return
        }
        mOuterIndicators.remove(indicator)
    }

    /**
     * Removing first ensures at most one pending advance, so repeated triggers such as idle after
     * an automatic scroll restart the delay instead of stacking posts.
     */
    private fun resetAutoLoop() {
        removeCallbacks(mInnerLooperRunnable)
        startAutoLoop()
    }

    /**
     * 设置RecyclerView的padding
     * [paddingStartOrEnd],[paddingTopOrBottom]
     * */
    fun setInnerPadding(paddingStartOrEnd: Int, paddingTopOrBottom: Int = 0) {
        // The ViewPager2's first child is treated as its inner RecyclerView. Padding of 40 puts 40
        // px on both the start and end sides. With clipToPadding turned off, neighbouring pages
        // stay visible inside that padding.
        val recyclerView = mInnerViewPager2.getChildAt(0)
        if (recyclerView != null && recyclerView is RecyclerView) {
            recyclerView.setPadding(paddingStartOrEnd, paddingTopOrBottom, paddingStartOrEnd, paddingTopOrBottom)
            recyclerView.clipToPadding = false
        }
    }

    /**
     * Every attach restarts the timer from a full interval, and detach cancels it, so no advance
     * is queued while the view is off screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        resetAutoLoop()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoLoop()
    }

    /**
     * 设置轮播方向
     * [orientation]
     * */
    fun setOrientation(orientation: Int) {
        // Updates both the stored field and the live pager, so the value stays consistent if read
        // later.
        mOrientation = orientation
        mInnerViewPager2.orientation = orientation
    }

    /**
     * 设置Banner的适配器
     * [mInnerViewPager2],[mInnerAdapterDataObserver]
     * */
    fun setBannerAdapter(adapter: InfiniteAdapter<T, VH>?) {
        // The observer is moved from the old adapter to the new one, so a replaced adapter no
        // longer drives this banner. A null adapter clears the pager.
        this.adapter?.unregisterAdapterDataObserver(mInnerAdapterDataObserver)
        adapter?.registerAdapterDataObserver(mInnerAdapterDataObserver)
        // The infinite flag is applied before the adapter is handed to ViewPager2.
        adapter?.setInfinite(mInfinite)
        this@JBUIBannerView.adapter = adapter
        this.mInnerViewPager2.adapter = adapter
        refreshIndicators()
    }

    /**
     * 设置指示器
     * [indicator]
     * */
    fun setBannerIndicator(indicator: JBUIBannerIndicator?) {
        // Replacing the indicator goes in the order detach old, store new, attach with the current
        // gravity and margins, then push the current config.
        removeIndicatorView()
        this.mBannerIndicator = indicator
        addIndicatorView()
        refreshIndicators()
    }

    /**
     * 开始轮播
     * */
    private fun startAutoLoop() {
        // Does not remove an earlier post; callers that may already have one pending go through
        // resetAutoLoop.
        postDelayed(mInnerLooperRunnable, mLoopTime.toLong())
    }

    /**
     * 停止轮播
     * */
    private fun stopAutoLoop() {
        removeCallbacks(mInnerLooperRunnable)
    }

    /**
     * 添加内部PageTransformer
     * [pageTransformer]
     * */
    fun addPageTransformer(pageTransformer: ViewPager2.PageTransformer) {
        // Transformers are combined in one CompositePageTransformer set on the pager at creation,
        // so adding or removing one needs no re-registration.
        mCompositePageTransformer.addTransformer(pageTransformer)
    }

    /**
     * 删除内部PageTransformer
     * [pageTransformer]
     * */
    fun removePageTransformer(pageTransformer: ViewPager2.PageTransformer) {
        mCompositePageTransformer.removeTransformer(pageTransformer)
    }

    /**
     * 设置外部的监听
     * `注意`此页面的监听是处理完成之后回调
     * */
    fun setOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback?) {
        mOuterPageChangeCallback = callback
    }

    /**
     * 刷新指示器
     * */
    private fun refreshIndicators() {
        // The built-in indicator receives the full style config, with size used for both width and
        // height. With no adapter, the item count is 0.
        mBannerIndicator?.indicatorConfig?.apply {
            itemCount = (adapter?.getDataSize() ?: 0)
            normalColor = mIndicatorNormalColor
            selectColor = mIndicatorSelectColor
            sizeWidth = mIndicatorSize
            sizeHeight = mIndicatorSize
            spaceSize = mIndicatorSpace
        }
        mBannerIndicator?.requestLayout()
        mBannerIndicator?.refreshIndicator()
        // Outer indicators receive only the item count; their colours and sizes are left as
        // configured by the caller.
        for (indicator in mOuterIndicators) {
            indicator.indicatorConfig.itemCount = (adapter?.getDataSize() ?: 0)
            indicator.requestLayout()
            indicator.refreshIndicator()
        }
    }

}
