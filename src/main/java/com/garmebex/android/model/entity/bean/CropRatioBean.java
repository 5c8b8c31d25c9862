/*
 * Mutable record of two int values, a ratioSize label, a width, a height and a selection flag, all
 * supplied through one six-argument constructor.
 */
package com.garmebex.android.model.entity.bean;

public class CropRatioBean {
    private int ratioNor;
    private int ratioSelect;
    /**
     * Nothing links ratioSize to width and height, so the caller must keep the label matching the
     * numbers; no field is checked for zero or negative values.
     */
    private String ratioSize;
    private int width;
    private int height;
    private boolean isSelect;

    public CropRatioBean(int ratioNor, int ratioSelect, String ratioSize, int width, int height, boolean isSelect) {
        this.ratioNor = ratioNor;
        this.ratioSelect = ratioSelect;
        this.ratioSize = ratioSize;
        this.width = width;
        this.height = height;
        this.isSelect = isSelect;
    }

    public int getRatioNor() {
        return ratioNor;
    }

    public void setRatioNor(int ratioNor) {
        this.ratioNor = ratioNor;
    }

    public int getRatioSelect() {
        return ratioSelect;
    }

    public void setRatioSelect(int ratioSelect) {
        this.ratioSelect = ratioSelect;
    }

    public String getRatioSize() {
        return ratioSize;
    }

    public void setRatioSize(String ratioSize) {
        this.ratioSize = ratioSize;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The parameter is named select, so assigning to isSelect needs no this qualifier.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
