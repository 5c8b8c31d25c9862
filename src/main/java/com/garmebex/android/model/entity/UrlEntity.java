package com.garmebex.android.model.entity;

import java.io.Serializable;

/**
 * Where a pasted link leads: the page url, the user agent to fetch it with (uag), browse == 0 to
 * fetch the material directly, ladder == 1 to probe reachability first.
 */
public class UrlEntity implements Serializable {

    private String url;
    private String uag;
    private int browse;
    private int ladder;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUag() {
        return uag;
    }

    public void setUag(String uag) {
        this.uag = uag;
    }

    public int getBrowse() {
        return browse;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }

    public int getLadder() {
        return ladder;
    }

    public void setLadder(int ladder) {
        this.ladder = ladder;
    }

    @Override
    public String toString() {
        return "UrlEntity{" +
                "url='" + url + '\'' +
                ", uag='" + uag + '\'' +
                ", browse=" + browse +
                ", ladder=" + ladder +
                '}';
    }
}
