/*
 * Groups an IndexEntity, a MaterialButton, an appstoreurl string and a serviceQq string under one
 * Gson-mapped object. Annotations translate the JSON keys materialButton, appStoreUrl and
 * service_QQ, while index uses its field name as the key.
 */
package com.garmebex.android.model.entity.bean;

import com.google.gson.annotations.SerializedName;
import com.garmebex.android.model.entity.IndexEntity;
import com.garmebex.android.model.entity.MaterialButton;

public class ConfigBean {
    /**
     * Null when the key is absent, so callers must check it before reading any index setting.
     */
    private IndexEntity index;
    @SerializedName("materialButton")
    private MaterialButton materialbutton;
    @SerializedName("appStoreUrl")
    private String appstoreurl;

    @SerializedName("service_QQ")
    private String serviceQq;

    public String getServiceQq() {
        return serviceQq;
    }

    public void setServiceQq(String serviceQq) {
        this.serviceQq = serviceQq;
    }

    public IndexEntity getIndex() {
        return index;
    }

    public void setIndex(IndexEntity index) {
        this.index = index;
    }

    public MaterialButton getMaterialbutton() {
        return materialbutton;
    }

    public void setMaterialbutton(MaterialButton materialbutton) {
        this.materialbutton = materialbutton;
    }

    public String getAppstoreurl() {
        return appstoreurl;
    }

    public void setAppstoreurl(String appstoreurl) {
        this.appstoreurl = appstoreurl;
    }
}
