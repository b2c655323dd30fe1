/*
 * Checks that DebouncedClickListener passes the first click and drops later ones until
 * MIN_CLICK_INTERVAL of main-looper time has passed.
 */
package listener

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DebouncedClickListenerTest {

    @Test
    fun aSecondClickInsideTheIntervalIsDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                clicks++
            }
        })

        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        // At 100 ms short of the interval the click is still dropped. The extra 100 ms then
        // reaches the full interval counted from the first click, so dropped clicks do not restart
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DebouncedClickListener.MIN_CLICK_INTERVAL - 100))
        view.performClick()
        assertEquals(1, clicks)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        view.performClick()
        assertEquals(2, clicks)
    }
}
