package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer of /api/video-guides: each guide's title, cover picture and video address, shown by
 * ScannerVideoGuideActivity.
 */
class ScannerVideoGuideResult(
    @SerializedName("list") var list: List<Guide>? = null
) : Serializable {

    class Guide(
        @SerializedName("title") var title: String? = null,
        @SerializedName("cover") var cover: String? = null,
        @SerializedName("video_url") var videoUrl: String? = null
    ) : Serializable

    companion object {
        private const val serialVersionUID = 1L
    }
}
