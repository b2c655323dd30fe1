/*
 * Holds the WeChat Pay fields the server sends under snake_case JSON keys, which Gson maps by
 * their SerializedName names; the class has getters and no setters, so the fields are filled only
 * when the JSON is read.
 */
package com.zalnevan.pay.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * WeChat Pay data: the fields of a PayReq.
 */
public class JBPrepayWeipay implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("partner_id")
    private String partnerId;

    @SerializedName("prepay_id")
    private String prepayId;

    /**
     * The JSON key is package, a Java keyword, so the field takes another name.
     */
    @SerializedName("package")
    private String packageValue;

    @SerializedName("nonce_str")
    private String nonceStr;

    @SerializedName("timestamp")
    private String timeStamp;

    @SerializedName("sign")
    private String sign;

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
