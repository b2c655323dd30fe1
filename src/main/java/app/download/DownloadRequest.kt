package app.download

import com.dordenia.common.storage.StorageDirType

/**
 * One download for DownloadManager2: the URL, the file name to save under (null: taken from the
 * URL), who hears of its progress, and the app directory it goes to.
 */
class DownloadRequest(
    val url: String?,
    val fileName: String?,
    val listener: ProgressListener?,
    val storageDirType: StorageDirType = StorageDirType.DOWNLOAD
)
