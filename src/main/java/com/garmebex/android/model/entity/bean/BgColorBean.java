package com.garmebex.android.model.entity.bean;

/**
 * A canvas background choice; colorImage is the drawable resource id of its swatch.
 */
public class BgColorBean {
    private int colorImage;

    public BgColorBean(int colorImage) {
        this.colorImage = colorImage;
    }

    public int getColorImage() {
        return colorImage;
    }

    public void setColorImage(int colorImage) {
        this.colorImage = colorImage;
    }
}
