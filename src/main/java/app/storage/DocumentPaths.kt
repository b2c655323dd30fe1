/*
 * Lays out where the app keeps its files: named folders for videos, pictures, signatures, TXT
 * exports, zip packages and scanned documents, each resolved through StorageDirs with the
 * application context from CommonConfig. Each scanned document gets its own folder inside the
 * document folder, made by createDocumentDir. Callers pass that folder to originDir, cutDir and
 * the other per-step functions, which add a fixed sub-folder and create it. The top-level getters
 * return null whenever StorageDirs gives none, and createDocumentDir and the fixed-file helpers at
 * the bottom pass that null on.
 */
package app.storage

import app.storage2.StorageDirs
import app.env.CommonConfig
import com.dordenia.common.utils.FileHelper
import java.io.File

/**
 * 统一管理应用的文档路径，便于修改和扩展。
 */
object DocumentPaths {

    /**
     * 在应用文档数据根目录里面再新建各个类型的子目录文件夹名：
     */
    const val DIR_VIDFILES = "vidfiles" // 视频文件目录

    const val DIR_PICFILES = "picfiles" // 图片文件目录

    const val DIR_SIGNATURE = "signature" // 电子签名目录

    const val DIR_TXTFILES = "txtfiles" // TXT转换文件目录

    const val DIR_ZIPFILES = "zipfiles" // zip文件目录

    const val DIR_DOCUMENT = "document" // 文档数据目录

    /**
     * 在文档数据目录里面再新建每个文档的子目录文件夹名：
     */
    const val DIR_ORIGIN = "origin" // 保存原始的影像资料

    const val DIR_CUT = "cut" // 保存裁切后的影像资料

    const val DIR_FILTER = "filter" // 保存滤镜后的影像资料

    const val DIR_WMARK = "wmark" // 保存添加文字水印后的影像资料

    const val DIR_PROC = "proc" // 保存自定义处理后的影像资料

    const val DIR_MERGE = "merge" // 保存合并后的PDF文档

    const val DIR_SIGNED = "signed" // 保存PDF签名后的影像资料

    const val DIR_SIGNS = "signs" // 保存每次签名后的新图片

    //====================================================================================================================
    //
    // 根据各个功能统一创建子目录
    //
    //====================================================================================================================
    /**
     * 获取 App 专属缓存目录
     */
    fun getAppRootDir(): File? {
        // A null from StorageDirs passes straight through to the caller.
        return StorageDirs.cacheDir(CommonConfig.getAppContext())
    }

    /**
     * 获取“TXT转换的文件”目录
     */
    fun getTxtDir(): File? {
        // Parent of both translate export files returned by getTranslateTxtFile and
        // getTranslateDocxFile.
        return StorageDirs.dirNamed(CommonConfig.getAppContext(), DIR_TXTFILES)
    }

    /**
     * 获取“裁切和滤镜处理后的图片”文件目录
     */
    fun getPicDir(): File? {
        // Also the parent of the fixed share_picture.jpg path from getSharePictureFile.
        return StorageDirs.dirNamed(CommonConfig.getAppContext(), DIR_PICFILES)
    }

    /**
     * 获取“打包压缩文件集合”目录
     */
    fun getZipDir(): File? {
        // Parent of the fixed zip path returned by getDragonflyZipFile.
        return StorageDirs.dirNamed(CommonConfig.getAppContext(), DIR_ZIPFILES)
    }

    /**
     * 获取“电子签名”文件目录
     */
    fun getSignatureDir(): File? {
        return StorageDirs.dirNamed(CommonConfig.getAppContext(), DIR_SIGNATURE)
    }

    /**
     * 获取“视频录制”保存的文件目录
     */
    fun getVideoDir(): File? {
        return StorageDirs.dirNamed(CommonConfig.getAppContext(), DIR_VIDFILES)
    }

    /**
     * 获取“扫描文档数据”所有文档根目录
     */
    fun getDocumentDir(): File? {
        // Parent of every per-document folder made by createDocumentDir; each of those holds the
        // origin, cut, filter and other sub-folders defined above.
        return StorageDirs.dirNamed(CommonConfig.getAppContext(), DIR_DOCUMENT)
    }

    /**
     * document/{docDirName}
     * 获取“扫描文档数据”单个文档目录
     *
     * @param docDirName 目录名称(默认使用当前时间毫秒数作为目录名称)
     */
    fun createDocumentDir(docDirName: String? = System.currentTimeMillis().toString()): File? {
        // The default argument is evaluated on each call that omits it, so each such call gets a
        // folder named by the current millisecond count. Passing null or an empty string
        // explicitly yields null rather than handing back the document folder itself.
        if (docDirName == null || docDirName.isEmpty()) {
            return null
        }

        // A null document folder means StorageDirs had none to give, so the caller gets null
        // rather than a path with no parent.
        val docDir = getDocumentDir()
        if (docDir != null) {
            val subDir = File(docDir, docDirName)
            // The same name always maps to the same path, so passing an existing document's name
            // gives back its folder rather than a fresh one.
            FileHelper.createDirectory(subDir)
            return subDir;
        }
        return null
    }

