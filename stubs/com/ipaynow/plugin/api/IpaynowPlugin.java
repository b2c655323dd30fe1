/*
 * Stand-in for the iPayNow payment plugin (com.ipaynow.plugin), a billing service no registry
 * serves. Only the members the app calls. No payment can be made here: pay answers the receiver
 * with respCode 01 (not paid), so the app's order stays unpaid.
 */
package com.ipaynow.plugin.api;

import android.content.Context;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;

public class IpaynowPlugin {

    private static final IpaynowPlugin INSTANCE = new IpaynowPlugin();
    private ReceivePayResult receiver;

    public static IpaynowPlugin getInstance() {
        return INSTANCE;
    }

    public IpaynowPlugin init(Context context) {
        return this;
    }

    public IpaynowPlugin unCkeckEnvironment() {
        return this;
    }

    public IpaynowPlugin setCallResultReceiver(ReceivePayResult receiver) {
        this.receiver = receiver;
        return this;
    }

    public void pay(String payData) {
        ResponseParams params = new ResponseParams();
        params.respCode = "01";
        params.respMsg = "未支付";
        if (receiver != null) receiver.onIpaynowTransResult(params);
    }

    public void onActivityDestroy() {
        receiver = null;
    }
}
