/*
 * Serializable Gson model of eight snake_case keys: can_download, vip, vip_expire_time, vip_desc,
 * left_times, left_desc, show_member and free_times. Each is mapped to a camelCase field by
 * @SerializedName except vip. Values are held as sent: the expiry is an unparsed string, and
 * nothing relates leftTimes, freeTimes or the descriptive texts to each other.
 */
package com.garmebex.android.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VipInfoEntity implements Serializable {

    /**
     * A missing key leaves false here, and likewise for showMember.
     */
    @SerializedName("can_download")
    private boolean canDownload;
    private int vip;
    @SerializedName("vip_expire_time")
    private String vipExpireTime;
    @SerializedName("vip_desc")
    private String vipDesc;
    /**
     * Counters default to 0 when the key is absent, the same as an explicit zero; a JSON number
     * outside int range makes Gson fail the whole parse.
     */
    @SerializedName("left_times")
    private int leftTimes;
    @SerializedName("left_desc")
    private String leftDesc;
    @SerializedName("show_member")
    private boolean showMember;
    @SerializedName("free_times")
    private int freeTimes;


    public boolean isCanDownload() {
        return canDownload;
    }

    public void setCanDownload(boolean canDownload) {
        this.canDownload = canDownload;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(String vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public String getVipDesc() {
        return vipDesc;
    }

    public void setVipDesc(String vipDesc) {
        this.vipDesc = vipDesc;
    }

    public int getLeftTimes() {
        return leftTimes;
    }

    public void setLeftTimes(int leftTimes) {
        this.leftTimes = leftTimes;
    }

    public String getLeftDesc() {
        return leftDesc;
    }

    public void setLeftDesc(String leftDesc) {
        this.leftDesc = leftDesc;
    }

    public boolean isShowMember() {
        return showMember;
    }

    public void setShowMember(boolean showMember) {
        this.showMember = showMember;
    }

    public int getFreeTimes() {
        return freeTimes;
    }

    public void setFreeTimes(int freeTimes) {
        this.freeTimes = freeTimes;
    }

    /**
     * Prints the fields in declaration order with string values quoted, so a null string shows as
     * 'null'.
     */
    @Override
    public String toString() {
        return "VipInfoEntity{" +
                "canDownload=" + canDownload +
                ", vip=" + vip +
                ", vipExpireTime='" + vipExpireTime + '\'' +
                ", vipDesc='" + vipDesc + '\'' +
                ", leftTimes=" + leftTimes +
                ", leftDesc='" + leftDesc + '\'' +
                ", showMember=" + showMember +
                ", freeTimes=" + freeTimes +
                '}';
    }
}
