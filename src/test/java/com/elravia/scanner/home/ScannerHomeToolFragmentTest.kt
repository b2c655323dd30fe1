/*
 * Hosts ScannerHomeToolFragment alone in a small activity that implements ScannerHomeTabCallback
 * and records each openFunction call. The test lays out the PDF group's grid by hand, clicks its
 * first cell and expects exactly one call carrying that cell's function id with the tool tab as
 * origin.
 */
package com.elravia.scanner.home

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.R
import com.elravia.scanner.home.module.tool.ScannerHomeToolFragment
import com.elravia.scanner.home.module.tool.widget.HomeToolToolsView
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScannerHomeToolFragmentTest {

    /**
     * The theme is set before super.onCreate so that AppCompat views inflate, and commitNow makes
     * the fragment's view exist by the time setup returns.
     */
    class Host : AppCompatActivity(), ScannerHomeTabCallback {
        /**
         * Each call is stored as the function id paired with the tab it came from.
         */
        val opened = mutableListOf<Pair<Int?, ScannerHomeTabTypes>>()

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = android.R.id.custom })
            supportFragmentManager.beginTransaction().add(android.R.id.custom, ScannerHomeToolFragment()).commitNow()
        }

        override fun changeTabFragment(type: ScannerHomeTabTypes, args: Bundle?) {}

        override fun openFunction(func: Int?, from: ScannerHomeTabTypes) {
            opened += func to from
        }
    }

    @Test
    fun aToolCellAsksTheHostToOpenItsFunction() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val pdfGroup = host.findViewById<HomeToolToolsView>(R.id.tools_FormatPdfCvtView)
        val grid = pdfGroup.findViewById<RecyclerView>(R.id.home_tools_view_recycler_view)
        // The PDF group is expected to hold six cells.
        assertEquals(6, grid.adapter!!.itemCount)

        // The layouts in res are skeletons that do not size the groups, so the grid is laid out here.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 320, 800)
        val cell = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("PDF转Word", cell.findViewById<TextView>(R.id.home_tool_tools_text_view).text.toString())
        cell.performClick()

        // Equality with a one-element list also proves that a single click reports only once.
        assertEquals(listOf(12 to ScannerHomeTabTypes.TAB_TYPE_TOOL), host.opened)
    }
}
