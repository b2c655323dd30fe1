package com.elravia.scanner.module.ucenter.objects

import java.io.Serializable

/**
 * The answer of /api/vip/records. Its fields come with the order screens that read them.
 */
class ScannerVIPRecords : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