    /**
     * @param docFileDir App专属目录{docRootDir}/document/{subNameDir}
     *
     * @return 原始的影像资料文件
     */
    fun originDir(docFileDir: File): File {
        // Each per-step function builds docFileDir/<name> and asks FileHelper to create it before
        // returning, so callers need not create it themselves. docFileDir is normally a folder
        // returned by createDocumentDir.
        val dir = File(docFileDir, DIR_ORIGIN)
        FileHelper.createDirectory(dir)
        return dir
    }

    /**
     * @param docFileDir App专属目录{docRootDir}/document/{subNameDir}
     *
     * @return 裁切处理后的影像资料文件
     */
    fun cutDir(docFileDir: File): File {
        val dir = File(docFileDir, DIR_CUT)
        FileHelper.createDirectory(dir)
        return dir
    }

    /**
     * @param docFileDir App专属目录{docRootDir}/document/{subNameDir}
     *
     * @return 滤镜处理后的影像资料文件
     */
    fun filterDir(docFileDir: File): File {
        val dir = File(docFileDir, DIR_FILTER)
        FileHelper.createDirectory(dir)
        return dir
    }

    /**
     * @param docFileDir App专属目录{docRootDir}/document/{subNameDir}
     *
     * @return 加水印处理后的影像资料文件
     */
    fun watermarkDir(docFileDir: File): File {
        val dir = File(docFileDir, DIR_WMARK)
        FileHelper.createDirectory(dir)
        return dir
    }

    /**
     * @param docFileDir App专属目录{docRootDir}/document/{subNameDir}
     *
     * @return 自定义处理后的影像资料文件
     */
    fun procDir(docFileDir: File): File {
        val dir = File(docFileDir, DIR_PROC)
        FileHelper.createDirectory(dir)
        return dir
    }

    /**
     * @param docFileDir App专属目录{docRootDir}/document/{subNameDir}
     *
     * @return 合并后的PDF文档
     */
    fun mergeDir(docFileDir: File): File {
        val dir = File(docFileDir, DIR_MERGE)
        FileHelper.createDirectory(dir)
        return dir
    }

    /**
     * @param docFileDir App专属目录{docRootDir}/document/{subNameDir}
     *
     * @return 签名后的PDF原始影像资料文件
     */
    fun signedDir(docFileDir: File): File {
        val dir = File(docFileDir, DIR_SIGNED)
        FileHelper.createDirectory(dir)
        return dir
    }

    /**
     * @param docFileDir App专属目录{docRootDir}/document/{subNameDir}
     *
     * @return 每次签名后的新图片
     */
    fun signsDir(docFileDir: File): File {
        // Sits beside the signed folder above in the same document folder; the two differ only by
        // folder name.
        val dir = File(docFileDir, DIR_SIGNS)
        FileHelper.createDirectory(dir)
        return dir
    }

    /**
     * @return 图片分享的文件
     */
    fun getSharePictureFile(): File? {
        val parentDir = getPicDir()
        if (parentDir != null) {
            // Only a path is built and nothing is created here. Each call yields the same name, so
            // there is a single share picture path in the pictures folder.
            return File(parentDir, "share_picture.jpg")
        }
        return null
    }

    /**
     * @return txt文件(TXT文件导出和分享，提取txt文件的存放路径)
     */
    fun getTranslateTxtFile(): File? {
        val file = getTxtDir()
        // Null when the TXT folder is unavailable, otherwise the fixed export name inside it;
        // nothing is written here.
        return if (file == null) null else File(file, "translate_export.txt")
    }

    /**
     * @return docx文件(TXT文件导出和分享，提取docx文件的存放路径)
     */
    fun getTranslateDocxFile(): File? {
        val file = getTxtDir()
        // Shares the TXT folder with the .txt export above and differs only by extension.
        return if (file == null) null else File(file, "translate_export.docx")
    }

    /**
     * @return zip文件(扫描文档打包后的zip文件存放的路径)
     */
    fun getDragonflyZipFile(): File? {
        val file = getZipDir()
        // Follows the same null rule as the translate files, with a fixed zip name inside the zip
        // folder.
        return if (file == null) null else File(file, "dragonfly_scanner.zip")
    }

}
