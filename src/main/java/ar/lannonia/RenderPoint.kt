package ar.lannonia

/**
 * 渲染点：a point in world space that the renderers draw, in metres.
 */
interface RenderPoint {
    fun x(): Float
    fun y(): Float
    fun z(): Float
}
