/*
 * Runs an AR measuring screen: the launch extras pick a frame renderer from ArRendererFactory and
 * a function type, and each resume, once camera permission is held, resumes that renderer and
 * attaches an ArMeasureGlRenderer to the GLSurfaceView a single time. The GL renderer gets this
 * activity as its listener, and the ArMeasureContract callbacks drop repeats, throttle and post to
 * the UI thread before touching views. Buttons forward add, back and delete point actions to the
 * GL renderer. Pause stops rotation, the surface and the frame renderer, and destroy hands off to
 * the frame renderer.
 */
package com.elravia.scanner.module.armeasure

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.binding.ArIntroduceBinding
import app.binding.ArMeasureBinding
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.module.armeasure.widget.ArIntroduceDialog
import com.elravia.scanner.module.basetool.helpers.ArVideoManager
import com.elravia.scanner.module.scanprev.widget.PreviewFuncsGuideView
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import contract.ArMeasureContract
import app.filepath.PreviewGuideHelper
import listener.DebouncedClickListener
import app.permissions.PermissionChecks
import ar.lannonia.ArFrameRenderer
import ar.lannonia.ArRendererFactory
import support.RotateHelper
import app.support.VibrationHelper

class ArMeasureActivity : KiiBaseActivity<ArMeasureBinding>(), ArMeasureContract {
    /**
     * Private getter alias; the nested GuideClickListener can still use it because it is declared
     * inside this class.
     */
    private val vb get() = binding
    private lateinit var mRotateHelper: RotateHelper
    /**
     * Set in readArguments and cleared by releaseRenderer; while null, resumeMeasure returns
     * before touching the session or the surface.
     */
    private var mFrameRenderer: ArFrameRenderer? = null
    private var mArGLSurfaceView: GLSurfaceView? = null
    private var mLoadingDialog: ScannerUsualLoadingDialog? = null

    private var mArMeasureGlRender: ArMeasureGlRenderer? = null
    /**
     * Chooses the guide type: the video button maps 0 to 14 and anything else to 17, while
     * showPreviewGuide maps 1 to 17 and anything else to 14.
     */
    private var mArMeasureFuncType: Int = 0

    private var mPlaneLastMillis: Long = 0
    /**
     * Null until the first accepted update, so the first call always gets past the equality check.
     */
    private var mPlaneLastVisible: Boolean? = null
    /**
     * Set when the renderer is neither ready nor paused; it then keeps resumeMeasure from showing
     * the plane guide.
     */
    private var mInitializeFailure: Boolean = false

    /**
     * Written on the calling thread before posting, so applyHint reads the latest accepted hint,
     * not the one captured when it was posted.
     */
    private var mLastShowText: String? = null
    private var mLastMillis: Long = 0

    override fun readArguments(bundle: Bundle?) {
        // -1 only when there is no bundle; Bundle.getInt gives 0 for a missing key.
        val serviceType = bundle?.getInt(ARGS_AR_SEV_TYPE) ?: -1
        mFrameRenderer = ArRendererFactory.createRenderer(this, serviceType)
        mArMeasureFuncType = bundle?.getInt(ARGS_AR_FUC_TYPE) ?: 0
    }

    override fun inflateBinding(inflater: LayoutInflater): ArMeasureBinding {
        return ArMeasureBinding.inflate(inflater)
    }

    override fun getStatusBarColor(): Int? {
        return Color.BLACK
    }

