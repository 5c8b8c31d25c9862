/*
 * Plain data holder for one fetched material item, with a nested Quality type listing alternative
 * sources, each with its own format. Every field has a getter and setter and no logic, so unset
 * fields stay null, or false for the two booleans. No serialVersionUID is declared, so Java
 * derives one from the class shape, and adding or removing fields changes it.
 */
package com.garmebex.android.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One item of fetched material. Lists of it travel in Bundles, so it and Quality are Serializable.
 */
public class MaterialEntity implements Serializable {

    /**
     * "video", "image", "audio" or "text".
     */
    private String type;
    private String src;
    private String title;
    private String cover;
    private String audio;
    private String content;
    /**
     * List is not Serializable itself; serializing this entity works only if this list and quality
     * hold serializable implementations such as ArrayList.
     */
    private List<String> tsList;
    private List<Quality> quality;
    private boolean convert;
    /**
     * Defaults to false and changes only through setSelect; nothing here ties it to the other
     * fields.
     */
    private boolean select;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getTsList() {
        return tsList;
    }

    public void setTsList(List<String> tsList) {
        this.tsList = tsList;
    }

    public List<Quality> getQuality() {
        return quality;
    }

    public void setQuality(List<Quality> quality) {
        this.quality = quality;
    }

    public boolean isConvert() {
        return convert;
    }

    public void setConvert(boolean convert) {
        this.convert = convert;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Prints content in full, so a long text item gives a long string.
     */
    @Override
    public String toString() {
        return "MaterialEntity{" +
                "type='" + type + '\'' +
                ", src='" + src + '\'' +
                ", title='" + title + '\'' +
                ", cover='" + cover + '\'' +
                ", audio='" + audio + '\'' +
                ", content='" + content + '\'' +
                ", tsList=" + tsList +
                ", quality=" + quality +
                ", convert=" + convert +
                ", select=" + select +
                '}';
    }

    /**
     * Static, so serializing a Quality does not pull in an enclosing MaterialEntity.
     */
    public static class Quality implements Serializable {

        private String src;
        private String format;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        @Override
        public String toString() {
            return "Quality{" +
                    "src='" + src + '\'' +
                    ", format='" + format + '\'' +
                    '}';
        }
    }
}
