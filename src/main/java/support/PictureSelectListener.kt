package support

import android.net.Uri

/** Told of the picture the user picked for a feedback. */
interface PictureSelectListener {
    fun onPictureSelected(uri: Uri?)
}
