/*
 * Holds the whole settings object as one Serializable value, with a nested ShareinfoBean for
 * sharing. WebViewPresenterImpl reads it from PreferenceSource: urlrightarr decides which pasted
 * text counts as a link, and materialButton supplies the get-material button. Each of those reads
 * first checks that a SetEntity is stored, since none may exist yet.
 */
package com.garmebex.android.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The app settings from getConfig, stored whole in PreferenceSource.
 */
public class SetEntity implements Serializable {

    /**
     * Substrings, not whole addresses: WebViewPresenterImpl.isSureUrl accepts text that contains
     * any entry, so with an entry "abc" the text "xabcx" passes; text with no match still passes
     * when it contains "http".
     */
    private List<String> urlrightarr;
    /**
     * Returned by WebViewPresenterImpl.getMaterialButton, which gives null when no SetEntity is
     * stored, and also gives null when this field was never set.
     */
    private MaterialButton materialButton;
    private IndexTipEntity indexTip;
    private boolean editNeedVip;
    private String serviceQq;
    private String serviceWx;
    private ShareinfoBean shareinfo;
    private boolean mobileLogin;

    public List<String> getUrlrightarr() {
        return urlrightarr;
    }

    public void setUrlrightarr(List<String> urlrightarr) {
        this.urlrightarr = urlrightarr;
    }

    public MaterialButton getMaterialButton() {
        return materialButton;
    }

    public void setMaterialButton(MaterialButton materialButton) {
        this.materialButton = materialButton;
    }

    public IndexTipEntity getIndexTip() {
        return indexTip;
    }

    public void setIndexTip(IndexTipEntity indexTip) {
        this.indexTip = indexTip;
    }

    public boolean isEditNeedVip() {
        return editNeedVip;
    }

    public void setEditNeedVip(boolean editNeedVip) {
        this.editNeedVip = editNeedVip;
    }

    public String getServiceQq() {
        return serviceQq;
    }

    public void setServiceQq(String serviceQq) {
        this.serviceQq = serviceQq;
    }

    public String getServiceWx() {
        return serviceWx;
    }

    public void setServiceWx(String serviceWx) {
        this.serviceWx = serviceWx;
    }

    public ShareinfoBean getShareinfo() {
        return shareinfo;
    }

    public void setShareinfo(ShareinfoBean shareinfo) {
        this.shareinfo = shareinfo;
    }

    public boolean isMobileLogin() {
        return mobileLogin;
    }

    public void setMobileLogin(boolean mobileLogin) {
        this.mobileLogin = mobileLogin;
    }

    @Override
    public String toString() {
        // Null fields print as null, inside quotes for the strings, so an unset serviceQq shows as
        // serviceQq='null'.
        return "SetEntity{" +
                "urlrightarr=" + urlrightarr +
                ", materialButton=" + materialButton +
                ", indexTip=" + indexTip +
                ", editNeedVip=" + editNeedVip +
                ", serviceQq='" + serviceQq + '\'' +
                ", serviceWx='" + serviceWx + '\'' +
                ", shareinfo=" + shareinfo +
                ", mobileLogin=" + mobileLogin +
                '}';
    }

    /**
     * Must be Serializable itself: serializing a SetEntity with a non-null shareinfo would
     * otherwise throw NotSerializableException.
     */
    public static class ShareinfoBean implements Serializable {

        private String url;
        private String title;
        private String desc;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        @Override
        public String toString() {
            return "ShareinfoBean{" +
                    "url='" + url + '\'' +
                    ", title='" + title + '\'' +
                    ", desc='" + desc + '\'' +
                    '}';
        }
    }
}
