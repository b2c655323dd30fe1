/*
 * Stores signature bitmaps as uniquely named PNG files in the signature directory and lists that
 * directory; both calls return null when the directory is unavailable.
 */
package com.elravia.scanner.module.signmgr

import android.graphics.Bitmap
import com.dordenia.common.utils.RandomUtils
import com.elravia.scanner.home.helper.ImageSaver
import app.storage.DocumentPaths
import java.io.File

/**
 * 签名文件辅助类
 */
object SignatureFileHelper {

    /**
     * 保存签名
     */
    fun saveSignature(sign: Bitmap?): String? {
        DocumentPaths.getSignatureDir()?.run {
            val fileName = generateSignatureFileName()
            val signFile = File(this, fileName)
            val saved = ImageSaver.saveBitmapToFile(sign, File(this, fileName))
            // The absolute path is returned only when the saver reports success.
            return if (saved) signFile.absolutePath else null
        }
        return null
    }

    /**
     * 获取当前所有签名文件
     */
    fun listSignatureFiles(): List<File>? {
        DocumentPaths.getSignatureDir()?.run{
            if (exists() && isDirectory) {
                // Every entry in the directory is returned unfiltered, and a failed listing yields
                // null.
                return listFiles()?.toList()
            }
        }
        return null
    }

    /**
     * 生成签名文件名
     */
    private fun generateSignatureFileName(): String {
        // Names look like signature_<millis>_<two random chars>.png, and the random suffix makes a
        // clash less likely when two saves share a millisecond.
        return "signature_" + System.currentTimeMillis() + "_" + RandomUtils.randomString(2) + ".png"
    }

}
