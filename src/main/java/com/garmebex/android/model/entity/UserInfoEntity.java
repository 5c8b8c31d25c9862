/*
 * Holds the signed-in account as a Serializable bean with plain accessors: token, mobile number,
 * user id and the password flag.
 */
package com.garmebex.android.model.entity;

import java.io.Serializable;

public class UserInfoEntity implements Serializable {

    /**
     * A token is also stored in PreferenceSource apart from this entity; WebViewPresenterImpl's
     * sign-out clears both, so any other sign-out path must clear both as well.
     */
    private String token;
    private String mobile;
    private String userid;
    /**
     * 1 once the account has a password.
     */
    private int password;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getPassword() {
        return password;
    }

    public void setPassword(int password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "UserInfoEntity{" +
                "token='" + token + '\'' +
                ", mobile='" + mobile + '\'' +
                ", userid='" + userid + '\'' +
                ", password=" + password +
                '}';
    }
}
