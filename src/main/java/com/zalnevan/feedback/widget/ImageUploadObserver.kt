package com.zalnevan.feedback.widget

import app.net.request.BaseObserver
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.zalnevan.feedback.objects.FeedbackImageResult
import com.zalnevan.feedback.objects.FeedbackSelectedImage

/**
 * Takes the upload's answer for one picked picture: the URL the server keeps it under, which goes
 * with the feedback as its id (3 uploaded), or failed (2); then the edit view redraws its slots.
 */
class ImageUploadObserver(
    private val picture: FeedbackSelectedImage,
    private val editView: FeedbackEditView
) : BaseObserver<FeedbackImageResult>() {

    override fun onNext(t: FeedbackImageResult) {
        picture.uploadedId = t.url
        picture.status = if (t.url.isNullOrEmpty()) 2 else 3
        editView.refreshImageViews()
    }

    override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
        picture.uploadedId = null
        picture.status = 2
        editView.refreshImageViews()
    }
}
