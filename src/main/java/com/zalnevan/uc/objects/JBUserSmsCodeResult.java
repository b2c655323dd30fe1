package com.zalnevan.uc.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer of /api/v2/sms/code: the id of the SMS code sent, which the SMS login, phone binding
 * and account revoking send back with the code the user typed.
 */
public class JBUserSmsCodeResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("sms_code_id")
    private String smsCodeId;

    public String getSmsCodeId() {
        return smsCodeId;
    }
}
