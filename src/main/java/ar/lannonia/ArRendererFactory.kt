package ar.lannonia

import android.content.Context
import huawei.HuaweiFrameRenderer
import arcore.ArCoreFrameRenderer

/**
 * AR帧渲染器工厂
 */
object ArRendererFactory {

    /**
     * 创建一个指定服务厂商的AR帧渲染器
     *
     * @param context 上下文
     * @param arSevType 服务类型
     * @return [ArFrameRenderer?] 如果服务类型没有匹配到具体实现类，返回空，否则返回一个AR实现类
     */
    fun createRenderer(context: Context, arSevType: Int): ArFrameRenderer? {
        // 1 selects the Huawei renderer and 0 selects ARCore. Any other type returns null, which
        // callers must handle.
        return when(arSevType){
            1 -> HuaweiFrameRenderer(context)
            0 -> ArCoreFrameRenderer(context)
            else -> null
        }
    }
}
