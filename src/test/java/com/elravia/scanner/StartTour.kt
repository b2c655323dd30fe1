package com.elravia.scanner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import standin.StandInServerRule
import app.protocol.ProtocolPrefs
import org.junit.Test
import app.storage2.SharedPrefsHelper
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command (README): starts the stand-in server (stubs/server) and points the app at it,
 * opens the app as a user does from the launcher, agrees to the privacy dialog, walks the novice
 * guide, reaches the home tab, opens the VIP charge screen from its top button (the server's
 * plans) and each other tab, printing the visible text of every screen and saving a PNG of it
 * under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTour {

    /** Preferences outlive one test in this JVM: start as a fresh install. */
    @Before
    fun freshInstall() {
        SharedPrefsHelper.removeKey("protocol_for_user_${ProtocolPrefs.VERSION}")
        SharedPrefsHelper.removeKey("sp_flag_app_version_key")
    }
    private var shot = 0

    @Test
    fun launcherThroughPrivacyAndGuideToEveryTab() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch)
            .setup().get() as FragmentActivity
        ShadowLooper.idleMainLooper()

        val privacy = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val privacyView = privacy.dialog!!.window!!.decorView
        show("privacy", privacyView)
        click(privacyView, app.getString(R.string.protocol_agree_string))

        val guide = splash.findViewById<ViewGroup>(android.R.id.content)
        val pager = find(guide, ViewPager2::class.java)!!
        show("novice-guide", guide)
        pager.setCurrentItem(pager.adapter!!.itemCount - 2, false)
        ShadowLooper.idleMainLooper()
        click(guide, app.getString(R.string.novice_guide_button_string))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ScannerTabPageActivity::class.java.name, next.component!!.className)
        val home = Robolectric.buildActivity(ScannerTabPageActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        val content = home.findViewById<ViewGroup>(android.R.id.content)
        show("home", content)

        home.findViewById<View>(R.id.home_main_top_vip_button).performClick()
        val charge = shadowOf(home).nextStartedActivity
        assertEquals(ScannerVipChargeActivity::class.java.name, charge.component!!.className)
        val vip = Robolectric.buildActivity(ScannerVipChargeActivity::class.java, charge).setup().get()
        val plans = vip.findViewById<RecyclerView>(R.id.vip_charge_recycler_view)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((plans.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(50)
        }
        show("vip-charge", vip.findViewById(android.R.id.content))
        assertEquals(3, plans.adapter!!.itemCount)

        for (tab in listOf("tool", "file", "mine")) {
            val id = home.resources.getIdentifier("home_tab_${tab}_view", "id", home.packageName)
            home.findViewById<View>(id).performClick()
            ShadowLooper.idleMainLooper()
            show("tab-$tab", content)
        }
        assertTrue(splash.isFinishing)
    }

    companion object {
        @ClassRule @JvmField val server = StandInServerRule()
    }

    private fun show(name: String, view: View) {
        val texts = mutableListOf<String>()
        collect(view, texts)
        println("== screen ${++shot}: $name\n" + texts.joinToString("\n") { "  $it" })
        val width = 720
        val height = 1440
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        view.draw(Canvas(bitmap))
        val file = File("target/start/$shot-$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun click(root: View, text: String) {
        val target = findText(root, text) ?: error("no \"$text\" on screen")
        target.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun findText(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun <T> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
