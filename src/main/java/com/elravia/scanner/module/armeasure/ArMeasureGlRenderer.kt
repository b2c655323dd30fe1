package com.elravia.scanner.module.armeasure

import android.opengl.GLES20
import android.opengl.GLSurfaceView
import app.render.BackgroundRenderer
import app.render.CentreRenderer
import app.render.LabelRenderer
import app.render.LineRenderer
import app.render.PointRenderer
import ar.lannonia.ArFrameRenderer
import com.google.ar.core.exceptions.CameraNotAvailableException
import contract.ArMeasureContract
import listener.IndicateListener
import listener.MeasureListener
import support.RotateHelper
import java.util.concurrent.ConcurrentLinkedQueue
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * AR测量渲染：draws each AR frame with the measure renderers and measures at the screen centre.
 * funcType 0 measures distances, 1 an area. Taps, undo and reset are taken on the GL thread at the
 * next frame; what the frame finds goes to the screen through [ArMeasureContract].
 */
class ArMeasureGlRenderer(
    private val activity: ArMeasureActivity,
    private val frameRenderer: ArFrameRenderer?,
    private val rotateHelper: RotateHelper,
    funcType: Int
) : GLSurfaceView.Renderer, MeasureListener, IndicateListener {

    private val controller = ArMeasureController(funcType).also { it.listener = this }
    private val backgroundRenderer = BackgroundRenderer()
    private val centreRenderer = CentreRenderer()
    private val pointRenderer = PointRenderer()
    private val lineRenderer = LineRenderer()
    private val labelRenderer = LabelRenderer()
    private val pendingActions = ConcurrentLinkedQueue<Runnable>()

    private var listener: ArMeasureContract? = null
    private var width = 0
    private var height = 0
    private var rotation = -1

    fun setListener(listener: ArMeasureContract?) {
        this.listener = listener
    }

    /** Adds a point where the screen centre meets a plane in the next frame that finds one. */
    fun addPoint() {
        controller.recordTap()
    }

    fun backPoint() {
        pendingActions.add(Runnable { controller.undoLastPoint() })
    }

    fun deletePoint() {
        pendingActions.add(Runnable { controller.reset() })
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        backgroundRenderer.init(activity)
        centreRenderer.init(activity)
        pointRenderer.init(activity)
        lineRenderer.init(activity)
        labelRenderer.init(activity)
        frameRenderer?.setBackgroundTexture(backgroundRenderer.getTextureId())
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        this.width = width
        this.height = height
        centreRenderer.resize(width, height)
        rotation = -1
    }

    override fun onDrawFrame(gl: GL10?) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        while (true) {
            pendingActions.poll()?.run() ?: break
        }
        val renderer = frameRenderer ?: return
        // The display geometry follows the device as it turns.
        if (rotation != rotateHelper.rotation) {
            rotation = rotateHelper.rotation
            renderer.onSurfaceChanged(rotation, width, height)
        }
        try {
            renderer.onArSessionDrawFrame(
                backgroundRenderer, centreRenderer, pointRenderer, lineRenderer, labelRenderer,
                controller, width / 2f, height / 2f, this
            )
        } catch (e: CameraNotAvailableException) {
            listener?.releaseRenderer()
        }
    }

    override fun onIndicate(tracking: Boolean, planeHit: Boolean) {
        listener?.setPlaneVisible(!planeHit)
        // A closed area keeps its message until a point is undone or all are deleted.
        if (controller.isClosed) return
        val last = controller.anchors.lastOrNull()
        val hint = when {
            !tracking -> "请缓慢移动手机，识别周围环境"
            !planeHit -> "请将中心点对准平面"
            last == null || (last.isFinished && controller.measureType == 1) -> "点击按钮添加测量点"
            else -> "当前长度：" + (last.lengthText() ?: "0.00cm")
        }
        listener?.setHint(hint, planeHit)
    }

    override fun updateDisplay(show: Boolean) {
        listener?.setIndicator(show, null)
    }

    override fun updateArea(show: Boolean, area: String) {
        listener?.setIndicator(show, area)
    }

    override fun showMessage(message: String, addEnable: Boolean) {
        listener?.setHint(message, addEnable)
    }
}
