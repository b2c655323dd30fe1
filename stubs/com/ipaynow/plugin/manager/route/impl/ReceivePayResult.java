/*
 * Stand-in for the iPayNow plugin's result receiver (com.ipaynow.plugin): the two callbacks the app
 * implements.
 */
package com.ipaynow.plugin.manager.route.impl;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;

public interface ReceivePayResult {
    void onIpaynowTransResult(ResponseParams responseParams);

    void onPluginError(Throwable throwable);
}
