package com.elravia.scanner.module.remote.objects

import android.graphics.Point
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One checked item of a homework page: the expression as recognised ("3+4=8"), whether its answer
 * is right, and its four corners in the page image (top-left, top-right, bottom-right, bottom-left).
 */
class PaperCorrectInfo(
    @SerializedName("text") var text: String? = null,
    @SerializedName("is_right") var isRight: Boolean = false,
    @SerializedName("points") var points: List<Point>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
