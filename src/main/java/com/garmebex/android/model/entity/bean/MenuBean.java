package com.garmebex.android.model.entity.bean;

/**
 * A tool of the home menu. name is the tool id, pictureName the mipmap name of its icon. Lists of
 * it are kept in PreferenceSource as Gson JSON.
 */
public class MenuBean {
    private int name;
    private String pictureName;
    private String text;
    private boolean isSelect;

    public MenuBean(int name, String pictureName, String text, boolean isSelect) {
        this.name = name;
        this.pictureName = pictureName;
        this.text = text;
        this.isSelect = isSelect;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
