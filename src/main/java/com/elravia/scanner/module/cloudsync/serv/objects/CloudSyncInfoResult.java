/*
 * The account's cloud space (/api/cloud/info): total and used bytes, a line of text about the
 * space, and the password the account's cloud archives are zipped with. Java getters, so callers
 * may write getCloudPassword() or total.
 */
package com.elravia.scanner.module.cloudsync.serv.objects;

import androidx.annotation.Nullable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class CloudSyncInfoResult implements Serializable {

    @SerializedName("total")
    @Nullable
    private Long total;

    @SerializedName("used")
    @Nullable
    private Long used;

    @SerializedName("describe")
    @Nullable
    private String describe;

    @SerializedName("password")
    @Nullable
    private String cloudPassword;

    @Nullable
    public final Long getTotal() {
        return total;
    }

    public final void setTotal(@Nullable Long total) {
        this.total = total;
    }

    @Nullable
    public final Long getUsed() {
        return used;
    }

    public final void setUsed(@Nullable Long used) {
        this.used = used;
    }

    @Nullable
    public final String getDescribe() {
        return describe;
    }

    public final void setDescribe(@Nullable String describe) {
        this.describe = describe;
    }

    @Nullable
    public final String getCloudPassword() {
        return cloudPassword;
    }

    public final void setCloudPassword(@Nullable String cloudPassword) {
        this.cloudPassword = cloudPassword;
    }
}
