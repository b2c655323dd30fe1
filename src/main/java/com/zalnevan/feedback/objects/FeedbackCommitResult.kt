package com.zalnevan.feedback.objects

import com.google.gson.annotations.SerializedName

/** The feedback server's answer to a posted feedback: its id. */
class FeedbackCommitResult {
    @SerializedName("id")
    var id: String? = null
}
