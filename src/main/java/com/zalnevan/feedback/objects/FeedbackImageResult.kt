package com.zalnevan.feedback.objects

import com.google.gson.annotations.SerializedName

/** The feedback server's answer to an uploaded picture: where it keeps it. */
class FeedbackImageResult {
    @SerializedName("url")
    var url: String? = null
}
