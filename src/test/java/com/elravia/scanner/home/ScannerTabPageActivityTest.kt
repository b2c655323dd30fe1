/*
 * Exercises ScannerTabPageActivity as the app's entry point: switching tabs from the tab bar,
 * reaching a tab through start and a new intent, and turning function ids passed to openFunction
 * into a tab switch, a started screen or a permission prompt. Permissions are granted through the
 * application shadow before the activity is built when a screen must open directly. Stored
 * switches that an earlier test may have turned off are set back on before the age check is
 * opened.
 */
package com.elravia.scanner.home

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.view.View
import app.env.CommonConfig
import app.storage2.SharedPrefsHelper
import com.elravia.scanner.R
import com.elravia.scanner.config.ServerConfig
import camera.CameraPrevConfig
import com.elravia.scanner.home.module.main.ScannerTextScanSetActivity
import com.elravia.scanner.home.module.tool.ScannerHomeToolFragment
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.checkage.ScannerCheckAgeActivity
import com.elravia.scanner.module.scanprev.ScannerCameraPrevActivity
import com.zalnevan.permission.JBPermissionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class ScannerTabPageActivityTest {

    @Before
    fun setUp() {
        CommonConfig.setApplication(RuntimeEnvironment.getApplication())
    }

    /**
     * Only a findViewById shorthand; selection state is read from the tab views themselves.
     */
    private fun ScannerTabPageActivity.tab(id: Int) = findViewById<View>(id)

    @Test
    fun theToolTabOpensFromTheTabBarWhichMarksIt() {
        val activity = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        // The home tab is selected as soon as the page is created.
        assertTrue(activity.tab(R.id.home_tab_home_view).isSelected)

        activity.tab(R.id.home_tab_tool_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val tool = activity.supportFragmentManager.findFragmentByTag(ScannerHomeTabTypes.TAB_TYPE_TOOL.name)
        assertTrue(tool is ScannerHomeToolFragment && tool.isVisible)
        assertTrue(activity.tab(R.id.home_tab_tool_view).isSelected)
        assertFalse(activity.tab(R.id.home_tab_home_view).isSelected)
    }

    @Test
    fun startBringsThePageToTheAskedTab() {
        val app = RuntimeEnvironment.getApplication()
        // start is called with the application, and the intent it fires is captured instead of
        // run.
        ScannerTabPageActivity.start(app, ScannerHomeTabTypes.TAB_TYPE_FILE)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ScannerTabPageActivity::class.java.name, intent.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TOP must be among the flags, checked with a bitwise and.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        val controller = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup()
        // The intent is handed to an already running page, as the system would with clear-top, and
        // the file tab must then be selected.
        controller.newIntent(intent)
        assertTrue(controller.get().tab(R.id.home_tab_file_view).isSelected)
    }

    @Test
    fun pdfConvertOnTheHomePageOpensTheToolTab() {
        val activity = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        // Id 29 from the home tab is expected to switch to the tool tab rather than start a
        // screen.
        activity.openFunction(29, ScannerHomeTabTypes.TAB_TYPE_HOME)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.tab(R.id.home_tab_tool_view).isSelected)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(ScannerHomeTabTypes.TAB_TYPE_TOOL.name))
    }

    @Test
    fun aGrantedFunctionIdOpensItsScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val activity = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        // With permissions granted, id 3 starts the camera preview before openFunction returns, so
        // no idling is needed.
        activity.openFunction(3, ScannerHomeTabTypes.TAB_TYPE_HOME)
        assertEquals(ScannerCameraPrevActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Another test may have left the server's switch off.
        SharedPrefsHelper.putBoolean(ServerConfig.EXTRA_CHECK_AGE_FUNC_ENABLE_KEY, true)
        // Id 28 opens the age check only while the stored switch is on.
        activity.openFunction(28, ScannerHomeTabTypes.TAB_TYPE_TOOL)
        assertEquals(ScannerCheckAgeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachEntryOfTheTextScanPageOpensTheCameraOnItsMode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val home = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        home.findViewById<View>(R.id.home_main_text_scan_view).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ScannerTextScanSetActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(ScannerTextScanSetActivity::class.java, intent).setup().get()
        // The two entries are expected to pass scene 3 and scene 36; getIntExtra falls back to 0,
        // so a missing extra fails.
        for ((entry, mode) in listOf(page.binding.pcContainer to 3, page.binding.cwContainer to 36)) {
            entry.performClick()
            val camera = shadowOf(page).nextStartedActivity
            assertEquals(ScannerCameraPrevActivity::class.java.name, camera.component!!.className)
            assertEquals(mode, camera.getIntExtra(CameraPrevConfig.KEY_SCENE, 0))
        }
    }

    @Test
    fun theCameraButtonAsksForTheCameraBeforeASmartScan() {
        val activity = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        // No permission is granted in this test, so the click must ask, and the camera must be
        // among what is asked.
        activity.tab(R.id.home_tab_camera_view).performClick()
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.contains(Manifest.permission.CAMERA))
    }

    @Test
    fun aPdfToolAsksForAllFilesAccess() {
        // Without all-files access (Environment.isExternalStorageManager() is false).
        ShadowEnvironment.addExternalDir("sdcard")
        val app = RuntimeEnvironment.getApplication()
        // Denies the app op behind MANAGE_EXTERNAL_STORAGE for this app, which makes all-files
        // access read as missing.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.permissionToOp(Manifest.permission.MANAGE_EXTERNAL_STORAGE)!!,
            app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED
        )
        val activity = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        activity.openFunction(12, ScannerHomeTabTypes.TAB_TYPE_TOOL)
        shadowOf(Looper.getMainLooper()).idle()
        // Id 12 is then expected to show a JBPermissionDialog tagged perm_sets.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("perm_sets") is JBPermissionDialog)
    }
}
