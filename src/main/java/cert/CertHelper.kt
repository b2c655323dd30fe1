/*
 * Supplies a PEM certificate as text, preferring a copy in the download directory and falling back
 * to the one bundled in the app assets. downloadCert fetches the file through DownloadManager2,
 * and getCertFile later looks under StorageDirs.downloadDir for that same file name. The shared
 * CertDownloadCallback calls OaidStarter.initSdk once the download finishes. Both read methods
 * rebuild the text line by line with '\n' endings, so content is joined the same way whichever
 * source it came from.
 */
package cert

import app.download.ProgressListener
import app.download.DownloadRequest
import app.env.CommonConfig
import app.net.request.DownloadManager2
import app.startup.OaidStarter
import app.storage2.StorageDirs
import com.dordenia.common.storage.StorageDirType
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

object CertHelper {

    private const val CERT_DOWNLOAD_URL =
        "https://cdn.vendor-cdn.example/analytics/certs/app.scanner.cert.pem"

    /**
     * Passed as the downloaded file's name and also used as the asset name and the name
     * getCertFile looks for, which keeps downloadCert and the cached read pointing at the same
     * name.
     */
    private const val ASSET_FILE_NAME_CERT = "sc_oaid_cert.pem"

    private val downloadCallback = CertDownloadCallback()

    fun downloadCert() {
        DownloadManager2.download(
            DownloadRequest(
                CERT_DOWNLOAD_URL,
                ASSET_FILE_NAME_CERT,
                downloadCallback,
                StorageDirType.DOWNLOAD
            )
        )
    }

    fun readAssetCert(): String? {
        return runCatching {
            val inputStream = CommonConfig.getAppContext().assets.open(ASSET_FILE_NAME_CERT)
            val bufferReader = BufferedReader(InputStreamReader(inputStream))
            val result = StringBuilder()
            var next: String?
            bufferReader.use {
                while (true) {
                    // readLine drops line endings and the loop appends '\n' after each line, so a
                    // file holding a, CRLF, b reads back as a, LF, b, LF.
                    next = bufferReader.readLine()
                    if (next == null) {
                        break
                    }
                    result.append(next).append('\n')
                }
            }
            result.toString()
        }.getOrElse {
            ""
        }
    }

    fun readCachedCert(): String? {
        val certFile = getCertFile() ?: return null
        // A missing file or a directory at that path yields null, which lets getCertContent fall
        // back to the asset.
        if (!certFile.exists() || !certFile.isFile) {
            return null
        }

        return runCatching {
            val inputStream = FileInputStream(certFile)
            val bufferReader = BufferedReader(InputStreamReader(inputStream))
            val result = StringBuilder()
            var next: String?
            bufferReader.use {
                while (true) {
                    next = bufferReader.readLine()
                    if (next == null) {
                        break
                    }
                    result.append(next).append('\n')
                }
            }
            result.toString()
        }.getOrElse {
            ""
        }
    }

    fun getCertFile(): File? {
        val downloadDir = StorageDirs.downloadDir(CommonConfig.getAppContext())
        return if (downloadDir != null) {
            File(downloadDir, ASSET_FILE_NAME_CERT)
        } else {
            null
        }
    }

    fun getCertContent():String{
        // The asset copy is used only when readCachedCert returns null, that is when there is no
        // download directory or no regular file there.
        return readCachedCert() ?: (readAssetCert() ?: "")
    }

    class CertDownloadCallback : ProgressListener {

        /**
         * Only onFinished is overridden here, so the SDK start with the app context and true
         * happens after a finished download and nothing is run from this listener otherwise.
         */
        override fun onFinished(downloadFile: File) {
            OaidStarter.initSdk(CommonConfig.getAppContext(), true)
        }
    }
}
