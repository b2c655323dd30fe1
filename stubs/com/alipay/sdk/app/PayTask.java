/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), a billing service no registry serves.
 * Only the members the app calls. No payment can be made here: payV2 answers that the order was
 * not paid (resultStatus 4000), so the app's order stays unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "订单支付失败");
        return result;
    }
}
