package com.elravia.scanner.module.remote.objects

import java.io.Serializable

/**
 * The answer of /api/doc/convert/task/query. Its fields come with the convert tasks that read them.
 */
class ScannerDocConvertQuery : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
