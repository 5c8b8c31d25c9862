/*
 * Mutable pair of int values with a selection flag.
 */
package com.garmebex.android.model.entity.bean;

public class BgImageBean {
    private int ImageMin;
    private int ImageMax;
    /**
     * This false initializer is always overwritten, since the only constructor assigns isSelect.
     */
    private boolean isSelect = false;

    public BgImageBean(int imageMin, int imageMax, boolean isSelect) {
        // The parameters differ from the fields only in case, so these assignments reach the
        // fields; same-case names would assign the parameters to themselves.
        ImageMin = imageMin;
        ImageMax = imageMax;
        this.isSelect = isSelect;
    }

    public int getImageMin() {
        return ImageMin;
    }

    public void setImageMin(int imageMin) {
        ImageMin = imageMin;
    }

    public int getImageMax() {
        return ImageMax;
    }

    public void setImageMax(int imageMax) {
        ImageMax = imageMax;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
