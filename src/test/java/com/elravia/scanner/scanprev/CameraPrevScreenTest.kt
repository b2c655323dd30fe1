/*
 * Checks which function mode the camera screen opens in for two intent forms. One is a
 * CameraPrevConfig scene number, which sets the mode and the preview tab's title. The other is
 * ImgCropParams, whose document type becomes the mode. The fragment is read straight after setup,
 * so it must already be attached by then.
 */
package com.elravia.scanner.scanprev

import android.content.Intent
import android.widget.TextView
import app.env.CommonConfig
import camera.CameraPrevConfig
import com.elravia.scanner.R
import com.elravia.scanner.module.scanprev.ScannerCameraPrevActivity
import com.elravia.scanner.module.scanprev.fragment.CameraPreviewFragment
import imgcrop.ImgCropParams
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CameraPrevScreenTest {

    @Before
    fun setUp() {
        // CommonConfig needs the Robolectric application before the screens are built.
        CommonConfig.setApplication(RuntimeEnvironment.getApplication())
    }

    private fun open(intent: Intent): CameraPreviewFragment {
        val activity = Robolectric.buildActivity(ScannerCameraPrevActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.camera_prev_container) as CameraPreviewFragment
    }

    @Test
    fun opensThePreviewOfTheSceneOrTheDocumentType() {
        val app = RuntimeEnvironment.getApplication()
        val scene = Intent(app, ScannerCameraPrevActivity::class.java)
        CameraPrevConfig().apply { this.scene = 3 }.applyTo(scene)
        val tool = open(scene)
        assertEquals(3, tool.getFuncMode())
        assertEquals("文字提取", tool.requireView().findViewById<TextView>(R.id.camera_preview_tab_show_view).text.toString())

        val detail = Intent(app, ScannerCameraPrevActivity::class.java)
        // ImgCropParams also carries a from value and a crop mode, but the preview's mode follows
        // the document type, 5.
        ImgCropParams().apply { setDocType(5); setFrom(2); setCropMode(1) }.applyTo(detail)
        assertEquals(5, open(detail).getFuncMode())
    }
}
