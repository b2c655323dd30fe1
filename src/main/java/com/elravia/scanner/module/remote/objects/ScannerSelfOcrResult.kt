package com.elravia.scanner.module.remote.objects

import java.io.Serializable

/**
 * The answer of /api/ocr. Its fields come with the text-scan screens that read them.
 */
class ScannerSelfOcrResult : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
