package com.zalnevan.feedback.objects

import android.net.Uri

/**
 * A picture picked for a feedback: its uri, the compressed copy that is uploaded, the id the
 * server gave it, and where it stands (0 picked, 1 uploading, 2 failed, 3 uploaded).
 */
class FeedbackSelectedImage {
    var uri: Uri? = null
    var localPath: String? = null
    var uploadedId: String? = null
    var status: Int = 0

    val isUploading: Boolean
        get() = status == 1

    val isFailed: Boolean
        get() = status == 2

    val hasLocalPath: Boolean
        get() = !localPath.isNullOrEmpty()
}
