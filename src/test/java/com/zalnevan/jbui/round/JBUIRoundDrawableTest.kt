/*
 * Checks that JBUIRoundTextView, built from an attribute set, installs as its background a
 * RoundDrawable that carries the given radius and colour.
 */
package com.zalnevan.jbui.round

import app.round.RoundDrawable
import com.zalnevan.jbui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JBUIRoundDrawableTest {
    @Test
    fun roundViewBackgroundTakesRadiusAndColorFromItsAttrs() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.jbui_radius, "8px")
            .addAttribute(R.attr.jbui_backgroundColor, "#FF112233")
            .build()
        val view = JBUIRoundTextView(RuntimeEnvironment.getApplication(), attrs)
        val drawable = view.background as RoundDrawable
        assertSame(view.roundDrawable, drawable)
        // "8px" comes back as 8f with no density scaling.
        assertEquals(8f, drawable.cornerRadius, 0f)
        // The colour is read as a ColorStateList default. The literal 0xFF112233 is a Long,
        // because it exceeds Int.MAX_VALUE, so it needs toInt() to match.
        assertEquals(0xFF112233.toInt(), drawable.color!!.defaultColor)
        // A fixed radius turns bound-driven radius off and gives the clip outline.
        assertFalse(drawable.isRadiusAdjustBounds)
        drawable.setBounds(0, 0, 100, 40)
        assertNotNull(drawable.path)
    }
}
