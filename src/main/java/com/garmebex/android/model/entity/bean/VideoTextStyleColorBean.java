/*
 * Pairs a colour string with a selected flag; unlike the entity classes it is not Serializable.
 */
package com.garmebex.android.model.entity.bean;

/**
 * A text colour choice, as a colour string such as "#FFFFFFFF".
 */
public class VideoTextStyleColorBean {
    private String color;
    /**
     * The accessors drop the field's prefix: isSelect() reads it and setSelect() writes it.
     */
    private boolean isSelect;

    public VideoTextStyleColorBean(String color, boolean isSelect) {
        this.color = color;
        this.isSelect = isSelect;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
