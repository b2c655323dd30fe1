package app.download

import java.io.File

/**
 * The steps of one download, delivered by ProgressDelivery on its handler's thread.
 */
interface ProgressListener {

    fun onStart()

    fun onProgress(downloadSize: Long, totalSize: Long)

    fun onFinished(storeFile: File)

    fun onError(msg: String?)
}
