/*
 * Checks ScannerPermissionHelper from inside a minimal activity: which function ids need no
 * permission, which go on when permissions are already granted, and which ask for them and show a
 * tips fragment. Each test calls requestPermissions with a function id and collects the boolean
 * handed to its callback in results. The Host builds the helper in initViews, so it exists once
 * setup returns.
 */
package com.elravia.scanner.home

import android.Manifest
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import app.binding.ChooseFilterItemBinding
import app.env.CommonConfig
import com.dordenia.common.app.KiiBaseActivity
import com.elravia.scanner.home.helper.ScannerPermissionHelper
import com.zalnevan.permission.JBPermissionShowTips
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScannerPermissionHelperTest {

    /**
     * ChooseFilterItemBinding serves only as a layout to inflate; the helper is made in initViews
     * because that is the hook this base activity calls during creation.
     */
    class Host : KiiBaseActivity<ChooseFilterItemBinding>() {
        lateinit var helper: ScannerPermissionHelper
        override fun inflateBinding(inflater: LayoutInflater) = ChooseFilterItemBinding.inflate(inflater)
        override fun initViews() {
            helper = ScannerPermissionHelper(this)
        }
    }

    /**
     * JUnit makes a new instance for each test, so the list starts empty every time.
     */
    private val results = mutableListOf<Boolean>()

    @Before
    fun setUp() {
        // What the application does when it starts.
        CommonConfig.setApplication(RuntimeEnvironment.getApplication())
    }

    @Test
    fun lifeMeasureNeedsNoPermission() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // Id 25 is expected to call back true at once without asking the system for anything.
        host.helper.requestPermissions(25) { results += it }
        assertEquals(listOf(true), results)
        assertEquals(null, shadowOf(host).lastRequestedPermission)
    }

    @Test
    fun aCameraFunctionGoesOnWhenCameraAndStorageAreGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // With every permission granted, the callback runs before requestPermissions returns.
        host.helper.requestPermissions(1) { results += it }
        assertEquals(listOf(true), results)
    }

    @Test
    fun aCameraFunctionAsksForCameraAndStorageWithTheirTips() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.helper.requestPermissions(1) { results += it }
        // 200 ms of looper time lets the posted request and the tips fragment appear.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))

        val asked = shadowOf(host).lastRequestedPermission.requestedPermissions.toList()
        // List equality, so the order of the three permissions matters too.
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), asked)
        val tips = host.supportFragmentManager.findFragmentByTag("perm_tips") as JBPermissionShowTips
        // The tips root is expected to be a ViewGroup whose every child is a TextView; either cast
        // fails otherwise.
        val texts = (0 until tips.requireView().let { it as android.view.ViewGroup }.childCount).map {
            ((tips.requireView() as android.view.ViewGroup).getChildAt(it) as TextView).text.toString()
        }
        assertTrue(texts.toString(), texts.containsAll(listOf("相机", "存储")))
        // While the request is pending, the callback must not have run.
        assertTrue(results.isEmpty())
    }
}
