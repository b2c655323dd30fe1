/*
 * Defines the Room row, Gson record and Parcelable for one scanned document: its file locations,
 * page count, a JSON extra blob and the cloud sync counters. Helpers on the same instance derive
 * output file paths, a label resource and a countdown text to cloud expiry from those fields. The
 * extra property converts the extraInfo string to a ScannerDocumentExtra and back on every access.
 * openDetail picks a detail screen from the numeric type and hands it documentId, so each screen
 * loads the document by id.
 */
package com.elravia.scanner.module.database.objects

import android.content.Context
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.net.gson.GsonHolder
import app.storage.DocumentPaths
import app.util.DateUtils
import com.google.gson.annotations.SerializedName
import com.dordenia.common.utils.FileHelper
import com.elravia.scanner.R
import com.elravia.scanner.module.checkage.CheckAgesDetailActivity
import com.elravia.scanner.module.constant.ScannerConvertType
import com.elravia.scanner.module.detail.addwm.AddWMDetailActivity
import com.elravia.scanner.module.detail.imgrepair.ImageRepairDetailActivity
import com.elravia.scanner.module.detail.paircard.PairCardDetailActivity
import com.elravia.scanner.module.detail.garderio.GardeRioDetailActivity
import com.elravia.scanner.module.detail.papercort.ScanCorrectDetailActivity
import com.elravia.scanner.module.detail.pomeasure.ScanPoMeasureDetailActivity
import com.elravia.scanner.module.detail.recognize.RecognizedDetailActivity
import com.elravia.scanner.module.detail.removewm.RemoveWMDetailActivity
import com.elravia.scanner.module.detail.puzzle.ScannerPuzzleDetailActivity
import com.elravia.scanner.module.detail.scanarea.ScanAreaDetailActivity
import com.elravia.scanner.module.detail.scancount.ScanCountDetailActivity
import com.elravia.scanner.module.detail.smartscan.DocumentDetailActivity
import com.elravia.scanner.module.detail.textscan.TextScanDetailActivity
import com.elravia.scanner.module.detail.translate.TextTransDetailActivity
import com.elravia.scanner.module.pdftools.ImgConvertDetailActivity
import com.elravia.scanner.module.pdftools.PdfConvertDetailActivity
import doctype.DocumentTypes
import kotlinx.parcelize.Parcelize
import java.io.File

/**
 * documentId is the primary key and is not generated, so the caller must supply a unique id before
 * insert. A new entity starts with mdVersion 1 and cdVersion 0, so needsSync is true until the
 * cloud version catches up.
 */
