package com.elravia.scanner.advertise.config.objects

import java.io.Serializable

/**
 * An ad slot's self-hosted ad. Its fields come with the ad views that show it.
 */
class AdvertiseSelf : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
