/*
 * Checks that the novice guide reports finish to its host only from its last page. HostActivity
 * implements the fragment's listener and counts each finish it receives. The fragment is added
 * straight into the content view with commitNow, then the test reads the pager and button. The
 * pager holds seven items, the five pages between two loop copies, and opens on item 1. The button
 * is hidden there, is shown on item 5, and one click reports finish once.
 */
package com.elravia.scanner.splash.novice

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.elravia.scanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoviceGuideFragmentTest {

    class HostActivity : AppCompatActivity(), NoviceGuideFragment.OnNoviceGuideListener {
        /**
         * Counts finish reports, so a double report would show as 2.
         */
        var finished = 0
        override fun onNoviceGuideFinished() { finished++ }
    }

    @Test
    fun theButtonOnTheLastPageReportsFinish() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its views can be found right after the
        // idle.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, NoviceGuideFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val root = host.findViewById<View>(android.R.id.content)
        val pager = root.findViewById<ViewPager2>(R.id.novice_guide_view_pager)
        val button = root.findViewById<View>(R.id.novice_guide_button_view)

        // Pages 1..5 sit between the two loop copies; the guide opens on the first.
        assertEquals(7, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        assertFalse(button.visibility == View.VISIBLE)

        // Jumps to item 5 without smooth scrolling; the idle lets the page change update the
        // button.
        pager.setCurrentItem(5, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        assertEquals(1, host.finished)
    }
}
