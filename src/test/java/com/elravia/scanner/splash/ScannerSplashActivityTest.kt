/*
 * Tests the splash screen's privacy dialog on a first launch and on a later launch. Declining
 * twice must finish the splash without recording agreement or starting a screen. Agreeing records
 * it in ProtocolPrefs, starts ScannerTabPageActivity and finishes the splash. The dialog's buttons
 * are found by matching their text against the string resources in clickText. The two preference
 * keys are removed before each test, so the order of tests does not matter.
 */
package com.elravia.scanner.splash

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.protocol.ProtocolPrefs
import com.elravia.scanner.R
import com.elravia.scanner.home.ScannerTabPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import app.storage2.SharedPrefsHelper
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ScannerSplashActivityTest {

    /** Preferences outlive one test in this JVM: start as a fresh install. */
    @Before
    fun freshInstall() {
        // The agreement key includes ProtocolPrefs.VERSION; the test removes both it and the
        // stored app version.
        SharedPrefsHelper.removeKey("protocol_for_user_${ProtocolPrefs.VERSION}")
        SharedPrefsHelper.removeKey("sp_flag_app_version_key")
    }

    @Test
    fun decliningThePrivacyDialogTwiceFinishesWithoutOpeningHome() {
        val splash = Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().get()
        // The first decline brings up a second dialog, which is declined with its cancel button.
        // Each round idles first, and single() requires exactly one dialog fragment to be present.
        for (decline in listOf(R.string.protocol_disagree_string, R.string.protocol_cancel_string)) {
            ShadowLooper.idleMainLooper()
            val dialog = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
            // The dialog's window is searched rather than the fragment's view, and assertTrue
            // fails when no matching text was found or clicked.
            assertTrue(clickText(dialog.dialog!!.window!!.decorView, splash.getString(decline)))
        }
        ShadowLooper.idleMainLooper()
        assertTrue(splash.isFinishing)
        assertFalse(ProtocolPrefs.isAgreed())
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun agreeingOnALaterLaunchOpensTheHomeTab() {
        // A stored version from before makes this a later launch, not a fresh install.
        SharedPrefsHelper.putString("sp_flag_app_version_key", "an earlier version")
        val splash = Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(clickText(dialog.dialog!!.window!!.decorView, splash.getString(R.string.protocol_agree_string)))
        ShadowLooper.idleMainLooper()
        assertTrue(ProtocolPrefs.isAgreed())
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ScannerTabPageActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    /**
     * Depth-first search that clicks the first TextView whose text matches exactly. It returns
     * performClick's result, which is true only when a click listener ran.
     */
    private fun clickText(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) return view.performClick()
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) if (clickText(view.getChildAt(i), text)) return true
        }
        return false
    }
}
