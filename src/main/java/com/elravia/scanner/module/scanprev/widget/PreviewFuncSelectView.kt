/*
 * Horizontal strip of document-type tabs that treats the tab nearest the viewport center as the
 * selected one. The inner LinearLayout has a holder view at each end and one inflated tab per
 * entry of tabData between them, so tab i sits at child i+1. Lifting a finger starts a 10 ms poll
 * of scrollX. Once two polls match, the centered tab is highlighted, scrolled to the middle and
 * reported to the TabSelectListener. Clicks and setCurrentTab take the same highlight-then-scroll
 * path, but setCurrentTab never notifies the listener.
 */
package com.elravia.scanner.module.scanprev.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.elravia.scanner.R
import app.logger.Logger
import dimension.intToDp
import doctype.DocumentTypes

@SuppressLint("ViewConstructor")
class PreviewFuncSelectView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

  constructor(context: Context) : this(context, null)

  private val tag = "PreviewFuncSelectView"

  private val tabContainer = LinearLayout(context)

  /**
   * Document type codes in display order. A tab's position in this list is its index, and the code
   * itself is what the listener receives.
   */
  private val tabData = arrayListOf(
      2, 22, 1, 3, 36, 4, 19, 20, 27, 5, 32, 11, 9, 35, 31, 30, 8, 10
  )
  /**
   * Index into tabData, not a type code. It starts at 1, the second entry.
   */
  private var currentTab = 1
  private var tabSelectListener: TabSelectListener? = null
  private var normalTextColor = Color.parseColor("#B2FFFFFF")
  private var selectTextColor = Color.parseColor("#FFD400")
  /**
   * Placeholders at both ends of the container; they sit outside the tab index range.
   */
  private val leftHolderView = PreviewFuncHolderView(context)
  private val rightHolderView = PreviewFuncHolderView(context)

  init {
    isFillViewport = true
    clipChildren = false
    clipToPadding = false
    isHorizontalScrollBarEnabled = false
    isVerticalScrollBarEnabled = false
    isHorizontalFadingEdgeEnabled = true
    setFadingEdgeLength(intToDp(15).toInt())
    overScrollMode = OVER_SCROLL_ALWAYS
    addView(tabContainer)
    buildTabs()
  }

  private val scrollStateChecker = Runnable {
    checkScrollState()
  }
  /**
   * scrollX seen at the previous poll. It starts at 0, so a release at scrollX 0 settles on the
   * first check.
   */
  private var scrollCheckedX = 0

  // Keeps polling until the scroll position stops changing, then settles on the centered tab.
  private fun checkScrollState() {
    // Two polls 10 ms apart that see the same scrollX mean the drag or fling has ended.
    if (scrollX == scrollCheckedX) {
      settleScroll()
    } else {
      scrollCheckedX = scrollX
      scheduleScrollCheck()
    }
  }

  fun scheduleScrollCheck() {
    postDelayed(scrollStateChecker, 10)
  }

  fun cancelScrollCheck() {
    removeCallbacks(scrollStateChecker)
  }

  override fun setOnScrollChangeListener(l: OnScrollChangeListener?) {
    super.setOnScrollChangeListener(l)
  }

  interface TabSelectListener {

    fun onTabSelected(funcType: Int) {}

    fun onTabReselected(funcType: Int) {}
  }

  private fun onTabClick(view: View) {
    val tabIndex = indexOfTab(view)
    // Views that are not tabs, such as the holders, give -1 and are ignored.
    if (tabIndex == -1) return
    if (currentTab != tabIndex) {
      currentTab = tabIndex
      highlightTab(currentTab)
      scrollToCurrentTab()
      tabSelectListener?.onTabSelected(tabData[currentTab])
    } else {
      tabSelectListener?.onTabReselected(tabData[currentTab])
    }
  }


  fun findCenterTabIndex(): Int {
    val view = tabContainer
    // Content-space x of the viewport center. For example, scrollX 200 and width 1000 give 700,
    // and the first tab whose right edge is at or past 700 is picked.
    val centerX = scrollX + width / 2
    if (tabData.size <= 1) return 0

    (0 until tabData.size).forEach {
      val tabRight = view.getChildAt(it + 1).right
      if (centerX <= tabRight) {
        return it
      }
    }
    // The center lies past the last tab's right edge, for example over the right holder, so the
    // last tab is chosen.
    return tabData.size - 1
  }

  fun selectCenterTab() {
    val centerTabIndex = findCenterTabIndex()
    if (currentTab != centerTabIndex) {
      currentTab = centerTabIndex
      highlightTab(currentTab)
      scrollToCurrentTab()
      tabSelectListener?.onTabSelected(tabData[currentTab])
    } else {
      // Even with no change the strip is rescrolled, so a tab left off-center snaps back.
      scrollToCurrentTab()
    }
  }

  fun refreshTabColors() {
    (tabData.indices).forEach { index ->
      val childTabItem = tabContainer.getChildAt(index + 1)
      if (childTabItem != null) {
        val tvTab = childTabItem.findViewById<TextView>(R.id.tv_text)
        if (currentTab == index) {
          tvTab.setTextColor(selectTextColor)
        } else {
          tvTab.setTextColor(normalTextColor)
        }
      }
    }
  }

  fun addHolderView(view: PreviewFuncHolderView) {
    tabContainer.addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
  }

  fun buildTabs() {
    // Clearing first keeps the holders and tabs at positions 0, 1..n and n+1 when tabs are
    // rebuilt.
    tabContainer.removeAllViews()
    addHolderView(leftHolderView)
    tabData.forEachIndexed { index, type ->
      val tabItemView = inflate(context, R.layout.menu_item_preview_tab, null)
      addTab(index + 1, DocumentTypes.getTypeName(type), tabItemView)
    }
    addHolderView(rightHolderView)
    // Colors are applied only after every tab exists, because the lookup goes by child position.
    refreshTabColors()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // Posted so the scroll runs after layout has given the tabs their new left and right edges.
    post { realignTab() }
  }

  private fun realignTab() {
    scrollToCurrentTab()
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(ev: MotionEvent?): Boolean {
    val consumed = super.onTouchEvent(ev)
    // A new touch drops any pending settle, so the snap does not fight the drag.
    if (ev?.action == MotionEvent.ACTION_DOWN) {
      cancelScrollCheck()
    }
    // Release or cancel starts polling, which also covers a fling still running after the finger
    // lifts.
    if (ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) {
      scheduleScrollCheck()
    }
    return consumed
  }

  fun settleScroll() {
    cancelScrollCheck()
    selectCenterTab()
  }

  fun addTab(index: Int, tabText: String?, tabView: View) {
    val tvTab = tabView.findViewById<TextView>(R.id.tv_text)
    // Null or empty text leaves the inflated layout's own text in place.
    if (!tabText.isNullOrEmpty()) {
      tvTab.text = tabText
    }
    tabView.setOnClickListener { this@PreviewFuncSelectView.onTabClick(it) }
    val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
    // Inserted at index+1 so the left holder stays at position 0.
    tabContainer.addView(tabView, index, lp)
  }

  fun setOnTabSelectListener(listener: TabSelectListener?) {
    tabSelectListener = listener
  }

  fun setCurrentTab(funcType: Int) {
    val verifyIndex = if (DocumentTypes.isInvalidType(funcType)) {
      // Invalid type codes fall back to code 5 rather than being rejected.
      5
    } else {
      funcType
    }

    val tabIndex = tabData.indexOfFirst { it == verifyIndex }
    // Codes that are not in tabData leave the selection unchanged.
    if (tabIndex < 0 || tabIndex >= tabData.size) return
    currentTab = tabIndex
    highlightTab(currentTab)
    scrollToCurrentTab()
  }

  fun highlightTab(index: Int) {
    (tabData.indices).forEach { it ->
      val childTabItem = tabContainer.getChildAt(it + 1)
      if (childTabItem != null) {
        val tvTab = childTabItem.findViewById<TextView>(R.id.tv_text)
        if (index == it) {
          tvTab.setTextColor(selectTextColor)
        } else {
          tvTab.setTextColor(normalTextColor)
        }
      }
    }
  }

  fun scrollToCurrentTab() {
    if (tabData.size <= 0) {
      return
    }

    // Holder offset again: tab currentTab lives at child currentTab+1.
    val childTabItem = tabContainer.getChildAt(currentTab + 1) ?: return
    // Places the tab's center at the viewport center. For example, left 800, right 900, width 1000
    // and paddingStart 0 give 800 - 500 + 50 = 350, and the tab's center 850 then equals 350 +
    // 500.
    val newScrollX = childTabItem.left - (width / 2 - paddingStart) + (childTabItem.right - childTabItem.left) / 2
    Logger.error(tag, "scroll to $newScrollX")
    smoothScrollTo(newScrollX, 0)
  }

  // Child 0 of the container is the left holder view, so tab indices are shifted by one.
  fun indexOfTab(tabView: View): Int {
    val tabItemIndex = tabContainer.indexOfChild(tabView) - 1
    // Views outside the container give -2 here, and the right holder gives tabData.size; both map
    // to -1.
    if (tabItemIndex < 0 || tabItemIndex >= tabData.size) return -1
    return tabItemIndex
  }
}
