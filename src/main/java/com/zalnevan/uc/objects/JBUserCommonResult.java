package com.zalnevan.uc.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The plain answer of the account host's write calls (logout, bind / unbind WeChat, bind phone,
 * nickname, revoke): code 1 is success. Binding WeChat also returns the WeChat nickname.
 */
public class JBUserCommonResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("code")
    private int code;

    @SerializedName("nickname")
    private String nickname;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /** Code 1, the success the account host answers. */
    public boolean isSuccess() {
        return code == 1;
    }

    public String getNickname() {
        return nickname;
    }
}
