package com.elravia.scanner.module.coupon.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A coupon (red packet) from the server config's "coupons" list. CouponStorage keeps the list in
 * CacheStorage, so it is Serializable. selected marks the coupon the user activated, isDefault
 * the one offered when none is.
 */
public class ScannerCouponEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("coupon_id")
    private int couponId;

    @SerializedName("name")
    private String name;

    @SerializedName("amount")
    private String amount;

    @SerializedName("final_price")
    private String finalPrice;

    @SerializedName("is_selected")
    private boolean selected;

    @SerializedName("is_default")
    private boolean isDefault;

    public int getCouponId() {
        return couponId;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
