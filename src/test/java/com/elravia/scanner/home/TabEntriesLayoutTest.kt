/*
 * Opens the tab page and, for each of three tabs, clicks its tab button, lays the content out at
 * 720 by 1440 pixels and gathers the visible views with click listeners inside that tab's
 * fragment. Each gathered view must have a positive size, and no two views that are not nested in
 * each other may intersect. Problems from all tabs are collected and reported in one failure.
 */
package com.elravia.scanner.home

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.env.CommonConfig
import com.elravia.scanner.R
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabEntriesLayoutTest {

    @Before
    fun setUp() {
        CommonConfig.setApplication(RuntimeEnvironment.getApplication())
    }

    /** On the home, tool and mine tabs every shown view the page wires for a tap has a size and lies apart. */
    @Test
    fun everyTappableViewOfTheTabsIsShownWithASizeAndApart() {
        val activity = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        val problems = mutableListOf<String>()
        for ((tab, button) in listOf(ScannerHomeTabTypes.TAB_TYPE_HOME to R.id.home_tab_home_view,
                ScannerHomeTabTypes.TAB_TYPE_TOOL to R.id.home_tab_tool_view, ScannerHomeTabTypes.TAB_TYPE_MINE to R.id.home_tab_mine_view)) {
            activity.findViewById<View>(button).performClick()
            ShadowLooper.idleMainLooper()
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY))
            content.layout(0, 0, 720, 1440)
            // The tab's fragment is looked up with the tab enum's name as its tag; the !! fails
            // the test if no fragment was added under it.
            val page = activity.supportFragmentManager.findFragmentByTag(tab.name)!!.requireView() as ViewGroup
            val tappable = mutableListOf<View>()
            collectTappable(page, tappable)
            assertTrue("$tab wires no view", tappable.isNotEmpty())
            // Boxes are moved into the page's coordinates so that views under different parents
            // are compared in one space.
            val boxes = tappable.associateWith { Rect(0, 0, it.width, it.height).also { r -> page.offsetDescendantRectToMyCoords(it, r) } }
            for (view in tappable) {
                val name = name(view)
                if (view.width <= 0 || view.height <= 0) problems += "$tab: $name has no size"
                for (other in tappable) {
                    // Nested pairs are skipped because a tappable child always lies inside its
                    // tappable parent; the name order checks each unordered pair once.
                    if (other === view || contains(view, other) || contains(other, view) || name >= name(other)) continue
                    // Rect.intersects uses strict comparisons, so boxes that only share an edge,
                    // such as (0,0,100,50) and (100,0,200,50), do not count as overlapping.
                    if (Rect.intersects(boxes.getValue(view), boxes.getValue(other))) problems += "$tab: $name overlaps ${name(other)}"
                }
            }
        }
        assertTrue(problems.joinToString("\n"), problems.isEmpty())
    }

    private fun collectTappable(view: View, out: MutableList<View>) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so children of a
        // gone or invisible group are never gathered.
        if (view.visibility != View.VISIBLE) return
        if (view.hasOnClickListeners()) out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTappable(view.getChildAt(i), out)
    }

    private fun contains(group: View, view: View): Boolean {
        var parent = view.parent
        // Walks up the parent chain and stops at the first parent that is not a View, which is the
        // root's parent.
        while (parent is View) {
            if (parent === group) return true
            parent = parent.parent
        }
        return false
    }

    private fun name(view: View): String =
        (runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: view.javaClass.simpleName) +
            "@" + System.identityHashCode(view)
}
