package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Baidu face v3 detect. scaleSize is the app's own: the scale the image was decoded at, kept so the
 * face locations can be mapped back onto the stored image.
 */
class ScannerFaceDetectResult(
    @SerializedName("error_code") var errorCode: Int = 0,
    @SerializedName("error_msg") var errorMsg: String? = null,
    @SerializedName("result") var faceResult: FaceResult? = null,
    @SerializedName("scale_size") var scaleSize: Float = 1.0f
) : Serializable {

    class FaceResult(
        @SerializedName("face_num") var faceNum: Int = 0,
        @SerializedName("face_list") var faceList: List<Face>? = null
    ) : Serializable

    class Face(
        @SerializedName("face_token") var faceToken: String? = null,
        @SerializedName("location") var location: Location? = null,
        @SerializedName("face_probability") var faceProbability: Double = 0.0,
        @SerializedName("age") var age: Double = 0.0
    ) : Serializable

    class Location(
        @SerializedName("left") var left: Double = 0.0,
        @SerializedName("top") var top: Double = 0.0,
        @SerializedName("width") var width: Double = 0.0,
        @SerializedName("height") var height: Double = 0.0,
        @SerializedName("rotation") var rotation: Int = 0
    ) : Serializable

    companion object {
        private const val serialVersionUID = 1L
    }
}