    override fun setupWindow() {
        // Any failure adding the flag is swallowed.
        runCatching { window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        mRotateHelper = RotateHelper(this)
        mArGLSurfaceView = vb.surfaceView

        vb.closeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                finish()
            }
        })

        vb.introView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                this@ArMeasureActivity.openIntroDialog()
            }
        })

        vb.videoView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val guideType = if (mArMeasureFuncType == 0) 14 else 17
                // The loading dialog opens only when the video launch reports success;
                // resumeMeasure dismisses it on return.
                if (ArVideoManager.openArVideo(this@ArMeasureActivity, guideType)) {
                    this@ArMeasureActivity.openLoadingDialog()
                }
            }
        })
        vb.addPointView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Before setupGlRenderer has run, the tap does nothing except the vibration below.
                this@ArMeasureActivity.mArMeasureGlRender?.addPoint()
                VibrationHelper.vibrate(this@ArMeasureActivity)
            }
        })
        vb.backPointView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                this@ArMeasureActivity.mArMeasureGlRender?.backPoint()
            }
        })
        vb.deletePointView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                this@ArMeasureActivity.mArMeasureGlRender?.deletePoint()
            }
        })
        this.showPreviewGuide()
    }

    override fun onPause() {
        super.onPause()
        pauseMeasure()
    }

    override fun onResume() {
        super.onResume()
        this.resumeMeasure()
    }

    override fun releaseRenderer() {
        mFrameRenderer?.onPause()
        mFrameRenderer = null
    }

    override fun setPlaneVisible(visible: Boolean) {
        // Example: last accepted at 1000 ms, a changed value at 1100 ms is dropped (100 ≤ 120) and
        // not retried, and the same change at 1130 ms goes through.
        if (mPlaneLastVisible == visible) return

        // Throttle plane visibility updates coming from the render thread
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - mPlaneLastMillis > 120) {
            mPlaneLastMillis = currentTimeMillis
            mPlaneLastVisible = visible
            runOnUiThread(Runnable { this.applyPlaneVisibility() })
        }
    }

    override fun setIndicator(enabled: Boolean, text: String?) {
        // Not deduplicated or throttled; every call posts a runnable.
        runOnUiThread(Runnable { this.applyIndicator(enabled, text) })
    }

    override fun setHint(hint: String?, addEnable: Boolean) {
        // mLastShowText starts null, so a null first hint is dropped, and its addEnable with it.
        if (hint == mLastShowText) return

        // Throttle hint updates coming from the render thread
        val currentTimeMillis = System.currentTimeMillis()
        // A dropped hint also drops its addEnable, so the add button keeps its last applied state.
        if (currentTimeMillis - mLastMillis > 60) {
            mLastShowText = hint
            mLastMillis = currentTimeMillis

            runOnUiThread(Runnable { this.applyHint(addEnable) })
        }
    }

    private fun applyHint(addEnable: Boolean) {
        // A null or empty hint hides the view, but the add button state is still applied.
        if (mLastShowText.isNullOrEmpty()) {
            vb.indicateView.visibility = View.GONE
        } else {
            vb.indicateView.visibility = View.VISIBLE
            vb.indicateView.text = mLastShowText
        }
        vb.addPointView.isEnabled = addEnable
    }

    private fun applyPlaneVisibility() {
        vb.guideView.visibility = if (mPlaneLastVisible == true) View.VISIBLE else View.GONE
    }

    private fun applyIndicator(enabled: Boolean, text: String?) {
        vb.calareaView.visibility = if (enabled) View.VISIBLE else View.GONE
        vb.calareaText.text = text
    }

    private fun pauseMeasure() {
        // An exception in one step skips the later steps and is swallowed, including mRotateHelper
        // not yet being set.
        runCatching {
            mRotateHelper.stop()
            mArGLSurfaceView?.onPause()
            mFrameRenderer?.onPause()
        }
    }

    override fun performDestroy() {
        mFrameRenderer?.onDestroy()
    }

    private fun openIntroDialog() {
        val dialog: KiiBaseDialog<ArIntroduceBinding> = ArIntroduceDialog()
        dialog.show(supportFragmentManager, "intro_dialog")
    }

    private fun showPreviewGuide(): Boolean {
        // The type chosen here is also the index GuideClickListener marks as shown.
        val type = if (1 == mArMeasureFuncType) 17 else 14

        // Returns false without touching the container when no guide is needed or the info is
        // missing or invalid.
        if (!PreviewGuideHelper.isGuideNeeded(type)) return false

        val guideInfo = PreviewGuideHelper.getGuideInfo(type)
        if (guideInfo == null || !guideInfo.isValid()) return false

        val view = PreviewFuncsGuideView(this)
        view.setGuideVisual(guideInfo.visualRes, guideInfo.visualText)
        view.setGuideTitleText(guideInfo.title)
        view.setGuideDescText(guideInfo.desc)
        view.setButtonClickAction(GuideClickListener(view, type, this))

        vb.guideContainer.visibility = View.VISIBLE
        // Clearing first keeps repeat calls from stacking guide views.
        vb.guideContainer.removeAllViews()
        vb.guideContainer.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return true
    }

    private fun resumeMeasure() {
        this.dismissLoadingDialog()

        // Without camera permission, the surface and rotation helper are not resumed either.
        if (!PermissionChecks.hasCameraPermission(this)) {
            return
        }

        val presenter = mFrameRenderer ?: return
        // A ready renderer skips setup; a paused session is resumed and the GL renderer attached;
        // any other state is recorded as a failure.
        if (!presenter.isReady()) {
            if (presenter.isSessionPaused()) {
                presenter.onResume()
                this.setupGlRenderer()
                mInitializeFailure = false
            } else {
                mInitializeFailure = true
            }
        }
        // Runs on every resume that gets past the permission and null checks.
        presenter.clearFrame()

        runCatching {
            mArGLSurfaceView?.onResume()
            mRotateHelper.start()
        }

        // This still goes through the throttle in setPlaneVisible, so it is dropped if a change
        // was accepted within the last 120 ms.
        if (!mInitializeFailure) {
            this.setPlaneVisible(true)
        }
    }

    private fun setupGlRenderer() {
        // A GLSurfaceView takes its renderer once; a later resume keeps the first one.
        if (mArMeasureGlRender != null) return
        val renderer: ArMeasureGlRenderer =
            ArMeasureGlRenderer(this, mFrameRenderer, mRotateHelper, mArMeasureFuncType)
        this.mArMeasureGlRender = renderer
        renderer.setListener(this)

        if (mArGLSurfaceView != null) {
            mArGLSurfaceView!!.apply {
                // GLES 2.0 with an 8-bit RGBA, 16-bit depth, no-stencil config; keeping the EGL
                // context on pause avoids rebuilding GL resources where the device allows it, and
                // continuous mode redraws every frame.
                setPreserveEGLContextOnPause(true)
                setEGLContextClientVersion(2)
                setEGLConfigChooser(8, 8, 8, 8, 16, 0)
                setRenderer(renderer)
                setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
            }
        }
    }

    private fun dismissLoadingDialog() {
        // dismissAllowingStateLoss avoids the state-loss exception when this runs after state has
        // been saved.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    private fun openLoadingDialog() {
        // The previous dialog is dismissed first so at most one is referenced.
        mLoadingDialog?.dismissAllowingStateLoss()

        mLoadingDialog = ScannerUsualLoadingDialog()
        mLoadingDialog?.setCancelOutside(false)
        mLoadingDialog?.let {
            it.show(supportFragmentManager, "loading")
        }
    }

    private class GuideClickListener(
        private val view: PreviewFuncsGuideView,
        private val index: Int,
        private val activity: ArMeasureActivity
    ) : DebouncedClickListener() {
        override fun onDebouncedClick(v: View?) {
            // The guide is only marked as shown when the box is checked; the container is hidden
            // either way.
            if (view.isNoMoreTipsChecked()) {
                PreviewGuideHelper.markShown(index)
            }
            activity.vb.guideContainer.visibility = View.GONE
        }
    }

    companion object {
        private const val ARGS_AR_SEV_TYPE: String = "args_ar_sev_type"
        private const val ARGS_AR_FUC_TYPE: String = "args_ar_fuc_type"

        /**
         * Defaults of 0 match what readArguments gets for a missing key, so omitted arguments
         * behave the same.
         */
        fun launch(context: Context?, arSevType: Int = 0, arFucType: Int = 0) {
            val args = Bundle().apply {
                putInt(ARGS_AR_SEV_TYPE, arSevType)
                putInt(ARGS_AR_FUC_TYPE, arFucType)
            }
            AppUtils2.startActivityWithExtras(context, ArMeasureActivity::class.java, args)
        }
    }
}
