package com.zalnevan.feedback.objects

import com.google.gson.annotations.SerializedName

/** The user's feedback as the feedback server lists it, with any reply. */
class FeedbackListResult {
    @SerializedName("list")
    var list: List<FeedbackContent>? = null

    class FeedbackContent {
        @SerializedName("content")
        var content: String? = null

        /** Seconds. */
        @SerializedName("create_time")
        var createTime: Long = 0L

        /** The picture URLs, comma separated. */
        @SerializedName("images")
        var images: String? = null

        @SerializedName("reply")
        var reply: Reply? = null
    }

    class Reply {
        @SerializedName("name")
        var name: String? = null

        @SerializedName("content")
        var content: String? = null

        /** Seconds. */
        @SerializedName("create_time")
        var createTime: Long = 0L
    }
}
