package com.elravia.scanner.module.ucenter.objects

import java.io.Serializable

/**
 * The answer of /api/vip/plans. Its fields come with the VIP purchase screens that read them.
 */
class ScannerVIPProducts : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
