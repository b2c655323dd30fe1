/*
 * Runs a Huawei AR Engine session for AR measuring and draws each of its frames. The camera
 * background is drawn first; then, only while the camera is tracking, the lines between anchors,
 * each anchor's point and label, and the centre marker are drawn. onResume creates the session on
 * first use and resumes it, and onPause and onDestroy set the paused flag that makes
 * onArSessionDrawFrame draw nothing. setBackgroundTexture and onSurfaceChanged reach the session
 * only once it exists, so they only take effect after a successful onResume.
 */
package huawei

import android.content.Context
import android.view.Surface
import android.view.WindowManager
import app.render.BackgroundRenderer
import app.render.CentreRenderer
import app.render.LabelRenderer
import app.render.LineRenderer
import app.render.PointRenderer
import ar.lannonia.ArFrameRenderer
import com.elravia.scanner.module.armeasure.ArMeasureController
import com.huawei.hiar.ARFrame
import com.huawei.hiar.ARSession
import com.huawei.hiar.ARTrackable
import com.google.ar.core.exceptions.CameraNotAvailableException
import listener.IndicateListener

/**
 * AR帧渲染器（华为AR Engine）：runs a Huawei AR Engine session and draws each of its frames with
 * the measure renderers.
 */
class HuaweiFrameRenderer(private val context: Context) : ArFrameRenderer {
    private var session: ARSession? = null
    /**
     * Starts true, so isReady stays false until a resume succeeds.
     */
    private var paused = true
    private var frame: ARFrame? = null
    /**
     * These 16-float 4×4 matrices are refilled in place on each tracked frame and shared by all
     * renderers in that frame.
     */
    private val viewMatrix = FloatArray(16)
    private val projectionMatrix = FloatArray(16)

    override fun setBackgroundTexture(textureId: Int) {
        session?.setCameraTextureName(textureId)
    }

    override fun isReady(): Boolean = session != null && !paused

    override fun onResume() {
        // Reuses the existing session or builds one; if construction throws, session stays null
        // and this returns, so the next onResume tries again.
        val current = session ?: runCatching { ARSession(context) }.getOrNull()?.also { session = it } ?: return
        try {
            current.resume()
            paused = false
        } catch (e: CameraNotAvailableException) {
            paused = true
        }
    }

    override fun onPause() {
        paused = true
        session?.pause()
    }

    override fun onDestroy() {
        paused = true
        session?.stop()
        // Dropping the session makes the next onResume build a fresh one.
        session = null
        frame = null
    }

    @Throws(CameraNotAvailableException::class)
    override fun onArSessionDrawFrame(
        frameRender: BackgroundRenderer,
        centreRender: CentreRenderer,
        pointRender: PointRenderer,
        lineRender: LineRenderer,
        textRender: LabelRenderer,
        anchorMgr: ArMeasureController,
        touchX: Float,
        touchY: Float,
        indicateListener: IndicateListener?
    ) {
        val current = session ?: return
        if (paused) return
        // The latest frame is kept in the field until clearFrame or onDestroy drops it.
        val frame = current.update().also { this.frame = it }
        // The background is drawn even when tracking is lost, so the camera image keeps showing.
        frameRender.transformUvForHuawei(frame)
        frameRender.draw()

        val camera = frame.camera
        // Without tracking the listener gets (false, false) and no geometry is drawn, since the
        // pose and matrices would be unreliable.
        if (camera.trackingState != ARTrackable.TrackingState.TRACKING) {
            indicateListener?.onIndicate(false, false)
            return
        }
        camera.getViewMatrix(viewMatrix, 0)
        // Clip planes at 0.1 and 100 in the session's world units; anything outside is not drawn.
        camera.getProjectionMatrix(projectionMatrix, 0, 0.1f, 100f)

        // The plane hit at the touch point becomes the indicator's second flag.
        val planeHit = anchorMgr.hitTestHuaweiPlane(context, frame, touchX, touchY)
        indicateListener?.onIndicate(true, planeHit)

        val pose = camera.pose
        lineRender.update(anchorMgr.anchors)
        lineRender.draw(viewMatrix, projectionMatrix)
        for (anchor in anchorMgr.anchors) {
            pointRender.draw(viewMatrix, projectionMatrix, anchor, pose.tx(), pose.ty(), pose.tz())
            textRender.draw(viewMatrix, projectionMatrix, anchor.label(), pose.tx(), pose.ty(), pose.tz())
        }
        centreRender.draw(viewMatrix, projectionMatrix)
    }

    @Suppress("DEPRECATION")
    override fun getDisplayRotation(): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        // A missing window manager or display falls back to ROTATION_0.
        return windowManager?.defaultDisplay?.rotation ?: Surface.ROTATION_0
    }

    override fun onSurfaceChanged(displayRotation: Int, widthPx: Int, heightPx: Int) {
        session?.setDisplayGeometry(displayRotation, widthPx, heightPx)
    }

    override fun clearFrame() {
        frame = null
    }

    override fun isSessionPaused(): Boolean = paused
}
