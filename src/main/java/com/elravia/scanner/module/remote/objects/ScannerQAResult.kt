package com.elravia.scanner.module.remote.objects

import java.io.Serializable

/**
 * The answer of /api/qa. Its fields come with the help screen that read them.
 */
class ScannerQAResult : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
