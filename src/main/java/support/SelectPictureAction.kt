package support

/** What the feedback screen does for its edit view: pick a picture, and act once it is posted. */
interface SelectPictureAction {
    fun pickPicture()

    fun onFeedbackSubmitted()
}
