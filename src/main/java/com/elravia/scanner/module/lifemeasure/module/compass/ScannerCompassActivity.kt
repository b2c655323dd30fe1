/*
 * Shows a compass over a back-camera preview: the dial widget reports headings, and initViews
 * turns each one into a direction name plus whole degrees. The pressure sensor is registered in
 * onResume and unregistered in onPause, and each reading gives both the pressure and an altitude
 * derived from the standard atmosphere. Latitude and longitude are read once, in initViews, from
 * the last known GPS or network fix, and only if location permission is already held. The camera
 * preview likewise starts only if camera permission is already held.
 */
package com.elravia.scanner.module.lifemeasure.module.compass

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.view.LayoutInflater
import android.view.View
import app.binding.ScannerCompassBinding
import app.permissions.PermissionChecks
import com.dordenia.common.app.KiiBaseActivity
import com.elravia.scanner.module.lifemeasure.module.compass.widget.ScannerCompassWidget
import com.elravia.scanner.module.lifemeasure.module.protractor.helper.ProtractorCameraPacket
import listener.DebouncedClickListener
import java.text.DecimalFormat

/**
 * The compass: the dial over the camera preview with the heading written out, the air pressure
 * and the height above sea level from the pressure sensor, and the latitude and longitude of the
 * last known location.
 */
class ScannerCompassActivity : KiiBaseActivity<ScannerCompassBinding>(), SensorEventListener {

    companion object {
        private val DIRECTIONS = arrayOf("北", "东北", "东", "东南", "南", "西南", "西", "西北")

        /**
         * The direction's name for a heading: each of the eight takes 45°, centred on it, so 22 is
         * north and 23 north-east.
         */
        fun directionName(heading: Float): String {
            // First maps any heading into 0..360 (e.g. -10 becomes 350), then shifts it by 22.5 so
            // each 45° sector is centred on its direction: 350 + 22.5 = 372.5, /45 = 8.27, toInt
            // gives 8, and % 8 gives 0, north. The final % 8 folds 337.5..360 back onto north.
            val index = (((heading % 360f + 360f) % 360f + 22.5f) / 45f).toInt() % 8
            return DIRECTIONS[index]
        }
    }

    private lateinit var mCameraPreviewPacket: ProtractorCameraPacket
    private val decimalFormat = DecimalFormat("0.00")

    /**
     * Looked up on each access; a null result makes onResume and onPause skip the sensor entirely.
     */
    private val sensorManager: SensorManager?
        get() = getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.titleView.text = "指南针"
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })

        mCameraPreviewPacket = ProtractorCameraPacket(this, this, binding.previewView)
        // As an observer, the packet unbinds the camera when this activity is destroyed.
        lifecycle.addObserver(mCameraPreviewPacket)
        if (PermissionChecks.hasCameraPermission(this)) {
            // Without camera permission the preview is never started here, and the preview view
            // stays without a feed.
            postRunnable { mCameraPreviewPacket.startPreview() }
        }

        binding.tipsShowView.text = "请将手机平放，远离磁场干扰"
        binding.airPressureTitle.text = "气压"
        binding.elevationTitle.text = "海拔"
        binding.northLatTitle.text = "北纬"
        binding.eastLonTitle.text = "东经"
        // These placeholders stay until the first pressure reading; on a device without a pressure
        // sensor they never change.
        binding.airPressureView.text = "--"
        binding.elevationView.text = "--"
        // showLocation returns early without permission or a last fix, leaving the latitude and
        // longitude views unset.
        showLocation()

        binding.compassView.setCompassListener(object : ScannerCompassWidget.CompassListener {
            override fun onHeadingChanged(heading: Float) {
                binding.directionShowView.text = "${directionName(heading)} ${heading.toInt()}°"
            }
        })
    }

    override fun onResume() {
        super.onResume()
        val manager = sensorManager ?: return
        // Devices without a pressure sensor get no listener, so onSensorChanged is never called.
        manager.getDefaultSensor(Sensor.TYPE_PRESSURE)?.let {
            manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        // Unregistering before super.onPause stops readings while the screen is not in front.
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    @SuppressLint("SetTextI18n")
    override fun onSensorChanged(event: SensorEvent) {
        // The listener is registered only for pressure, but events from any other sensor are
        // ignored all the same.
        if (event.sensor?.type != Sensor.TYPE_PRESSURE) return
        val pressure = event.values[0]
        binding.airPressureView.text = "${decimalFormat.format(pressure)}hPa"
        // The altitude is computed against the standard sea-level pressure; a reading equal to it
        // gives 0 m, and lower readings give positive heights.
        val elevation = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, pressure)
        binding.elevationView.text = "${decimalFormat.format(elevation)}米"
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    @SuppressLint("MissingPermission", "SetTextI18n")
    private fun showLocation() {
        if (!PermissionChecks.hasLocationPermissions(this)) return
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return
        // GPS is tried first, then network, and any exception from a provider counts as no fix;
        // with no fix from either, the views are left as they are.
        val location: Location = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstNotNullOfOrNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() } ?: return
        // Both coordinates are written with two decimals, e.g. 39.9042 shows as 39.90.
        binding.northLatView.text = decimalFormat.format(location.latitude)
        binding.eastLonView.text = decimalFormat.format(location.longitude)
    }

    override fun inflateBinding(inflater: LayoutInflater): ScannerCompassBinding {
        return ScannerCompassBinding.inflate(inflater)
    }

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.statusBar

    override fun getStatusBarColor(): Int? = Color.TRANSPARENT
}