@Parcelize
@Entity(tableName = ScannerDocumentEntity.TABLE_NAME)
class ScannerDocumentEntity(
    @SerializedName("_id")
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "_id")
    var documentId: String, // 文档id

    @SerializedName("name")
    @ColumnInfo(name = "name")
    var name: String? = null, // 名字

    @SerializedName("type")
    @ColumnInfo(name = "type")
    var type: Int = 0, // 文档类型

    @SerializedName("dir_path")
    @ColumnInfo(name = "dir_path")
    var dirPath: String? = null, // 目录地址

    @SerializedName("parent_id")
    @ColumnInfo(name = "parent_id")
    var parentId: String? = null, // 父id

    @SerializedName("create_time")
    @ColumnInfo(name = "create_time")
    var createTime: Long = 0L, // 创建时间

    @SerializedName("update_time")
    @ColumnInfo(name = "update_time")
    var updateTime: Long = 0L, // 更新时间

    @SerializedName("page_size")
    @ColumnInfo(name = "page_size")
    var pageSize: Int = 0, // 页/图片/视频...数量

    @SerializedName("cover_path")
    @ColumnInfo(name = "cover_path")
    var coverPath: String? = null, // 封面地址

    @SerializedName("merge_path")
    @ColumnInfo(name = "merge_path")
    var mergePath: String? = null, // 合并的地址

    @SerializedName("extra_info")
    @ColumnInfo(name = "extra_info")
    var extraInfo: String? = null, // extra信息

    @SerializedName("cloud_expire_tm")
    @ColumnInfo(name = "cloud_expire_tm")
    var cdExpireTime: Long = 0L, // Cloud Expire Time

    @SerializedName("cloud_user_id")
    @ColumnInfo(name = "cloud_user_id")
    var cdUserId: Int = 0, // Cloud User ID

    @SerializedName("cloud_version")
    @ColumnInfo(name = "cloud_version")
    var cdVersion: Int = 0, // Cloud Version

    @SerializedName("modify_version")
    @ColumnInfo(name = "modify_version")
    var mdVersion: Int = 1, // 本地修改版本

    @SerializedName("cloud_server_id")
    @ColumnInfo(name = "cloud_server_id")
    var cdServerId: Int = 0,

): ScannerEntityBase(), Parcelable {

    // Two entities are equal when documentId and type match, whatever their other fields hold, so a stale
    // copy and a fresh row of the same document count as equal in sets and list diffs.
    override fun equals(other: Any?): Boolean {
        return other != null && other is ScannerDocumentEntity
            && documentId == other.documentId
            && type == other.type
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal entities always share a hash; for example,
        // documentId "a" (hash 97) with type 3 gives 97 * 31 + 3 = 3010.
        return documentId.hashCode() * 31 + type
    }

    // Returns null when the picture directory is unavailable; otherwise the name loses its last
    // extension, so "scan.v2.png" becomes "scan.v2.jpg" inside that directory.
    fun getJpgFile(): File? {
        val dir = DocumentPaths.getPicDir() ?: return null
        // substringBeforeLast returns the whole name when it has no dot, and an empty string for a
        // name like ".png", which then falls to the timestamp below.
        var baseName = name?.substringBeforeLast(".")
        if (baseName.isNullOrEmpty()) {
            // With no usable name the file is named after the current millisecond, so two calls
            // give two different paths.
            baseName = System.currentTimeMillis().toString()
        }

        return File(dir, "$baseName.jpg")
    }

    // Only types 13, 12 and 26 have a label, the same codes that openDetail sends to the PDF
    // convert screen for Excel, Word and PPTX; every other type returns 0, which callers must
    // treat as no label.
    fun getTypeLabelRes(): Int {
        return if(type == 13) {
            R.string.cloud_doc_excel
        } else if(type == 12) {
            R.string.cloud_doc_word
        } else if(type == 26) {
            R.string.cloud_doc_ppt
        } else {
            0
        }
    }

    // Works like getJpgFile but uses the text directory and a .docx extension; "report.pdf"
    // becomes "report.docx", and a missing directory gives null.
    fun getDocxFile(): File? {
        val dir = DocumentPaths.getTxtDir() ?: return null
        var baseName = name?.substringBeforeLast(".")
        if (baseName.isNullOrEmpty()) {
            baseName = System.currentTimeMillis().toString()
        }

        return File(dir, "$baseName.docx")
    }

    // Returns null when the day count to cdExpireTime is negative or above 14, so only near
    // expiries get a text.
    fun getExpireText(): String? {
        val days = DateUtils.daysBetweenMillis(System.currentTimeMillis(), cdExpireTime)
        if(days < 0 || days > 14) {
            return null
        }
        // The coarsest nonzero unit wins, so a count of 3 days yields "3天后" and hours are never
        // checked.
        if(days > 0) {
            return "${days}天后"
        }
        // Reached only when the day count is 0; hours and then minutes are tried, and "即" is
        // returned when both are 0 or less.
        val hours = DateUtils.hoursBetween(System.currentTimeMillis(), cdExpireTime)
        if(hours > 0) {
            return "${hours}小时后"
        }
        val minute = DateUtils.minutesBetween(System.currentTimeMillis(), cdExpireTime)
        if(minute > 0) {
            return "${minute}分钟后"
        }
        return "即"
    }

    // Parsed again from extraInfo on each read, so changing the returned object has no effect on
    // the row until it is assigned back through the setter.
    var extra: ScannerDocumentExtra?
        get() {
            val json = extraInfo
            // A null or empty string, and any JSON that Gson fails to parse, all read as null
            // rather than throwing.
            return if (json == null || json.isEmpty()) {
                null
            } else {
                try {
                    GsonHolder.gson.fromJson(json, ScannerDocumentExtra::class.java)
                } catch (e: Throwable) {
                    null
                }
            }
        }
        set(value) {
            // If serialization throws, extraInfo keeps its previous value; assigning null clears
            // it.
            try {
                if (value == null) {
                    extraInfo = null
                } else {
                    extraInfo = GsonHolder.gson.toJson(value)
                }
            } catch (e: Throwable) {
                return
            }
        }

    fun delete() {
        // Removes only the files under dirPath; the database row is not touched here.
        FileHelper.deleteDirectory(dirPath)
    }

    // Opens the detail page matching the document type
    fun openDetail(context: Context?, from: Int = FROM_FILE) {
        // Branches are tried in order and the first match wins, so a type caught by an earlier
        // test never reaches DocumentTypes.isPairCard. Only some screens receive the from ==
        // FROM_EDIT flag.
        if (type == 3 || type == 36) {
            TextScanDetailActivity.start(context, documentId, from == FROM_EDIT)
        } else if (type == 4) {
            TextTransDetailActivity.start(context, documentId)
        } else if (DocumentTypes.isPairCard(type)) {
            PairCardDetailActivity.start(context, documentId)
        } else if (type == 2) {
            ScanCountDetailActivity.start(context, documentId)
        } else if(type == 10) {
            ScanCorrectDetailActivity.start(context, documentId)
        } else if(type == 8) {
            GardeRioDetailActivity.start(context, documentId, from == FROM_EDIT)
        } else if(type == 9) {
            ImageRepairDetailActivity.start(context, documentId)
        } else if(type == 11) {
            // Types 11 and 20 both open the image convert screen in IMG2EXCEL mode.
            ImgConvertDetailActivity.start(context,documentId, ScannerConvertType.IMG2EXCEL)
        } else if(type == 12) {
            PdfConvertDetailActivity.start(context,documentId, ScannerConvertType.PDF2WORD)
        } else if(type == 13) {
            PdfConvertDetailActivity.start(context,documentId, ScannerConvertType.PDF2EXCEL)
        } else if(type == 26) {
            PdfConvertDetailActivity.start(context,documentId, ScannerConvertType.PDF2PPTX)
        } else if(type == 18) {
            PdfConvertDetailActivity.start(context,documentId, ScannerConvertType.PDF2IMAGE)
        } else if(type == 21) {
            PdfConvertDetailActivity.start(context,documentId, ScannerConvertType.PDF2LMAGE)
        } else if(type == 20) {
            ImgConvertDetailActivity.start(context,documentId, ScannerConvertType.IMG2EXCEL)
        } else if(type == 19 || type == 32) {
            ImgConvertDetailActivity.start(context,documentId, ScannerConvertType.IMG2WORD)
        } else if(type == 27) {
            ImgConvertDetailActivity.start(context,documentId, ScannerConvertType.IMG2PPTX)
        } else if(type == 7) {
            // Types 7 and 16 both open ScanAreaDetailActivity.
            ScanAreaDetailActivity.start(context,documentId)
        } else if(type == 15) {
            ScanPoMeasureDetailActivity.start(context, documentId)
        } else if(type == 16) {
            ScanAreaDetailActivity.start(context, documentId)
        } else if(type == 22
            || type == 23
            || type == 24) {
            RecognizedDetailActivity.start(context, documentId)
        } else if(type == 28) {
            CheckAgesDetailActivity.start(context, documentId)
        } else if(type == 31) {
            AddWMDetailActivity.start(context, documentId, from == FROM_EDIT)
        } else if(type == 30) {
            RemoveWMDetailActivity.start(context, documentId, from == FROM_EDIT)
        } else if(type == 35) {
            ScannerPuzzleDetailActivity.start(context, documentId)
        } else {
            // Any type not listed above lands here; the flag is true from the edit flow or when
            // the document has exactly one page, so pageSize 1 opened with FROM_FILE still passes
            // true.
            DocumentDetailActivity.start(
                context,
                documentId,
                from == FROM_EDIT || pageSize == 1
            )
        }
    }

    fun isCloudAvailable(): Boolean {
        // Requires a server id, an uploaded version and an expiry not yet passed; an expiry equal
        // to the current millisecond still counts as available.
        return cdServerId > 0 && cdVersion > 0 && cdExpireTime >= System.currentTimeMillis()
    }

    fun needsSync(): Boolean {
        // Local edits raise mdVersion; for example, mdVersion 3 with cdVersion 2 means one
        // unsynced change and returns true.
        return cdVersion < mdVersion
    }

    fun isCloudExpired(): Boolean {
        // The opposite of the time check in isCloudAvailable; with the default cdExpireTime of 0
        // this is true.
        return cdExpireTime < System.currentTimeMillis()
    }

    companion object {
        const val TABLE_NAME = "scanner_document"
        /**
         * Values for the from argument of openDetail; only FROM_EDIT changes behaviour there.
         */
        const val FROM_FILE = 0
        const val FROM_EDIT = 1
    }
}
