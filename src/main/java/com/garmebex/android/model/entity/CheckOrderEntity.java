/*
 * Carries two values read by Gson: the integer under key vip and the string under vip_expire_time,
 * which is kept as text with no date parsing.
 */
package com.garmebex.android.model.entity;

import com.google.gson.annotations.SerializedName;

public class CheckOrderEntity {

    private int vip;
    @SerializedName("vip_expire_time")
    private String vipExpireTime;

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVip() {
        return vip;
    }

    public void setVipExpireTime(String vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }
}
