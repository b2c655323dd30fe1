/*
 * The account's cloud space of /api/cloud/info: total and used in bytes, describe shown under the
 * quota bar, cloudPassword the account's password of the cloud zips. Java getters, so callers may
 * write getCloudPassword() or total.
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

    @SerializedName("cloud_password")
    @Nullable
    private String cloudPassword;

    @Nullable
    public final Long getTotal() {
        return total;
    }

    @Nullable
    public final Long getUsed() {
        return used;
    }

    @Nullable
    public final String getDescribe() {
        return describe;
    }

    @Nullable
    public final String getCloudPassword() {
        return cloudPassword;
    }
}
