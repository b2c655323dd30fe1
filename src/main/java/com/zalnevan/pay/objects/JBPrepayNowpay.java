package com.zalnevan.pay.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * iPayNow pay data: the string handed to the iPayNow plugin.
 */
public class JBPrepayNowpay implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("pay_data")
    private String payData;

    public String getPayData() {
        return payData;
    }
}
