package com.zalnevan.pay.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A VIP order of the app's server (/api/vip/order/create and /info): its number, the fee paid,
 * its pay status (2 paid, 3 failed, else unpaid), the subscription agreement when the plan has one,
 * and when it expires; the pay channel and method are set by the app before it caches the order.
 */
public class JBPayOrder implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("order_no")
    private String orderId;

    @SerializedName("amount")
    private float payFee;

    @SerializedName("pay_status")
    private int payStatus;

    @SerializedName("expire_time")
    private long expireTime;

    @SerializedName("agree")
    private JBPayAgree payAgree;

    @SerializedName("pay_channel")
    private int payChannel;

    @SerializedName("pay_method")
    private int payMethod;

    public String getOrderId() {
        return orderId;
    }

    public float getPayFee() {
        return payFee;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public JBPayAgree getPayAgree() {
        return payAgree;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    /** An order past its expire time (milliseconds) can no longer be paid; 0 never expires. */
    public boolean isExpired() {
        return expireTime > 0 && System.currentTimeMillis() > expireTime;
    }
}
