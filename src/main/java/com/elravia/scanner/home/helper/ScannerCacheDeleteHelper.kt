/*
 * Removes folders under the document directory that no stored document points to. The work runs in
 * a background task. It loads all document records once, then deletes each subdirectory whose
 * absolute path matches no record's dirPath.
 */
package com.elravia.scanner.home.helper

import com.dordenia.common.utils.FileHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import app.ext.runOnBackground
import app.document.repository.DocumentRepository2
import app.storage.DocumentPaths

object ScannerCacheDeleteHelper {

    /**
     * 判断 [documents] 对象中是否包含指定的 [path]
     * @param documents 文档列表
     * @param path 文档目录路径
     */
    private fun containsDocumentPath(documents: List<ScannerDocumentEntity>?, path: String?): Boolean {
        // A null or empty record list matches nothing, so the caller then deletes every
        // subdirectory.
        if(documents.isNullOrEmpty()) {
            return false
        }
        if(path.isNullOrEmpty()) {
            return false
        }
        documents.forEach {
            // This is plain string equality, so a dirPath must equal File.absolutePath exactly to
            // keep its folder.
            if(path == it.dirPath) {
                return true
            }
        }
        return false
    }

    /**
     * 清理无效文件
     */
    fun checkInvalidDocumentAndClear() {
        runOnBackground<Unit> {
            val documents = DocumentRepository2.getAllDocuments()
            // If the directory or its listing is null, nothing is deleted; plain files at the top
            // level are never touched.
            DocumentPaths.getDocumentDir()?.listFiles()?.apply {
                forEach {
                    if(it.isDirectory) {
                        val path = it.absolutePath
                        if(!containsDocumentPath(documents, path)) {
                            FileHelper.deleteDirectory(it)
                        }
                    }
                }
            }
        }
    }

}
