package anchor

import android.content.Context
import app.measure.AnchorMeasure
import app.model.Label
import ar.lannonia.RenderPoint
import point.Point3D
import java.text.DecimalFormat
import kotlin.math.sqrt

/**
 * 测量锚点：one measured segment. It starts at the bound point; its end follows the plane hit
 * until it is set as finished, and a finished segment carries a label with its length.
 */
class MeasureAnchor(context: Context) : AnchorMeasure {
    /** The start, bound when the anchor is placed. */
    var point: Point3D? = null
        private set
    private var end: Point3D? = null
    var isFinished = false
        private set
    private var label: Label? = null

    fun bindPoint(point: Point3D) {
        this.point = point
    }

    /**
     * Moves the end to point (null clears it); finished fixes the segment and labels its length.
     */
    fun setPoint(point: Point3D?, finished: Boolean) {
        end = point
        isFinished = finished && point != null
        label?.release()
        label = if (isFinished) makeLabel() else null
    }

    /** The length in metres, or null while the segment has no end. */
    fun length(): Float? {
        val (dx, dy, dz) = direction() ?: return null
        return sqrt(dx * dx + dy * dy + dz * dz)
    }

    /** The length as shown: below 1 m in cm, e.g. "50.00cm", else in m. */
    fun lengthText(): String? {
        val length = length() ?: return null
        val format = DecimalFormat("0.00")
        return if (length < 1f) format.format(length * 100) + "cm" else format.format(length) + "m"
    }

    fun label(): Label? = label

    fun release() {
        label?.release()
        label = null
    }

    override fun startPoint(): RenderPoint? = point

    override fun endPoint(): RenderPoint? = end

    override fun direction(): Triple<Float, Float, Float>? {
        val start = point ?: return null
        val stop = end ?: return null
        return Triple(stop.x - start.x, stop.y - start.y, stop.z - start.z)
    }

    private fun makeLabel(): Label? {
        val start = point ?: return null
        val stop = end ?: return null
        val text = lengthText() ?: return null
        val middle = Triple((start.x + stop.x) / 2, (start.y + stop.y) / 2, (start.z + stop.z) / 2)
        return Label(text, middle, direction()!!)
    }
}
