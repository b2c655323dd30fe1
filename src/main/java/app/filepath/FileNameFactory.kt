/*
 * Builds path-only File objects for fixed subdirectories of a document root, and makes file names
 * of the form base_random.suffix. Each createIn method asks DocumentPaths for its subdirectory of
 * the given root and puts the name inside it. The three name generators share one format, and
 * createTimestampFile uses the same format directly under the app root directory. None of these
 * methods create anything on disk, since a Java File object is only a path.
 */
package app.filepath

import app.storage.DocumentPaths
import imgcrop.ImgCropParams
import com.dordenia.common.utils.RandomUtils
import java.io.File

object FileNameFactory {

    fun createInCutDir(fileName: String?, rootDir: File?): File? {
        // A null or empty name, or a null root, gives null rather than a File. The same guard
        // repeats in every createIn method.
        if (fileName.isNullOrEmpty() || rootDir == null) return null

        return File(DocumentPaths.cutDir(rootDir), fileName)
    }

    fun createInMergeDir(fileName: String?, rootDir: File?): File? {
        if (fileName.isNullOrEmpty() || rootDir == null) return null

        return File(DocumentPaths.mergeDir(rootDir), fileName)
    }

    fun createInOriginDir(fileName: String?, rootDir: File?): File? {
        if (fileName.isNullOrEmpty() || rootDir == null) return null

        return File(DocumentPaths.originDir(rootDir), fileName)
    }

    fun generateFileName(prefix: String? = null, suffix: String = ".jpg"): String {
        // The prefix is used only when it is non-empty, and otherwise the current time in
        // milliseconds is used. For example, prefix "scan" gives "scan_" plus the
        // RandomUtils.randomString(2) part plus ".jpg".
        val baseName = prefix?.takeIf { it.isNotEmpty() } ?: System.currentTimeMillis().toString()
        return "${baseName}_${RandomUtils.randomString(2)}$suffix"
    }

    fun generateUniqueName(prefix: String? = null, suffix: String = ".jpg"): String {
        // This builds the same name as generateFileName. Distinct names rely only on the timestamp
        // or prefix and the short random part.
        val baseName = prefix?.takeIf { it.isNotEmpty() } ?: System.currentTimeMillis().toString()
        return "${baseName}_${RandomUtils.randomString(2)}$suffix"
    }

    fun createInProcDir(fileName: String?, rootDir: File?): File? {
        if (fileName.isNullOrEmpty() || rootDir == null) return null

        return File(DocumentPaths.procDir(rootDir), fileName)
    }

    fun createInSignedDir(fileName: String?, rootDir: File?): File? {
        if (fileName.isNullOrEmpty() || rootDir == null) return null

        return File(DocumentPaths.signedDir(rootDir), fileName)
    }

    fun createInWatermarkDir(fileName: String?, rootDir: File?): File? {
        if (fileName.isNullOrEmpty() || rootDir == null) return null

        return File(DocumentPaths.watermarkDir(rootDir), fileName)
    }

    fun generateTimestampName(prefix: String? = null, suffix: String = ".jpg"): String {
        // This uses the same format as generateFileName and generateUniqueName.
        val baseName = prefix?.takeIf { it.isNotEmpty() } ?: System.currentTimeMillis().toString()
        return "${baseName}_${RandomUtils.randomString(2)}$suffix"
    }

    fun createInFilterDir(fileName: String?, rootDir: File?): File? {
        if (fileName.isNullOrEmpty() || rootDir == null) return null

        return File(DocumentPaths.filterDir(rootDir), fileName)
    }

    fun createTimestampFile(suffix: String = ".jpg"): File? {
        // If DocumentPaths has no app root directory, this returns null, and the file goes
        // directly in the root rather than in a subdirectory.
        val rootDir = DocumentPaths.getAppRootDir() ?: return null

        val timestamp = System.currentTimeMillis().toString()
        val fileName = "${timestamp}_${RandomUtils.randomString(2)}$suffix"
        return File(rootDir, fileName)
    }

    fun createExportOptions(funcMode: Int): ImgCropParams {
        val options = ImgCropParams()
        options.setFuncMode(funcMode)
        return options
    }
}
