/*
 * Sends each entry to the current day's file, replacing the writer when the date changes or its
 * file is gone, and writing a DeviceReport first into any newly created file.
 */
package app.logger

class LogSession {

    private var writer: LogFileWriter? = null

    /**
     * 准备写入文件，自动处理文件滚动和清理
     * @return Pair(是否准备成功, 是否是新创建的文件)
     */
    private fun prepareWriter(): Pair<Boolean, Boolean> {
        val fileName = LogFiles.formatFileName(System.currentTimeMillis())
        val currentWriter = writer

        if (currentWriter?.isOpen() == true && currentWriter.loggerName == fileName) {
            return true to false
        }

        currentWriter?.close()
        writer = null

        // Pruning runs only when switching files, and only when there are more than seven files.
        if (LogFiles.isOverLimit()) {
            LogFiles.deleteExpired()
        }

        val file = LogFiles.getFile(fileName) ?: return false to false
        // Checked before open() creates the file, deciding whether the header is written.
        val isFileNewCreated = !file.exists()
        val newWriter = LogFileWriter(file, fileName)
        writer = newWriter

        return newWriter.open() to isFileNewCreated
    }

    fun write(entity: LogInfo) {
        val (prepared, isFileNewCreated) = prepareWriter()
        if (!prepared) return

        if (isFileNewCreated) {
            writer?.write(DeviceReport())
        }
        writer?.write(entity)
    }
}
