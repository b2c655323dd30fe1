/*
 * Stand-in for the Aliyun phone-number authentication SDK (com.mobile.auth.gatewayauth, one-tap
 * carrier login), which no registry serves. Only the members the app calls; no carrier network is
 * reachable here, so checkEnvAvailable() is false and no token is ever issued.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
