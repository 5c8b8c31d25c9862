/*
 * Data holder for a notice shown in a dialog, with a nested btn type for its single action.
 * Accessors carry the snake_case field names, as in isShow_notice and setAllow_close, and hold no
 * logic, so unset lists and strings stay null and both flags stay false. Both it and btn are
 * Serializable, but serializing a notice also requires the content and image lists to be
 * serializable implementations.
 */
package com.garmebex.android.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A notice to show in a dialog: title, sender nickname, text lines, pictures and one button.
 */
public class NoticeEntity implements Serializable {

    private boolean show_notice;
    private String title;
    private String nickname;
    private List<String> content;
    private List<String> image;
    /**
     * The field shares its name with its type; Java keeps type and variable names apart, so in
     * this class btn in an expression means this field.
     */
    private btn btn;
    private boolean allow_close;

    public boolean isShow_notice() {
        return show_notice;
    }

    public void setShow_notice(boolean show_notice) {
        this.show_notice = show_notice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public btn getBtn() {
        return btn;
    }

    public void setBtn(btn btn) {
        this.btn = btn;
    }

    public boolean isAllow_close() {
        return allow_close;
    }

    public void setAllow_close(boolean allow_close) {
        this.allow_close = allow_close;
    }

    @Override
    public String toString() {
        return "NoticeEntity{" +
                "show_notice=" + show_notice +
                ", title='" + title + '\'' +
                ", nickname='" + nickname + '\'' +
                ", content=" + content +
                ", image=" + image +
                ", btn=" + btn +
                ", allow_close=" + allow_close +
                '}';
    }

    /**
     * The dialog's button: its text, and what it does (type, e.g. "link", with its link).
     */
    public static class btn implements Serializable {

        /**
         * The three strings are independent; nothing here checks them against each other.
         */
        private String text;
        private String type;
        private String link;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        @Override
        public String toString() {
            // Printed under the lower-case class name btn, which NoticeEntity's toString embeds
            // through its btn field.
            return "btn{" +
                    "text='" + text + '\'' +
                    ", type='" + type + '\'' +
                    ", link='" + link + '\'' +
                    '}';
        }
    }
}
