/*
 * Produces lowercase hex MD5 digests of strings, byte arrays and files, and converts between bytes
 * and hex. Each digest method creates a fresh MessageDigest, feeds it the input and formats the
 * result with bytesToHex, so every digest comes out as 32 lowercase characters. Failures come back
 * as null.
 */
package com.dordenia.common.utils

import java.io.File
import java.io.FileInputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.security.MessageDigest

/**
 * 说明：
 * 1. 方法内部有try-catch不致引发异常
 * 2. 无法计算的情况会返回null
 * 3. 字符串计算默认根据UTF-8编码计算
 * 4. 文件大小超过2G不友好
 */
object Md5Utils {

    // md5算法名称
    private const val ALGORITHM = "MD5"
    // 16进制字符列表用于转换
    private val HEX_CHARS: Array<Char> = Array(16) {
        // Index 0-9 maps to '0'-'9' and 10-15 maps to 'a'-'f', so output is always lowercase.
        when {
            it < 10 -> '0' + it
            else -> 'a' + it - 10
        }
    }

    // ====================== 计算md5 ======================

    /**
     * 输入为字符串，内容按照UTF-8编码计算md5
     */
    @JvmStatic
    fun md5Text(value: String?): String? {
        // An empty string yields null, not the digest of zero bytes.
        if (value == null || value.isEmpty()) {
            return null
        }
        return try {
            val digest = MessageDigest.getInstance(ALGORITHM)
            digest.update(value.toByteArray(Charsets.UTF_8))
            bytesToHex(digest.digest())
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 输入为Byte数组
     */
    @JvmStatic
    fun md5Bytes(bs: ByteArray?): String? {
        // Unlike md5Text, an empty array is still hashed.
        if (bs == null) return null
        return try {
            val digest = MessageDigest.getInstance(ALGORITHM)
            digest.update(bs)
            bytesToHex(digest.digest())
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 16进制字符串转换为Byte数组
     */
    @JvmStatic
    fun hexToBytes(value: String?): ByteArray? {
        if (value == null || value.isEmpty()) {
            return null
        }
        return try {
            // Each byte comes from two characters. An odd final character is ignored, and a
            // non-hex character makes toInt throw, giving null. Example: "7f" gives 7*16+15 = 127,
            // and "ff" gives 255, which toByte stores as -1.
            val bs = ByteArray((value.length) / 2)
            for (i in 0 until value.length / 2) {
                val first = value.substring(i * 2, i * 2 + 1).toInt(16)
                val second = value.substring(i * 2 + 1, i * 2 + 2).toInt(16)
                bs[i] = (first * 16 + second).toByte()
            }
            bs
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取字节数组的16进制形式
     */
    @JvmStatic
    fun bytesToHex(bs: ByteArray?): String? {
        if (bs == null || bs.isEmpty()) {
            return null
        }
        return buildString(bs.size * 2) {
            for (b in bs) {
                // The mask removes sign extension: byte -1 becomes int -1, shr(4) stays -1, and
                // and(0xF) gives 15, so it prints "ff".
                append(HEX_CHARS[b.toInt().shr(4).and(0xF)])
                append(HEX_CHARS[b.toInt().and(0xF)])
            }
        }
    }

    /**
     * 文件的md5
     */
    fun fileMd5(file: File?): String? {
        if (file == null || !file.exists()) {
            return null
        }

        var inputStream: FileInputStream? = null
        var channel: FileChannel? = null
        return try {
            val digest = MessageDigest.getInstance(ALGORITHM)
            inputStream = FileInputStream(file)
            channel = inputStream.channel
            // Maps the whole file at once. FileChannel.map rejects sizes above Integer.MAX_VALUE,
            // so such files return null through the catch, as do directories, which pass the
            // exists check but fail to open.
            val byteBuffer: MappedByteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length())
            digest.update(byteBuffer)
            bytesToHex(digest.digest())
        } catch (e: Exception) {
            null
        } finally {
            channel.closeQuietly()
            inputStream.closeQuietly()
        }
    }

    /**
     * 文件完整路径下的md5
     */
    @JvmStatic
    fun filePathMd5(absoluteFilePath: String?): String? {
        return if (absoluteFilePath == null) null else fileMd5(File(absoluteFilePath))
    }
}
