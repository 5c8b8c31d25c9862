/*
 * Mirrors a nested response: XianYuEntity holds an api string and a Data, Data holds one ItemDo,
 * and ItemDo holds a description, one VideoPlayInfo and a list of ImageInfos. Every type is
 * Serializable, with getters, setters and a toString that prints its nested objects through their
 * own toString, so logging the root prints the whole tree. The nested types are non-static inner
 * classes, so each instance keeps a reference to an enclosing XianYuEntity, and Java serialization
 * writes that outer object out along with it.
 */
package com.garmebex.android.model.entity.xianyuentity;

import java.io.Serializable;
import java.util.List;

public class XianYuEntity implements Serializable {

    private String api;
    private Data data;


    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "XianYuEntity{" +
                "api='" + api + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Being an inner class, Data can only be constructed from an existing XianYuEntity, as in
     * outer.new Data(); the same holds for every nested type below.
     */
    public class Data implements Serializable {

        /**
         * Spelled itemDO while its type is ItemDo; getItemDO and setItemDO keep the field's
         * spelling.
         */
        private ItemDo itemDO;

        public ItemDo getItemDO() {
            return itemDO;
        }

        public void setItemDO(ItemDo itemDO) {
            this.itemDO = itemDO;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "itemDO=" + itemDO +
                    '}';
        }
    }

    public class ItemDo implements Serializable {

        private VideoPlayInfo videoPlayInfo;
        private String desc;
        /**
         * Stays null until set, because nothing here creates an empty list, so callers that
         * iterate it must check for null first.
         */
        private List<ImageInfos> imageInfos;

        public VideoPlayInfo getVideoPlayInfo() {
            return videoPlayInfo;
        }

        public void setVideoPlayInfo(VideoPlayInfo videoPlayInfo) {
            this.videoPlayInfo = videoPlayInfo;
        }

        public List<ImageInfos> getImageInfos() {
            return imageInfos;
        }

        public void setImageInfos(List<ImageInfos> imageInfos) {
            this.imageInfos = imageInfos;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        @Override
        public String toString() {
            return "ItemDo{" +
                    "videoPlayInfo=" + videoPlayInfo +
                    ", imageInfos=" + imageInfos +
                    ", desc='" + desc + '\'' +
                    '}';
        }
    }

    /**
     * All ten fields are Strings, including the dimensions, videoId and major, whereas ImageInfos
     * uses int and boolean for the same names. Numeric use needs parsing, for example
     * Integer.parseInt(getWidthSize()), which throws NumberFormatException on null or non-numeric
     * text.
     */
    public class VideoPlayInfo implements Serializable{

        private String major;
        private String ld320pUrl;
        private String sd480pUrl;
        private String videoId;
        private String widthSize;
        private String heightSize;
        private String type;
        private String mtsVid;
        private String url;
        private String playUrl;

        public void setMajor(String major) {
            this.major = major;
        }

        public String getMajor() {
            return major;
        }

        public void setLd320pUrl(String ld320pUrl) {
            this.ld320pUrl = ld320pUrl;
        }

        public String getLd320pUrl() {
            return ld320pUrl;
        }

        public void setSd480pUrl(String sd480pUrl) {
            this.sd480pUrl = sd480pUrl;
        }

        public String getSd480pUrl() {
            return sd480pUrl;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setWidthSize(String widthSize) {
            this.widthSize = widthSize;
        }

        public String getWidthSize() {
            return widthSize;
        }

        public void setHeightSize(String heightSize) {
            this.heightSize = heightSize;
        }

        public String getHeightSize() {
            return heightSize;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setMtsVid(String mtsVid) {
            this.mtsVid = mtsVid;
        }

        public String getMtsVid() {
            return mtsVid;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        @Override
        public String toString() {
            // Every value is wrapped in single quotes, so a null field prints as 'null' and cannot
            // be told apart from the literal text null.
            return "VideoPlayInfo{" +
                    "major='" + major + '\'' +
                    ", ld320pUrl='" + ld320pUrl + '\'' +
                    ", sd480pUrl='" + sd480pUrl + '\'' +
                    ", videoId='" + videoId + '\'' +
                    ", widthSize='" + widthSize + '\'' +
                    ", heightSize='" + heightSize + '\'' +
                    ", type='" + type + '\'' +
                    ", mtsVid='" + mtsVid + '\'' +
                    ", url='" + url + '\'' +
                    ", playUrl='" + playUrl + '\'' +
                    '}';
        }
    }

    /**
     * Fields are primitives, so values that are never set read back as false or 0 rather than
     * null; an image whose widthSize is 0 looks the same as one whose width was never filled in.
     */
    public class ImageInfos implements Serializable{

        private boolean major;
        private int videoId;
        private int widthSize;
        private int heightSize;
        private int type;
        private String url;

        public boolean isMajor() {
            return major;
        }

        public void setMajor(boolean major) {
            this.major = major;
        }

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public int getWidthSize() {
            return widthSize;
        }

        public void setWidthSize(int widthSize) {
            this.widthSize = widthSize;
        }

        public int getHeightSize() {
            return heightSize;
        }

        public void setHeightSize(int heightSize) {
            this.heightSize = heightSize;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            // Only url is quoted; the primitives print bare, for example major=true,
            // widthSize=720.
            return "ImageInfos{" +
                    "major=" + major +
                    ", videoId=" + videoId +
                    ", widthSize=" + widthSize +
                    ", heightSize=" + heightSize +
                    ", type=" + type +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
