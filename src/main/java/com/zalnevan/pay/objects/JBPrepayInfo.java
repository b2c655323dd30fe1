package com.zalnevan.pay.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The prepay answer of /api/vip/order/prepay: whether the order is already finished, and the pay
 * data of the provider asked for (Alipay, WeChat Pay or iPayNow).
 */
public class JBPrepayInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("order_finished")
    private boolean orderFinished;

    @SerializedName("alipay")
    private JBPrepayAlipay alipay;

    @SerializedName("weipay")
    private JBPrepayWeipay weipay;

    @SerializedName("nowpay")
    private JBPrepayNowpay nowpay;

    public boolean isOrderFinished() {
        return orderFinished;
    }

    public JBPrepayAlipay getAlipay() {
        return alipay;
    }

    public JBPrepayWeipay getWeipay() {
        return weipay;
    }

    public JBPrepayNowpay getNowpay() {
        return nowpay;
    }
}
