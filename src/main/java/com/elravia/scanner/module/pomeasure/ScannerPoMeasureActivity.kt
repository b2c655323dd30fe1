/*
 * Measures an object's height from how far the phone tilts while the user aims at it. A camera
 * packet tied to this activity's lifecycle takes the step-0 photo. Between onResume and onPause
 * the accelerometer listener keeps mCurrentPitch current, and each later shutter tap copies it
 * into mStepAngles at the current step. mMode fixes lastStep; after the last aim finishMeasure
 * feeds the saved user height and the stored angles to computeHeight, then saves photo and result
 * through runAndObserve. mCapturing blocks taps while a photo or save is pending, and changeMode
 * or a failed measurement moves the step back.
 */
package com.elravia.scanner.module.pomeasure

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.LayoutInflater
import android.view.View
import app.binding.PomeasureBinding
import app.document.repository.DocumentRepository2
import app.ext.runAndObserve
import app.filepath.FileNameFactory
import app.measure.MeasureHelper
import app.permissions.PermissionChecks
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.module.detail.pomeasure.ScanPoMeasureDetailActivity
import com.elravia.scanner.module.imgedit.objects.ImageAreaCountUnit
import com.elravia.scanner.module.pomeasure.helper.ScannerPoMeasurePacket
import com.elravia.scanner.module.pomeasure.widget.PoMGuideFirstWHDialog
import com.elravia.scanner.module.pomeasure.widget.PoMHeightInputDialog
import com.elravia.scanner.module.pomeasure.widget.PoMeasureTipsDialog
import listener.DebouncedClickListener
import measure.PoMeasureSettings
import java.io.File
import java.text.DecimalFormat
import kotlin.math.atan2
import kotlin.math.tan

/**
 * 拍照测高 (function 15): the height of an object from the phone's tilt. Step 0 photographs the
 * whole object; then the yellow line in the middle of the preview is aimed and the shutter tapped
 * at the object's foot and top (on the ground, mode 0), or at the ground right below the object,
 * its foot and its top (off the ground, mode 1). Each aim records the camera's angle below the
 * horizontal from the accelerometer; with the user's height as the camera's height, the last step
 * stores the photo as a type-15 document with the height and opens its detail.
 */
class ScannerPoMeasureActivity : KiiBaseActivity<PomeasureBinding>(), SensorEventListener {

    companion object {
        /**
         * Function code, used as the saved document's type.
         */
        const val FUNC_PO_MEASURE = 15
        const val MODE_ON_GROUND = 0
        const val MODE_UN_GROUND = 1

        fun start(context: Context?) {
            AppUtils2.startActivityWithExtras(context, ScannerPoMeasureActivity::class.java)
        }

        /**
         * The back camera's angle below the horizontal in degrees, from accelerometer values of a
         * phone held upright (portrait): 0 looking straight ahead, 90 looking straight down,
         * negative looking up.
         */
        fun cameraPitchDegrees(y: Float, z: Float): Float {
            // atan2(z, y) compares gravity along the screen's long axis with gravity through the
            // screen: upright with y ≈ 9.8 and z ≈ 0 gives 0, flat face-up with z ≈ 9.8 gives 90,
            // y = z gives 45, and a negative z (screen turned toward the floor) gives a negative
            // angle.
            return Math.toDegrees(atan2(z.toDouble(), y.toDouble())).toFloat()
        }

        /**
         * The object's height, in the unit of cameraHeight, from the camera's angles below the
         * horizontal (degrees) when aimed at the ground right below the object, at its foot and at
         * its top: the ground angle gives the distance, the other two the heights of foot and top
         * against the camera's. On the ground the foot is the ground point. 0 when the ground angle
         * does not look down or the top is aimed below the foot.
         */
        fun computeHeight(cameraHeight: Float, groundDegrees: Float, bottomDegrees: Float, topDegrees: Float): Float {
            val groundTan = tan(Math.toRadians(groundDegrees.toDouble()))
            // The ground angle must lie strictly between 0 and 90 degrees: at 0 or above, the aim
            // never meets the floor and the tangent is zero or negative, and at 90 it grows
            // without bound.
            if (groundDegrees <= 0f || groundDegrees >= 90f || groundTan <= 0.0) return 0f
            // Horizontal distance to the object: for cameraHeight 160 and a ground angle of 45°,
            // tan is 1 and the distance is 160.
            val distance = cameraHeight / groundTan
            // tan(angle) × distance is how far below the camera each aimed point lies, so the
            // difference is the object's height: foot at 45° (tan 1) and top 10° above horizontal
            // (tan ≈ −0.176) give 160 × 1.176 ≈ 188.2; off the ground with the foot at 30° (tan ≈
            // 0.577) it is 160 × 0.754 ≈ 120.6.
            val height = distance * (tan(Math.toRadians(bottomDegrees.toDouble())) - tan(Math.toRadians(topDegrees.toDouble())))
            // A top aimed at or below the foot gives a non-positive difference, reported as 0,
            // which finishMeasure treats as failure.
            return if (height > 0) height.toFloat() else 0f
        }
    }

