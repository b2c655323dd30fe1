/*
 * Holds the state of one scan editing session, built from optional intent arguments: mode flags,
 * the document being edited, that document's existing scan files loaded from the repository, and
 * the working list of pages. The init block builds currentFiles from the original files (skipped
 * in batch mode) followed by the passed entities. In document function mode it also creates one
 * new scan file seeded from the document and the first page. The add, insert, replace and remove
 * methods edit currentFiles, while allScanFiles keeps every entity ever added. Counts and titles
 * branch on batch mode.
 */
package app.scan.session

import app.document.repository.DocumentRepository
import arguments.IntentArguments
import com.dordenia.common.utils.IdGenerator
import com.elravia.scanner.module.constant.ScannerFilterType
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import doctype.DocumentTypes

/*
* 扫描会话。
*/
class ScanSession(
    params: IntentArguments? = null
) {
    var funcMode: Int
    var singleMode: Boolean
    var fromWhere: Int
    var groupFlag: String
    var operation: Int
    var autoWMark: Boolean
    /**
     * Only grows: add, insert and replace append to it, and removals never take from it.
     */
    val allScanFiles: MutableList<ScannerScanFileEntity>
    var document: ScannerDocumentEntity?
        private set
    var originalFiles: List<ScannerScanFileEntity>?
        private set
    /**
     * The ordered pages being worked on; in batch mode it leaves out the originals, so the count
     * getters add them back.
     */
    val currentFiles: MutableList<ScannerScanFileEntity>
    private val sourceEntity: ScannerScanFileEntity? // 新创建的扫描文件实体
    val entityList: MutableList<ScannerScanFileEntity>
    /**
     * Filled only by replaceFile, with original files that were swapped out but not deleted.
     */
    val removedFiles = mutableListOf<ScannerScanFileEntity>()

    init {
        this.funcMode = params?.funcMode ?: 1
        this.singleMode = params?.isSingleMode ?: false
        this.fromWhere = params?.fromWhere ?: 0
        this.groupFlag = params?.groupFlag ?: IdGenerator.generate()
        this.operation = params?.operation ?: 0
        this.autoWMark = params?.autoWMark ?: false
        this.allScanFiles = mutableListOf<ScannerScanFileEntity>().apply {
            params?.entityList?.let { list -> addAll(list) }
        }
        this.document = params?.document
        // Must run after document is assigned, since it reads document's id, which is null when no
        // document was passed.
        this.originalFiles = DocumentRepository.getScanFilesByDocumentId(document?.documentId)
        this.currentFiles = mutableListOf<ScannerScanFileEntity>().apply {
            if(!isBatchMode() && !originalFiles.isNullOrEmpty()) {
                addAll(originalFiles!!)
            }
            if(allScanFiles.isNotEmpty()) {
                addAll(allScanFiles)
            }
        }
        // 文档模式下创建新的扫描文件实体
        this.sourceEntity = if (DocumentTypes.isDocumentFuncType(funcMode)) {
            DocumentRepository.createScanFile().apply {
                // 继承源文件的属性
                val sourceFile = currentFiles.firstOrNull()
                fileType = document?.type ?: 0
                fileName = document?.name
                filterPath = document?.mergePath
                parentId = document?.documentId
                filterType = sourceFile?.filterType ?: ScannerFilterType.ORIGIN.type
                watermarkText = sourceFile?.watermarkText
                watermarkSize = sourceFile?.watermarkSize ?: 0
                watermarkAlpha = sourceFile?.watermarkAlpha ?: 0
                watermarkColor = sourceFile?.watermarkColor ?: 0
            }
        } else null
        this.entityList = mutableListOf<ScannerScanFileEntity>().apply {
            sourceEntity?.also { add(it) }
        }
    }

    // 判断是否是图片导入
    val isImportSource: Boolean
        get() = fromWhere == 2

    // 是否从拍照进入
    val isFromCamera: Boolean
        get() = fromWhere == 0

    val isSingleModeFlag: Boolean
        get() = singleMode

    /**
     * Batch mode means an image import (fromWhere 2) with operation 1.
     */
    private fun isBatchMode(): Boolean = fromWhere == 2
            && operation == 1

    // 获取页面数量
    val pageCount: Int
        get() = if (isBatchMode()) {
            // Example: in batch mode with 3 original files this is 4; outside batch mode it is
            // always 1.
            1 + (originalFiles?.size ?: 0)
        } else 1

    /**
     * Example: in batch mode with 3 originals and 2 current pages this is 5.
     */
    val fileCount: Int
        get() = if (isBatchMode()) {
            (originalFiles?.size ?: 0) + currentFiles.size
        } else currentFiles.size

    fun addFiles(scanFiles: List<ScannerScanFileEntity>?) {
        if (scanFiles.isNullOrEmpty()) return
        currentFiles.addAll(scanFiles)
        allScanFiles.addAll(scanFiles)
    }

    fun insertFiles(index: Int, scanFiles: List<ScannerScanFileEntity>?) {
        if (scanFiles.isNullOrEmpty()) return
        // The index must be within 0..currentFiles.size, or addAll throws
        // IndexOutOfBoundsException.
        currentFiles.addAll(index, scanFiles)
        allScanFiles.addAll(scanFiles)
    }

    // 替换图片(保存旧文件)
    fun replaceFile(replaceId: String?, replace: ScannerScanFileEntity?): ScannerScanFileEntity? {
        if (replaceId.isNullOrEmpty() || replace == null) return null
        var targetFile: ScannerScanFileEntity? = null
        var targetIndex = -1

        // 查找需要替换的文件（取第一个匹配项）
        currentFiles.forEachIndexed { index, file ->
            if (targetIndex == -1 && file.recordId == replaceId) {
                targetFile = file
                targetIndex = index
                return@forEachIndexed
            }
        }

        // 执行替换
        targetFile?.let { oldEntity ->
            oldEntity.also {
                // Removing and adding at the same index keeps the page order.
                currentFiles.removeAt(targetIndex)
                currentFiles.add(targetIndex, replace)
                allScanFiles.add(replace)

                // Originals are kept in removedFiles rather than deleted; other files are deleted
                // at once. Both branches return the old entity. If no id matches, null is returned
                // and the replacement is added to neither list.
                if (isInOriginalFiles(it)) {
                    //原始文件
                    removedFiles += it
                    return it
                } else {
                    //非原始文件
                    it.delete()
                    return it
                }
            }
        }

        return null
    }

    // 删除图片
    fun removeScanFile(remove: ScannerScanFileEntity?): Boolean {
        remove ?: return false
        // Matches by recordId and removes only the first match, but delete is called on the passed
        // object.
        return currentFiles.withIndex().find {
            it.value.recordId == remove.recordId
        }?.let {
            currentFiles.removeAt(it.index)
            if (!isInOriginalFiles(remove)) {//确保原始文件永远不会删除
                remove.delete()
            }
            true
        } ?: false
    }

    // 是否属于文档原有的文件
    private fun isInOriginalFiles(entity: ScannerScanFileEntity?): Boolean {
        // False when entity or originalFiles is null.
        return entity != null && originalFiles?.any {
            it.recordId == entity.recordId
        } == true
    }

    // 根据模式返回不同标题
    fun getTitle(): String? {
        // Document mode uses the merge path, types 19, 20 and 32 use the first page's filterPath,
        // and the rest use outputPath. Batch mode reads originals because currentFiles holds none.
        return if (DocumentTypes.isDocumentFuncType(funcMode)) {
            document?.mergePath
        }
        else if (document?.type == 19 ||
            document?.type == 20 ||
            document?.type == 32) {
            if (isBatchMode()) {
                originalFiles?.firstOrNull()?.filterPath
            } else{
                currentFiles.firstOrNull()?.filterPath
            }
        }
        else {
            if (isBatchMode()) {
                originalFiles?.firstOrNull()?.outputPath
            } else {
                currentFiles.firstOrNull()?.outputPath
            }
        }
    }
}
