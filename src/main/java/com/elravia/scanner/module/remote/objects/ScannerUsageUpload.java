/*
 * Maps the JSON key status to an int; isSuccess returns true only for 1, so 0 or any other value
 * reads as failure.
 */
package com.elravia.scanner.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ScannerUsageUpload implements Serializable {

    @SerializedName("status")
    private int status;


    public final boolean isSuccess() {
        return (status == 1);
    }

    public final int getStatus() {
        return status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
