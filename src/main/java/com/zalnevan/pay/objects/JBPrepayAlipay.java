package com.zalnevan.pay.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Alipay pay data: the signed order string handed to the Alipay SDK.
 */
public class JBPrepayAlipay implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("pay_data")
    private String payData;

    public String getPayData() {
        return payData;
    }
}
