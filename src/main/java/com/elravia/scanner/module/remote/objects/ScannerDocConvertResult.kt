package com.elravia.scanner.module.remote.objects

import java.io.Serializable

/**
 * The answer of /api/doc/convert/task/submit. Its fields come with the convert tasks that read them.
 */
class ScannerDocConvertResult : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
