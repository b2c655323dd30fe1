package point

import ar.lannonia.RenderPoint

/**
 * 空间点：a point in the AR world, in metres.
 */
open class Point3D(val x: Float, val y: Float, val z: Float) : RenderPoint {
    override fun x(): Float = x
    override fun y(): Float = y
    override fun z(): Float = z
}
