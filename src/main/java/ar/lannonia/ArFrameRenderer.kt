package ar.lannonia

import app.render.BackgroundRenderer
import app.render.CentreRenderer
import app.render.LabelRenderer
import app.render.LineRenderer
import app.render.PointRenderer
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.elravia.scanner.module.armeasure.ArMeasureController
import listener.IndicateListener

/**
 * 描述：AR帧渲染接口
 */

interface ArFrameRenderer {

    /**
     * 设置背景图片纹理
     *
     * @param textureId 纹理ID
     */
    fun setBackgroundTexture(textureId: Int)

    /**
     * 是否可以
     *
     * @return [Boolean]
     */
    fun isReady(): Boolean

    /**
     * 生命周期：onResume
     */
    fun onResume()

    /**
     * 生命周期：onPause
     */
    fun onPause()

    /**
     * 生命周期：onDestroy
     */
    fun onDestroy()

    /**
     * 绘制帧调用
     *
     * @param frameRender 帧渲染
     * @param centreRender 中心渲染
     * @param pointRender 点渲染
     * @param lineRender 线渲染
     * @param textRender 文字渲染
     * @param anchorMgr 锚点管理
     * @param touchX 触摸点X坐标
     * @param touchY 触摸点Y坐标
     */
    @Throws(CameraNotAvailableException::class)
    fun onArSessionDrawFrame(
        frameRender: BackgroundRenderer,
        centreRender: CentreRenderer,
        pointRender: PointRenderer,
        lineRender: LineRenderer,
        textRender: LabelRenderer,
        anchorMgr: ArMeasureController,
        touchX: Float,
        touchY: Float,
        indicateListener: IndicateListener? = null
    )

    /**
     * 设备方向
     *
     * @return [Int]
     */
    fun getDisplayRotation(): Int

    /**
     * 界面改变：surface view创建，旋转，屏幕大小改变
     *
     * @param displayRotation 设备方向
     * @param widthPx 宽度
     * @param heightPx 高度
     */
    fun onSurfaceChanged(displayRotation: Int, widthPx: Int, heightPx: Int)

    /**
     * 清理帧内容
     */
    fun clearFrame()

    /**
     * 返回是否状态应该是暂停
     * 表示应不应该运行session执行任务
     *
     * @return [Boolean]
     */
    fun isSessionPaused(): Boolean
}
