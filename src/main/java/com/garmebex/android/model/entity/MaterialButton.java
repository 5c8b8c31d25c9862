/*
 * Serializable holder of a single text value, with a toString that shows it in quotes.
 */
package com.garmebex.android.model.entity;

import java.io.Serializable;

public class MaterialButton implements Serializable {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "MaterialButton{" +
                "text='" + text + '\'' +
                '}';
    }
}
