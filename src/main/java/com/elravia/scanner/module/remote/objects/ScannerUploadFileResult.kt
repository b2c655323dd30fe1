package com.elravia.scanner.module.remote.objects

import java.io.Serializable

/**
 * The answer of /api/upload/file. Its fields come with the screens that read them.
 */
class ScannerUploadFileResult : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
