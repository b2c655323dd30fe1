/*
 * Reads and writes plain text files and reads text assets. The three write entry points all
 * resolve to writeTextToFile, which creates the parent directory and writes through a FileWriter,
 * optionally appending. Reading from a file first guesses its charset with ICU's CharsetDetector
 * in detectEncoding, then decodes it line by line. Reading an asset uses the same loop with the
 * platform default charset. Both read loops drop blank lines, end each kept line with a newline
 * and can stop at maxLength characters, and failures show up as false or null rather than
 * exceptions.
 */
package com.elravia.scanner.home.helper

import android.icu.text.CharsetDetector
import com.dordenia.common.utils.FileHelper
import com.dordenia.common.utils.closeQuietly
import app.env.CommonConfig
import app.logger.Logger
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

object TextFileHelper {
    /**
     * 将文本写入指定文件
     * @param savedText 要输出的文本
     * @param textFilePath 输出到哪个文件中
     */
    fun writeTextToPath(savedText: String?, textFilePath: String?, append: Boolean = false): Boolean {
        // Empty text is refused as well as null, so this path never writes an empty file.
        if(savedText.isNullOrEmpty() || textFilePath.isNullOrEmpty()) { return false }
        return writeTextToFile(savedText, File(textFilePath), append)
    }

    /**
     * 将文本写入指定文件
     * @param savedText 要输出的文本
     * @param textFile 输出到哪个文件中
     */
    fun writeTextToFile(savedText: String?, textFile: File?, append: Boolean = false): Boolean {
        if(savedText.isNullOrEmpty() || textFile == null) { return false }
        // The directory step must succeed before the writer is opened; otherwise the method stops
        // with false.
        if(!FileHelper.createDirectory(textFile.parentFile)) {
            return false
        }
        var fileWriter: BufferedWriter? = null
        try {
            // FileWriter encodes with the platform default charset, and append=true adds to the
            // end of the file instead of truncating it.
            fileWriter = BufferedWriter(FileWriter(textFile, append))
            fileWriter.write(savedText)
            fileWriter.flush()
            return true
        }
        catch (ignored: Throwable) {}
        finally {
            fileWriter?.closeQuietly()
        }
        return false
    }

    /**
     * 将文本写入指定文件
     * @param savedText 要输出的文本
     * @param textFileName 输出到哪个文件
     * @param parentDir 输出的目录
     */
    fun writeTextToDir(savedText: String?, textFileName: String?, parentDir: File?, append: Boolean = false): Boolean {
        if(savedText.isNullOrEmpty() || textFileName.isNullOrEmpty() || parentDir == null) {
            return false
        }
        return writeTextToFile(savedText, File(parentDir, textFileName), append)
    }

    fun readTextFile(textFilePath: String?, maxLength: Int = -1): String? {
        if(textFilePath.isNullOrEmpty()) { return null }
        return readTextFromFile(File(textFilePath), maxLength)
    }

    /**
     * maxLength counts characters of the returned string; zero or a negative value means no limit.
     */
    fun readTextFromFile(textFile: File?, maxLength: Int = -1): String? {
        if(textFile == null || !textFile.exists() || !textFile.isFile) { return null }
        val charsetName = detectEncoding(textFile)
        // The detected charset name is logged at error level on every read.
        Logger.error("textencoder", "encoder: ${charsetName}")

        var stream: FileInputStream? = null
        var isr: InputStreamReader? = null
        var reader: BufferedReader? = null
        val result = StringBuilder()
        try {
            stream = FileInputStream(textFile)
            isr = InputStreamReader(stream, charsetName)
            reader = BufferedReader(isr, TEXT_BUFFER_SIZE)
            while (true) {
                val line = reader.readLine() ?: break
                // Blank lines are dropped, so the returned text never contains an empty line and
                // is "" for a file made only of them.
                if(line.isEmpty()) {
                    continue
                }
                // Example: with maxLength 10, a result of "abcdef\n" (7 characters) and a next
                // line "ghijk", the total would be 12, which is over 10. Only "ghi" is appended,
                // so the result is exactly 10 characters with no trailing newline.
                if(maxLength > 0 && result.length + line.length > maxLength) {
                    result.append(line, 0, (maxLength - result.length).coerceAtLeast(0))
                    break
                }
                result.append(line)
                result.append("\n")
            }
            return result.toString()
        }
        catch (ignored: Throwable) {}
        finally {
            reader?.closeQuietly()
            isr?.closeQuietly()
            stream?.closeQuietly()
        }
        return null
    }

    /**
     * Falls back to "UTF-8" when the detector finds no match or reading fails.
     */
    private fun detectEncoding(textFile: File): String {
        var codePage: String? = null
        var bis: BufferedInputStream? = null
        try {
            val detector = CharsetDetector()
            // The BufferedInputStream provides the mark and reset support that CharsetDetector
            // needs when it is given a stream.
            bis = BufferedInputStream(FileInputStream(textFile))
            detector.setText(bis)
            codePage = detector.detect()?.name
            return codePage ?: "UTF-8"
        }
        catch (error: Throwable) {
            return codePage ?: "UTF-8"
        }
        finally {
            bis?.closeQuietly()
        }
    }

    /**
     * Asset text is decoded with this charset, with no detection step.
     */
    private val sDefaultEncoder: String = Charset.defaultCharset().name() ?: "UTF-8"

    private const val TEXT_BUFFER_SIZE = 8 * 1024
    /**
     * Uses the same loop, blank-line and maxLength rules as readTextFromFile, and returns null for
     * a missing asset or any read error.
     */
    fun readAssetText(assetName: String?, maxLength: Int = -1): String? {
        if(assetName.isNullOrEmpty()) { return null }
        val context = CommonConfig.getAppContext()

        var stream: InputStream? = null
        var isr: InputStreamReader? = null
        var reader: BufferedReader? = null
        val result = StringBuilder()
        try {
            stream = context.assets.open(assetName)
            isr = InputStreamReader(stream, sDefaultEncoder)
            reader = BufferedReader(isr, TEXT_BUFFER_SIZE)
            while (true) {
                val line = reader.readLine() ?: break
                if(line.isEmpty()) {
                    continue
                }
                if(maxLength > 0 && result.length + line.length > maxLength) {
                    result.append(line, 0, (maxLength - result.length).coerceAtLeast(0))
                    break
                }
                result.append(line)
                result.append("\n")
            }
            return result.toString()
        }
        catch (ignored: Throwable) {}
        finally {
            reader?.closeQuietly()
            isr?.closeQuietly()
            stream?.closeQuietly()
        }
        return null
    }
}