    /**
     * Created in initViews; lateinit, so nothing may touch it before that.
     */
    private lateinit var mCameraPacket: ScannerPoMeasurePacket

    private var mMode = MODE_ON_GROUND
    /**
     * 0 is the photo step; 1 up to lastStep are aiming steps.
     */
    private var mStep = 0
    /**
     * Indexed by step: slot 0 stays unused because the photo step records no angle, and slot 3 is
     * used only off the ground.
     */
    private val mStepAngles = FloatArray(4)
    private var mPhotoFile: File? = null
    /**
     * Latest accelerometer pitch; it stays 0 on a device without an accelerometer, so
     * computeHeight returns 0 and every measurement fails.
     */
    private var mCurrentPitch = 0f
    /**
     * True while a photo is being taken or the result saved; onCaptureClicked ignores taps then.
     */
    private var mCapturing = false

    /**
     * Looked up again on every access rather than cached.
     */
    private val sensorManager: SensorManager?
        get() = getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    private val lastStep: Int
        get() = if (mMode == MODE_ON_GROUND) 2 else 3

    override fun inflateBinding(inflater: LayoutInflater): PomeasureBinding = PomeasureBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.statusHolder

    override fun getStatusBarColor(): Int? = Color.BLACK

    override fun initViews() {
        mCameraPacket = ScannerPoMeasurePacket(this, this, binding.previewView)
        // Registered as an observer so the packet receives this activity's lifecycle events.
        lifecycle.addObserver(mCameraPacket)
        // Without camera permission at this point, no camera is requested here.
        if (PermissionChecks.hasCameraPermission(this)) {
            // Posted to the preview so the camera binds once the view has its display.
            binding.previewView.post { mCameraPacket.requestCameraProvider() }
        }

        binding.topCloseView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.topTipsView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                showTipsDialog()
            }
        })
        binding.tipsCloseView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                binding.tipsContainer.visibility = View.GONE
            }
        })
        binding.modeOnGroundView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                changeMode(MODE_ON_GROUND)
            }
        })
        binding.modeUnGroundView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                changeMode(MODE_UN_GROUND)
            }
        })
        binding.bottomBackView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Step 0 has nothing to go back to; stepping back keeps the photo and the recorded
                // angles, which are overwritten when that step is aimed again.
                if (mStep > 0) {
                    mStep--
                    refreshStepViews()
                }
            }
        })
        binding.bottomEditView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                showHeightInputDialog()
            }
        })
        binding.captureView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                onCaptureClicked()
            }
        })

        refreshHeightView()
        refreshStepViews()
        // Without a saved height the guide dialog comes first, and tips follow from
        // onGuideDismissed; with one, tips show directly unless disabled for this mode.
        if (MeasureHelper.getInputHeight() <= 0f) {
            showGuideFirstDialog()
        } else if (!PoMeasureSettings.isTipsDisabled(mMode)) {
            showTipsDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        val manager = sensorManager ?: return
        manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        // Unregistered on pause so readings stop while the screen is in the background; onResume
        // registers it again.
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor?.type != Sensor.TYPE_ACCELEROMETER) return
        // values[1] and values[2] are the accelerometer's y and z axes.
        mCurrentPitch = cameraPitchDegrees(event.values[1], event.values[2])
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private fun changeMode(mode: Int) {
        // Choosing the current mode again keeps progress; a new mode restarts at the photo step
        // and drops the photo, because the steps mean different points.
        if (mMode == mode) return
        mMode = mode
        mStep = 0
        mPhotoFile = null
        refreshStepViews()
        if (!PoMeasureSettings.isTipsDisabled(mMode)) {
            showTipsDialog()
        }
    }

    private fun refreshStepViews() {
        binding.modeOnGroundView.isSelected = mMode == MODE_ON_GROUND
        binding.modeUnGroundView.isSelected = mMode == MODE_UN_GROUND
        binding.bottomIndicatorView.text = MeasureHelper.buildStepHint(mMode, mStep)
        // Step 0 shows the framing guide; aiming steps show the middle line and its text instead.
        binding.midGuideView.visibility = if (mStep == 0) View.VISIBLE else View.GONE
        binding.midLineView.visibility = if (mStep == 0) View.GONE else View.VISIBLE
        binding.midTextView.visibility = if (mStep == 0) View.GONE else View.VISIBLE
        // INVISIBLE rather than GONE keeps the back button's space at step 0.
        binding.bottomBackView.visibility = if (mStep == 0) View.INVISIBLE else View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun refreshHeightView() {
        val height = MeasureHelper.getInputHeight()
        // "0.#" drops a zero fraction: 170.0 shows as 170 and 170.5 as 170.5.
        binding.bottomEditNameView.text = if (height > 0f) "身高：${DecimalFormat("0.#").format(height)}厘米" else "身高：未设置"
    }

    private fun onCaptureClicked() {
        if (mCapturing) return
        if (mStep == 0) {
            // If no file can be created, the tap is ignored without a message.
            val file = FileNameFactory.createTimestampFile() ?: return
            // Set before takePicture and cleared in its callback, so a second tap cannot start
            // another photo.
            mCapturing = true
            mCameraPacket.takePicture(file) { success, photo, _ ->
                mCapturing = false
                if (success && photo != null) {
                    mPhotoFile = photo
                    // A successful photo moves straight to the first aiming step.
                    mStep = 1
                    refreshStepViews()
                } else {
                    ToastUtils.showShortToastText("拍照失败，请重试~")
                }
            }
            return
        }
        // The pitch at the moment of the tap becomes this step's angle.
        mStepAngles[mStep] = mCurrentPitch
        // On the ground, taps at steps 1 and 2 record foot and top; off the ground, steps 1 to 3
        // record ground, foot and top, and the tap at the last step measures.
        if (mStep < lastStep) {
            mStep++
            refreshStepViews()
        } else {
            finishMeasure()
        }
    }

    private fun finishMeasure() {
        val ground = mStepAngles[1]
        // On the ground the foot is also the ground point, so slot 1 serves for both.
        val bottom = if (mMode == MODE_ON_GROUND) mStepAngles[1] else mStepAngles[2]
        val top = mStepAngles[lastStep]
        val height = computeHeight(MeasureHelper.getInputHeight(), ground, bottom, top)
        val photo = mPhotoFile
        // A zero height from computeHeight or a missing photo sends the user back to step 1,
        // keeping the photo.
        if (height <= 0f || photo == null) {
            ToastUtils.showShortToastText("测量失败，请重新对准物体~")
            mStep = 1
            refreshStepViews()
            return
        }
        // Blocks capture taps while the document is being saved.
        mCapturing = true
        runAndObserve({
            // A null pair from createScanEntities makes the whole block yield null, which the
            // callback reports as a failed save.
            val (document, scanFile) = MeasureHelper.createScanEntities(FUNC_PO_MEASURE, photo.absolutePath, height)
                ?: return@runAndObserve null
            // The result text shows two decimals, so a height of 188.2 becomes 188.20.
            scanFile.resultInfo = "测量高度：${DecimalFormat("0.00").format(height)}厘米"
            DocumentRepository2.insertDocumentWithFiles(document, listOf(scanFile), true)
            document.documentId
        }) { documentId ->
            mCapturing = false
            if (documentId.isNullOrEmpty()) {
                ToastUtils.showShortToastText("保存失败~")
                return@runAndObserve
            }
            ScanPoMeasureDetailActivity.start(this, documentId)
            finish()
        }
    }

    private fun showGuideFirstDialog() {
        PoMGuideFirstWHDialog().apply {
            // Outside taps do not close the guide.
            setCancelOutside(false)
            setCallback(object : PoMGuideFirstWHDialog.PoMGuideCallback {
                // Skipping the guide finishes this screen.
                override fun onGuideSkipped() {
                    finish()
                }

                override fun onHeightConfirmed(height: Double, unit: ImageAreaCountUnit): Boolean {
                    // The height is stored with the chosen unit and the label refreshed;
                    // finishMeasure later reads it back through getInputHeight.
                    MeasureHelper.saveInputHeight(height.toFloat(), unit)
                    refreshHeightView()
                    return true
                }

                override fun onGuideDismissed() {
                    // Tips follow the guide only when a height was actually saved and tips are
                    // enabled for this mode.
                    if (MeasureHelper.getInputHeight() > 0f && !PoMeasureSettings.isTipsDisabled(mMode)) {
                        showTipsDialog()
                    }
                }
            })
        }.show(supportFragmentManager, "pom_guide_first")
    }

    private fun showHeightInputDialog() {
        PoMHeightInputDialog().apply {
            setCallback(object : PoMHeightInputDialog.HeightInputCallback {
                override fun onHeightInput(height: Double, unit: ImageAreaCountUnit): Boolean {
                    MeasureHelper.saveInputHeight(height.toFloat(), unit)
                    refreshHeightView()
                    return true
                }

                override fun onSkip() {
                }

                override fun onDismissed() {
                }
            })
        }.show(supportFragmentManager, "pom_height_input")
    }

    private fun showTipsDialog() {
        PoMeasureTipsDialog().apply {
            // The tips open at the current step and mode.
            setCurrentStep(mStep, mMode)
        }.show(supportFragmentManager, "pom_tips")
    }
}
