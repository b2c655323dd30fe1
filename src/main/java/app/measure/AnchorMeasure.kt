package app.measure

import ar.lannonia.RenderPoint

/**
 * One measured segment as the renderers draw it: its two ends and the direction between them.
 */
interface AnchorMeasure {
    fun startPoint(): RenderPoint?
    fun endPoint(): RenderPoint?

    /**
     * end - start, or null while either end is missing.
     */
    fun direction(): Triple<Float, Float, Float>?
}
