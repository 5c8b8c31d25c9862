/*
 * Maps a settings object whose keys are camelCase onto all-lowercase Java fields, with one
 * @SerializedName per renamed field, so Gson can fill it by reflection. The values are text
 * strings, boolean switches for showcontact, showlink, showtrybtn and needfollowgzh, and an int
 * defaulttable. It is Serializable and only stores what it is given; no member validates or
 * combines values.
 */
package com.garmebex.android.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IndexEntity implements Serializable {

    /**
     * Gson matches keys case-sensitively, so the annotation string, not the field name, must equal
     * the server key; renaming the field is harmless, but editing the string breaks the mapping.
     */
    @SerializedName("inputPlaceHolder")
    private String inputplaceholder;
    @SerializedName("showContact")
    private boolean showcontact;
    @SerializedName("contactText")
    private String contacttext;
    @SerializedName("contactTip")
    private String contacttip;
    @SerializedName("showLink")
    private boolean showlink;
    @SerializedName("linkText")
    private String linktext;
    /**
     * Without an annotation, the JSON key is the field name link itself.
     */
    private String link;
    @SerializedName("mainTitle")
    private String maintitle;
    @SerializedName("viceTitle")
    private String vicetitle;
    @SerializedName("showTryBtn")
    private boolean showtrybtn;
    @SerializedName("needFollowGzh")
    private boolean needfollowgzh;
    /**
     * An absent key leaves 0, which callers cannot tell apart from an explicit 0.
     */
    @SerializedName("defaultTable")
    private int defaulttable;

    public void setInputplaceholder(String inputplaceholder) {
        this.inputplaceholder = inputplaceholder;
    }

    public String getInputplaceholder() {
        return inputplaceholder;
    }

    public void setShowcontact(boolean showcontact) {
        this.showcontact = showcontact;
    }

    public boolean getShowcontact() {
        return showcontact;
    }

    public void setContacttext(String contacttext) {
        this.contacttext = contacttext;
    }

    public String getContacttext() {
        return contacttext;
    }

    public void setContacttip(String contacttip) {
        this.contacttip = contacttip;
    }

    public String getContacttip() {
        return contacttip;
    }

    public void setShowlink(boolean showlink) {
        this.showlink = showlink;
    }

    public boolean getShowlink() {
        return showlink;
    }

    public void setLinktext(String linktext) {
        this.linktext = linktext;
    }

    public String getLinktext() {
        return linktext;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public void setMaintitle(String maintitle) {
        this.maintitle = maintitle;
    }

    public String getMaintitle() {
        return maintitle;
    }

    public void setVicetitle(String vicetitle) {
        this.vicetitle = vicetitle;
    }

    public String getVicetitle() {
        return vicetitle;
    }

    public void setShowtrybtn(boolean showtrybtn) {
        this.showtrybtn = showtrybtn;
    }

    public boolean getShowtrybtn() {
        return showtrybtn;
    }

    public void setNeedfollowgzh(boolean needfollowgzh) {
        this.needfollowgzh = needfollowgzh;
    }

    public boolean getNeedfollowgzh() {
        return needfollowgzh;
    }

    public void setDefaulttable(int defaulttable) {
        this.defaulttable = defaulttable;
    }

    public int getDefaulttable() {
        return defaulttable;
    }

    /**
     * Lists all twelve fields in declaration order under their Java names, not the JSON keys;
     * strings print in quotes, so a null string shows as 'null'.
     */
    @Override
    public String toString() {
        return "IndexEntity{" +
                "inputplaceholder='" + inputplaceholder + '\'' +
                ", showcontact=" + showcontact +
                ", contacttext='" + contacttext + '\'' +
                ", contacttip='" + contacttip + '\'' +
                ", showlink=" + showlink +
                ", linktext='" + linktext + '\'' +
                ", link='" + link + '\'' +
                ", maintitle='" + maintitle + '\'' +
                ", vicetitle='" + vicetitle + '\'' +
                ", showtrybtn=" + showtrybtn +
                ", needfollowgzh=" + needfollowgzh +
                ", defaulttable=" + defaulttable +
                '}';
    }
}
