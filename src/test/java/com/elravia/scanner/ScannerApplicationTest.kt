/*
 * Starts the ScannerApplication named in the manifest under Robolectric and checks what its
 * main-process start sets up. That covers the API base URL, read from a system property set before
 * the class, and the WeChat app id that SessionTracker records. It also checks that ActivityStack
 * reports the activity on top as activities are created and destroyed.
 */
package com.elravia.scanner

import android.app.Activity
import app.activity.ActivityStack
import app.net.request.ApiConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pay.SessionTracker

@RunWith(RobolectricTestRunner::class)
class ScannerApplicationTest {

    companion object {
        /**
         * A local address. It must equal what ApiConfig.getBaseUrl() returns, trailing slash
         * included.
         */
        private const val LOCAL_API = "http://127.0.0.1:8765/"

        // The application is created before each test, so the setting is made before the class
        // (and WeChat's registration, which the start makes, is dropped).
        @BeforeClass
        @JvmStatic
        fun pointApiAtThisMachine() {
            System.setProperty(ScannerApplication.API_BASE_PROPERTY, LOCAL_API)
            // Clearing the tracker first means wechatAppId reflects only the registration made by
            // this run's start.
            SessionTracker.clear()
        }

        @AfterClass
        @JvmStatic
        fun clearSetting() {
            // The property is cleared after the class so it does not reach other test classes in
            // the same JVM.
            System.clearProperty(ScannerApplication.API_BASE_PROPERTY)
        }
    }

    @Test
    fun manifestApplicationStartsTheMainProcess() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ScannerApplication)
        assertEquals(LOCAL_API, ApiConfig.getBaseUrl())
        // onMainProcessStart ran the start tasks' preInit: WeChat is registered.
        assertEquals("YOUR_WECHAT_APP_ID", SessionTracker.wechatAppId)
    }

    @Test
    fun activityStackFollowsTheActivities() {
        // Each activity set up becomes the top of ActivityStack.
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(first.get(), ActivityStack.getTopActivity())

        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(second.get(), ActivityStack.getTopActivity())

        // Destroying the top activity makes the one below it the top again.
        second.pause().stop().destroy()
        assertSame(first.get(), ActivityStack.getTopActivity())
        first.pause().stop().destroy()
        // Once both are destroyed, the first is no longer reported as the top.
        assertNotSame(first.get(), ActivityStack.getTopActivity())
    }
}
