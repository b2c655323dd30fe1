package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Baidu face v3 detect response (face_field=age). scaleSize is not part of the response: the
 * caller stores the scale the image was shrunk by before upload, so face locations (in the shrunk
 * image's pixels) can be mapped back onto the stored image.
 */
class ScannerFaceDetectResult : Serializable {
    @SerializedName("error_code")
    var errorCode: Int = 0

    @SerializedName("error_msg")
    var errorMsg: String? = null

    @SerializedName("result")
    var faceResult: FaceResult? = null

    @SerializedName("scaleSize")
    var scaleSize: Float = 1.0f

    class FaceResult : Serializable {
        @SerializedName("face_num")
        var faceNum: Int = 0

        @SerializedName("face_list")
        var faceList: List<FaceItem>? = null
    }

    class FaceItem : Serializable {
        @SerializedName("face_token")
        var faceToken: String? = null

        @SerializedName("location")
        var location: FaceLocation? = null

        @SerializedName("age")
        var age: Int = 0
    }

    class FaceLocation : Serializable {
        @SerializedName("left")
        var left: Float = 0f

        @SerializedName("top")
        var top: Float = 0f

        @SerializedName("width")
        var width: Float = 0f

        @SerializedName("height")
        var height: Float = 0f

        @SerializedName("rotation")
        var rotation: Int = 0
    }
}
