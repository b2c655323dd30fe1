package com.zalnevan.pay.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The subscription agreement of an order: its id and status (2 signed).
 */
public class JBPayAgree implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("agree_no")
    private String agreeId;

    @SerializedName("agree_status")
    private int agreeStatus;

    public String getAgreeId() {
        return agreeId;
    }

    public int getAgreeStatus() {
        return agreeStatus;
    }
}
