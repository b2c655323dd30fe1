package com.elravia.scanner.config

import app.events.EventBus
import com.elravia.scanner.usual.rxevent.AdConfigChanged
import org.json.JSONObject

/**
 * Runs after ServerConfig.applyConfig has stored a server config. The config carries the ad
 * switches, so those who follow the ad configuration are told. (The tree names no URL for the
 * server config, so nothing here fetches it.)
 */
object ConfigUpdater {

    fun update(json: JSONObject?) {
        if (json == null) return
        EventBus.post(AdConfigChanged())
    }
}
