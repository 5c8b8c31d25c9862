/*
 * Describes the newest release the server offers: the int number is the value compared with the
 * installed versionCode, while version and content are text kept alongside it.
 */
package com.garmebex.android.model.entity;

import java.io.Serializable;

/**
 * The latest version: number is compared with the app's versionCode, url is the APK.
 */
public class VersionEntity implements Serializable {

    /**
     * Only this int takes part in the comparison; for example, a number of 12 against an installed
     * versionCode of 11 describes a newer release.
     */
    private int number;
    private String url;
    private String version;
    private String content;
    /**
     * False until set.
     */
    private boolean forceUpdate;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Override
    public String toString() {
        return "VersionEntity{" +
                "number=" + number +
                ", url='" + url + '\'' +
                ", version='" + version + '\'' +
                ", content='" + content + '\'' +
                ", forceUpdate=" + forceUpdate +
                '}';
    }
}
