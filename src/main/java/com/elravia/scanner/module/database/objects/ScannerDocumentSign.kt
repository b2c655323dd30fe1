package com.elravia.scanner.module.database.objects

import com.google.gson.annotations.SerializedName

/**
 * The signature placed on a scan file, stored as JSON in signed_info beside the signed image: the
 * signature's image and its centre and width as fractions of the page's width and height.
 */
class ScannerDocumentSign {
    @SerializedName("sign_path")
    var signPath: String? = null

    @SerializedName("center_x")
    var centerX: Float = 0.75f

    @SerializedName("center_y")
    var centerY: Float = 0.85f

    @SerializedName("width")
    var width: Float = 0.25f
}
