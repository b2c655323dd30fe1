/*
 * Appends log entries as lines to one file: open() creates missing parent directories and the
 * file, then keeps an appending buffered writer until close(). Failures are swallowed and show
 * only as open() returning false.
 */
package app.logger

import com.dordenia.common.utils.closeQuietly
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

class LogFileWriter(private val loggerFile: File, val loggerName: String) {

    private var writer: BufferedWriter? = null

    /**
     * Turns false if the file is deleted while open, which makes LogSession build a new writer.
     */
    fun isOpen() = writer != null && loggerFile.exists()

    private fun createFile(): Boolean {
        // 确保日志文件创建成功
        if (!loggerFile.exists()) {
            return try {
                loggerFile.parentFile?.run {
                    if (!exists()) mkdirs()
                }
                loggerFile.createNewFile()
                true
            } catch (ignore: Throwable) {
                false
            }
        }

        return true
    }

    fun open(): Boolean {
        // 确保日志文件创建成功
        val isCreated = createFile()
        if (!isCreated) {
            close()
            return false
        }

        // 尝试初始化文件写入器
        try {
            // The true flag appends, so reopening a day's file keeps its earlier entries.
            writer = BufferedWriter(FileWriter(loggerFile, true))
            return true
        } catch (ignore: Throwable) {
            close()
        }

        return false
    }

    fun write(entity: LogInfo?) {
        if (entity == null) return

        // 写入日志信息
        try {
            writer?.run {
                write(entity.text())
                newLine()
                // Flushing after each entry puts each line on disk without waiting for close().
                flush()
            }
        } catch (ignore: Throwable) {
        }
    }

    fun close(): Boolean {
        // 关闭文件写入器
        writer.closeQuietly()
        writer = null
        return true
    }
}
