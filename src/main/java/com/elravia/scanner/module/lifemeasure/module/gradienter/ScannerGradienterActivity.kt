/*
 * Shows the level widget over a back-camera preview and writes out the two tilts it reports as X
 * and Y degrees. The preview is tied to this activity's lifecycle through the packet. The text
 * reads 0° on both axes until the widget's first accelerometer event replaces it.
 */
package com.elravia.scanner.module.lifemeasure.module.gradienter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import app.binding.GradienterBinding
import app.permissions.PermissionChecks
import com.dordenia.common.app.KiiBaseActivity
import com.elravia.scanner.module.lifemeasure.module.gradienter.widget.ScannerGradienterWidget
import com.elravia.scanner.module.lifemeasure.module.protractor.helper.ProtractorCameraPacket
import format.DegreeFormat
import listener.DebouncedClickListener

/**
 * The level: the bubble widget over the camera preview, with the two tilts written out.
 */
class ScannerGradienterActivity : KiiBaseActivity<GradienterBinding>() {

    private lateinit var mCameraPreviewPacket: ProtractorCameraPacket

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.titleView.text = "水平仪"
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })

        mCameraPreviewPacket = ProtractorCameraPacket(this, this, binding.previewView)
        // As an observer, the packet unbinds the camera when this activity is destroyed.
        lifecycle.addObserver(mCameraPreviewPacket)
        // The menu asked for the camera before opening this screen; without it the level works
        // on a plain background.
        if (PermissionChecks.hasCameraPermission(this)) {
            // The start is handed to postRunnable rather than made directly inside initViews.
            postRunnable { mCameraPreviewPacket.startPreview() }
        }

        // Fills the text before any reading; readings begin only once the widget is attached.
        showTilt(0f, 0f)
        binding.gradienterView.setGradienterListener(object : ScannerGradienterWidget.GradienterListener {
            override fun onTiltChanged(tiltX: Float, tiltY: Float) {
                showTilt(tiltX, tiltY)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showTilt(tiltX: Float, tiltY: Float) {
        binding.showView.text = "X: ${DegreeFormat.format(tiltX)}°  Y: ${DegreeFormat.format(tiltY)}°"
    }

    override fun inflateBinding(inflater: LayoutInflater): GradienterBinding {
        return GradienterBinding.inflate(inflater)
    }

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.statusBar

    override fun getStatusBarColor(): Int? = Color.TRANSPARENT
}
