/*
 * Drives KiiBaseActivity through a full Robolectric lifecycle, using a subclass that records each
 * hook it receives. The test checks the order of the hooks, that the binding root becomes the
 * content view, and how the status-bar view is padded and coloured. It also checks that a delayed
 * runnable posted through postRunnable is dropped once the activity is destroyed.
 */
package com.dordenia.common.app

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ChooseFilterItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KiiBaseActivityTest {

    /**
     * Each overridden hook appends its name to calls, so the list shows the order in which the
     * base class calls them.
     */
    class HookActivity : KiiBaseActivity<ChooseFilterItemBinding>() {
        val calls = mutableListOf<String>()
        var title: String? = null
        /**
         * -1 means not read yet. The first getStatusBarView call records the text view's top
         * padding before the base class changes it.
         */
        var paddingBeforeBars = -1

        override fun inflateBinding(inflater: LayoutInflater) = ChooseFilterItemBinding.inflate(inflater)

        override fun readArguments(bundle: Bundle?) {
            calls += "readArguments"
            title = bundle?.getString("title")
        }

        override fun setupWindow() {
            calls += "setupWindow"
        }

        /**
         * Returning true makes the base class apply the status-bar handling that is checked
         * further down.
         */
        override fun isStatusBarEnabled(): Boolean = true

        override fun getStatusBarView(): View {
            if (paddingBeforeBars < 0) paddingBeforeBars = binding.textView.paddingTop
            return binding.textView
        }

        override fun getStatusBarColor(): Int? = Color.WHITE

        override fun initViews() {
            calls += "initViews"
            binding.textView.text = title
        }

        override fun registerEvents() {
            calls += "registerEvents"
        }

        override fun loadData() {
            calls += "loadData"
        }

        override fun performDestroy() {
            calls += "performDestroy"
        }
    }

    @Test
    fun hooksRunInOrderAroundTheBindingRoot() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HookActivity::class.java).putExtra("title", "Scan")
        // setup() runs create, start and resume, so every start-up hook has run when it returns.
        val controller = Robolectric.buildActivity(HookActivity::class.java, intent).setup()
        val activity = controller.get()

        // Arguments are read before the window is set up, and views are initialised before events
        // and data.
        assertEquals(listOf("readArguments", "setupWindow", "initViews", "registerEvents", "loadData"), activity.calls)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The binding root is the first child of android.R.id.content, so the base class set the
        // inflated binding as the content view.
        assertSame(activity.binding.root, content.getChildAt(0))
        assertEquals("Scan", activity.binding.textView.text.toString())

        // The status bar view stands in for the transparent bar: padded by its height, coloured.
        val statusBarView = activity.binding.textView
        // The top padding grew past the value recorded before the bars were handled, by the status
        // bar's height.
        assertTrue(statusBarView.paddingTop > activity.paddingBeforeBars)
        assertEquals(Color.WHITE, (statusBarView.background as ColorDrawable).color)
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)

        var ran = false
        // The runnable is due in 1 s. The activity is destroyed first, then the looper idles 2 s,
        // well past the due time.
        activity.postRunnable({ ran = true }, 1000L)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // performDestroy is the last hook to run, after the destroy of the line above.
        assertEquals("performDestroy", activity.calls.last())
        assertTrue("a runnable still pending at onDestroy is dropped", !ran)
    }
}
