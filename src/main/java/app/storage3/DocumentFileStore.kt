/*
 * Saves and restores a document and its scan files as two JSON files inside the document's own
 * directory. Before writing, each occurrence of the absolute document root path is swapped for a
 * placeholder token. Loading swaps the current root back in, so stored paths follow the root if it
 * moves. A bundle is accepted only when both files exist, read non-empty and parse to a document
 * plus a non-empty scan file list.
 */
package app.storage3

import app.net.gson.GsonHolder
import app.storage.DocumentPaths as ScannerStoreFileManager
import com.elravia.scanner.home.helper.TextFileHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * class describe：文档本地序列化保存
 *
 */
object DocumentFileStore {

    const val DOCUMENT_JSON_NAME = "document.json"
    const val SCAN_FILE_JSON_NAME = "scanfile.json"

    fun loadDocumentBundle(directory: File): Pair<ScannerDocumentEntity, List<ScannerScanFileEntity>>? {
        // The returns inside this block leave the whole function because runCatching is inline,
        // and read or parse exceptions become null.
        return runCatching {
            val docFile = File(directory, DOCUMENT_JSON_NAME)
            val sfFile = File(directory, SCAN_FILE_JSON_NAME)
            if (!(docFile.exists() && sfFile.exists())) {
                return null
            }

            // 获取完整路径，并替换占位符
            val documentDir = ScannerStoreFileManager.getDocumentDir()?.absolutePath ?: return null
            val docJson =
                TextFileHelper.readTextFromFile(docFile)?.replace("##DRD##", documentDir)
            val sfJson =
                TextFileHelper.readTextFromFile(sfFile)?.replace("##DRD##", documentDir)
            if (docJson.isNullOrEmpty() || sfJson.isNullOrEmpty()) {
                return null // 兼容文件存在但为空的坏包（不可用）
            }

            val doc = GsonHolder.gson.fromJson(docJson, ScannerDocumentEntity::class.java)
            val sfListType = object : TypeToken<List<ScannerScanFileEntity>>() {}.type
            val scanFiles = GsonHolder.gson.fromJson<List<ScannerScanFileEntity>>(
                sfJson,
                sfListType
            )
            if (doc == null || scanFiles.isNullOrEmpty()) {
                return null // 兼容文件存在但为空的坏包（不可用）
            }
            return doc to scanFiles
        }.getOrNull()
    }

    fun saveDocumentBundle(
        document: ScannerDocumentEntity?,
        scanFiles: List<ScannerScanFileEntity>?
    ): Boolean {
        if (document == null || document.dirPath.isNullOrEmpty()) {
            return false // 数据错误（不写）
        }
        if (scanFiles.isNullOrEmpty()) {
            return false
        }

        // 存储字符串中去掉完整路径，设置占位符
        val documentDir = ScannerStoreFileManager.getDocumentDir()?.absolutePath ?: return false
        // Not null here, because the earlier check returned false for a null or empty path.
        val dirPath = document.dirPath!!
        val dir = File(dirPath)
        val documentFile = File(dir, DOCUMENT_JSON_NAME)
        var dfJson = GsonHolder.gson.toJson(document)
        dfJson = dfJson.replace(documentDir, "##DRD##")
        // The scan file JSON is still written when this write fails, and the result is true only
        // if both writes succeed.
        val documentWritten = TextFileHelper.writeTextToFile(dfJson, documentFile)
        val scanfileFile = File(dir, SCAN_FILE_JSON_NAME)
        var sfJson = GsonHolder.gson.toJson(scanFiles)
        sfJson = sfJson.replace(documentDir, "##DRD##")
        val scanFilesWritten = TextFileHelper.writeTextToFile(sfJson, scanfileFile)
        return (documentWritten && scanFilesWritten)
    }
}
