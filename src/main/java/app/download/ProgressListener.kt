package app.download

import java.io.File

/**
 * The steps of one download, delivered by ProgressDelivery on its handler's thread. Only the
 * finished file must be handled; the other steps are ignored unless overridden.
 */
interface ProgressListener {

    fun onStart() {}

    fun onProgress(downloadSize: Long, totalSize: Long) {}

    fun onFinished(storeFile: File)

    fun onError(msg: String?) {}
}
