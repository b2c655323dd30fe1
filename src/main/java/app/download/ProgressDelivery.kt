/*
 * Posts download events to the given Handler, so the listener runs on that handler's thread; a
 * null handler or listener drops the event.
 */
package app.download

import android.os.Handler
import java.io.File

class ProgressDelivery(private val handler: Handler?, private val listener: ProgressListener?) {

    private companion object {

        private const val LIMIT_SEND_SPACE = 100L

    }

    /**
     * Starts at 0, so the first postProgress call is always posted.
     */
    private var lastUpdateTime: Long = 0

    fun postStart() {
        handler?.post { listener?.onStart() }
    }

    // Progress is posted at most once every LIMIT_SEND_SPACE milliseconds.
    fun postProgress(downloadSize: Long, totalSize: Long) {
        val curTime = System.currentTimeMillis()
        // Only progress events are throttled; a progress call that falls inside the window is
        // dropped, while postFinished and postError always post.
        if (curTime - lastUpdateTime >= LIMIT_SEND_SPACE) {
            handler?.post { listener?.onProgress(downloadSize, totalSize) }
            lastUpdateTime = curTime
        }
    }

    fun postFinished(storeFile: File) {
        handler?.post { listener?.onFinished(storeFile) }
    }

    fun postError(msg: String?) {
        handler?.post { listener?.onError(msg) }
    }

}
