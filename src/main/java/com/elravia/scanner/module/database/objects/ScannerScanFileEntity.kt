/*
 * Models one scanned page as a Room row, a Gson-serializable object and a Parcelable, keyed by
 * recordId. A page keeps several image paths: origin, cropped, filter, process, watermark and
 * signed. outputPath and getPreviewPath pick among them using fileType and whether signedInfo is
 * set. Signature data lives as a JSON string in signedInfo, written by setSign and read back by
 * parseSignedInfo. procState is a 0/1 flag set by markProcessed and resetProcState, and newTxtFile
 * and newDocxFile derive export file names from fileName.
 */
package com.elravia.scanner.module.database.objects

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.net.gson.GsonHolder
import app.storage.DocumentPaths
import com.google.gson.annotations.SerializedName
import com.dordenia.common.utils.FileHelper
import com.elravia.scanner.module.constant.ScannerFilterType
import kotlinx.parcelize.Parcelize
import java.io.File

/**
 *  扫描文件的存储的数据库实体表
 */
@Parcelize
@Entity(tableName = "scanner_scan_file")
class ScannerScanFileEntity(
    @SerializedName("_id")
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = false)
    var recordId : String,

    /**
     * 文件名
     */
    @SerializedName("name")
    @ColumnInfo(name = "name")
    var fileName : String?=null,

    @SerializedName("type")
    @ColumnInfo(name = "type")
    var fileType : Int = 0,

    /**
     * 所属文档的唯一id
     */
    @SerializedName("parent_id")
    @ColumnInfo(name = "parent_id")
    var parentId : String?=null,

    @SerializedName("create_time")
    @ColumnInfo(name = "create_time")
    var createTime : Long = 0L,
    @SerializedName("update_time")
    @ColumnInfo(name = "update_time")
    var updateTime : Long = 0L,

    /**
     * 原始图片
     */
    @SerializedName("origin_path")
    @ColumnInfo(name = "origin_path")
    var originPath : String?=null,

    @SerializedName("cropped_path")
    @ColumnInfo(name = "cropped_path")
    var croppedPath : String?=null,

    /**
     * 滤镜图片 用于预览
     */
    @SerializedName("filter_path")
    @ColumnInfo(name = "filter_path")
    var filterPath : String?=null,

    @SerializedName("coordinates")
    @ColumnInfo(name = "coordinates")
    var coordinates : String?=null,

    /**
     * 旋转角度
     */
    @SerializedName("orientation")
    @ColumnInfo(name = "orientation")
    var orientation : Int=0,

    /**
     * @see [ScannerFilterType]
     */
    @SerializedName("filter_type")
    @ColumnInfo(name = "filter_type")
    var filterType : Int=ScannerFilterType.ORIGIN.value,

    @SerializedName("excel_result")
    @ColumnInfo(name = "excel_result")
    var excelResult : String? = null,

    /**
     * OCR识别的文本内容
     */
    @SerializedName("ocr_result")
    @ColumnInfo(name = "ocr_result")
    var ocrResult : String? = null,


    @SerializedName("translate")
    @ColumnInfo(name = "translate")
    var translate : String?=null,

    /**
     * 原始语言标识符
     */
    @SerializedName("trans_from")
    @ColumnInfo(name = "trans_from")
    var transFrom : String?=null,

    /**
     * 目标语言标识符
     */
    @SerializedName("trans_to")
    @ColumnInfo(name = "trans_to")
    var transTo : String?=null,

    @SerializedName("countcat_id")
    @ColumnInfo(name = "countcat_id")
    var countCatId: Int=0,

    @SerializedName("result_info")
    @ColumnInfo(name = "result_info")
    var resultInfo : String?=null,

    @SerializedName("process_path")
    @ColumnInfo(name = "process_path")
    var processPath : String?=null,

    /**
     * 处理状态：0 表示未处理，1 表示已处理
     */
    @SerializedName("proc_changed")
    @ColumnInfo(name = "proc_changed")
    var procState : Int=0,

    @SerializedName("wmark_path")
    @ColumnInfo(name = "wmark_path")
    var wmarkPath : String?=null,

    @SerializedName("wmark_text")
    @ColumnInfo(name = "wmark_text")
    var watermarkText : String?=null,

    @SerializedName("wmark_size")
    @ColumnInfo(name = "wmark_size")
    var wmarkSize : Int=0,

    @SerializedName("wmark_color")
    @ColumnInfo(name = "wmark_color")
    var wmarkColor : Int=0,

    @SerializedName("wmark_alpha")
    @ColumnInfo(name = "wmark_alpha")
    var wmarkAlpha : Int=0,


    @SerializedName("signed_path")
    @ColumnInfo(name = "signed_path")
    var signedPath : String?=null,

    @SerializedName("signed_info")
    @ColumnInfo(name = "signed_info")
    var signedInfo : String?=null,

    @SerializedName("reco_result")
    @ColumnInfo(name = "reco_result")
    var recoResult : String?=null,

    /**
     * 在列表中的排序序号
     */
    @SerializedName("order_num")
    @ColumnInfo(name = "order_num")
    var orderNum : Int=0
) : ScannerEntityBase(), Parcelable {

    companion object {

        const val TABLE_NAME = "scanner_scan_file"
    }

    /**
     * 按文件类型返回输出文件路径
     */
    val outputPath: String? get() = when(fileType) {
        // Prefers the watermarked image and falls back to processPath, but never to the preview
        // path, so it is null until one of those two is set.
        8 -> wmarkPath ?: processPath
        // These types return processPath alone, which stays null before processing; the same codes
        // plus 8 make up isOfficeType, so the two lists must change together.
        9, 7, 15, 16, 13, 12, 26, 30 -> processPath
        // A count page shows its marked picture once it was counted.
        2 -> processPath ?: getPreviewPath()
        else -> getPreviewPath()
    }

    // Passes each of the six stored paths, including null ones, to FileHelper.delete; the fields
    // and the database row are left as they were.
    fun delete() {
        FileHelper.delete(originPath)
        FileHelper.delete(croppedPath)
        FileHelper.delete(filterPath)
        FileHelper.delete(processPath)
        FileHelper.delete(wmarkPath)
        FileHelper.delete(signedPath)
    }

    // Equality uses only recordId and fileType, so two copies with different paths or results
    // still compare equal.
    override fun equals(other: Any?): Boolean {
        if(other!=null && other is ScannerScanFileEntity) {
            return this.recordId == other.recordId && this.fileType == other.fileType
        }
        return false
    }

    override fun hashCode(): Int {
        var result = recordId.hashCode()
        // Combines the same two fields that equals compares, which keeps hashCode consistent with
        // it; fileType 2 adds 2 to 31 times the recordId hash.
        result = 31 * result + fileType
        return result
    }

    // True exactly for the types whose outputPath comes from processPath or wmarkPath rather than
    // the preview path.
    fun isOfficeType() = when(fileType){
        8, 9, 7, 15, 16, 13, 12, 26, 30 -> true
        else->false
    }

    fun resetProcState() {
        procState = 0
    }

    fun clearSignedInfo() {
        signedInfo = null
    }

    // Both null and an empty string count as having no signature.
    fun hasSignedInfo() = !signedInfo.isNullOrEmpty()

    fun hasWatermarkText() = !watermarkText.isNullOrEmpty()

    fun clearWatermarkText() {
        watermarkText = null
    }

    fun markProcessed(){
        procState=1
    }
    /**
     * procState 为 0 时表示尚未处理
     */
    fun isPending(): Boolean {
        return procState == 0
    }

    // Returns null both for missing info and for JSON that Gson cannot parse, so callers cannot
    // tell those two cases apart.
    fun parseSignedInfo()=if(signedInfo.isNullOrEmpty()){
        null
    }else{
        runCatching { GsonHolder.gson.fromJson(signedInfo, ScannerDocumentSign::class.java) }.getOrNull()
    }

    fun setSign(extra: ScannerDocumentSign?) {
        if(extra==null) {
            signedInfo=null
            return
        }

        // If serialization throws, the previous signedInfo is kept, unlike a null argument, which
        // clears it.
        runCatching {
            signedInfo=GsonHolder.gson.toJson(extra)
        }
    }

    /**
     * 有签名信息时使用signedPath，否则使用filterPath作为预览路径
     */
    fun getPreviewPath(): String? {
        // The choice rests on signedInfo, not signedPath, so clearSignedInfo or setSign(null)
        // switches the preview back to filterPath even while signedPath is still set.
        return if(signedInfo.isNullOrEmpty()) {
            filterPath
        }else {
            signedPath
        }
    }

    /**
     * 以文件名（去掉扩展名）生成txt文件
     */
    fun newTxtFile(): File? {
        val dir=DocumentPaths.getTxtDir()?:return null
        // substringBeforeLast returns the whole name when it has no dot, and "scan.page.jpg"
        // becomes "scan.page".
        var baseName=fileName?.substringBeforeLast(".")
        if(baseName.isNullOrEmpty()) {
            // Uses the current epoch milliseconds as the name when fileName is null, empty, or
            // starts with its only dot.
            baseName=System.currentTimeMillis().toString()
        }
        // Only builds the File object; nothing is created on disk, and an existing file with the
        // same name is not checked.
        return  File(dir, "$baseName.txt")
    }

    fun newDocxFile():File? {
        // The docx file also goes in the directory from getTxtDir, and the method returns null
        // when that directory is unavailable.
        val dir=DocumentPaths.getTxtDir()?:return null
        var baseName=fileName?.substringBeforeLast(".")
        if(baseName.isNullOrEmpty()) {
            baseName=System.currentTimeMillis().toString()
        }
        return  File(dir, "$baseName.docx")
    }
}
