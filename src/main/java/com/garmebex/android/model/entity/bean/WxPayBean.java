/*
 * Holds the payment request fields of one WeChat Pay order plus the app's own order number. Unlike
 * the entity classes it is not Serializable, and it has no constructor of its own, so every field
 * starts null until its setter runs.
 */
package com.garmebex.android.model.entity.bean;

/**
 * The WeChat Pay request of a new order (copied into a PayReq), and the order number to check
 * afterwards.
 */
public class WxPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * A Java field cannot be named package, a reserved word; this one holds the value that goes
     * into PayReq's packageValue.
     */
    private String wxpackage;
    private String noncestr;
    /**
     * A string, as PayReq's timeStamp field is, so it is copied without conversion.
     */
    private String timestamp;
    private String sign;
    /**
     * Not one of the PayReq fields; it stays with this bean for the check after payment.
     */
    private String orderNumber;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getWxpackage() {
        return wxpackage;
    }

    public void setWxpackage(String wxpackage) {
        this.wxpackage = wxpackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public String toString() {
        return "WxPayBean{" +
                "appid='" + appid + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", wxpackage='" + wxpackage + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                '}';
    }
}
