package com.elravia.scanner.module.remote.objects

import java.io.Serializable

/**
 * The answer of /api/operations/banners. Its fields come with the home banner that read them.
 */
class ScannerBannerResult : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
