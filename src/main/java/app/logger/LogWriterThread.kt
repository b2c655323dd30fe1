/*
 * Drains the queue into a LogSession on a background-priority thread until quit() is called.
 */
package app.logger

import android.os.Process
import java.util.concurrent.BlockingQueue

class LogWriterThread(val queue: BlockingQueue<LogInfo>) : Thread() {

    @Volatile
    private var stopped = false
    private val session = LogSession()

    fun isStopped() = stopped

    fun quit() {
        // Set before interrupting so the woken take() sees it and the loop exits; other interrupts
        // are ignored.
        stopped = true
        interrupt()
    }

    override fun run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)

        while (true) {
            try {
                write(queue.take())
            } catch (e: InterruptedException) {
                if (isStopped()) break
            }
        }

        currentThread().interrupt()
    }

    private fun write(entity: LogInfo) {
        session.write(entity)
    }
}
