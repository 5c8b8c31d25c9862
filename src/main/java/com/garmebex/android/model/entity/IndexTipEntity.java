/*
 * Read-only Serializable pair of a show flag and a text; with no setters or constructor, its
 * fields are set only reflectively, such as by Gson, or by deserialization.
 */
package com.garmebex.android.model.entity;

import java.io.Serializable;

public class IndexTipEntity  implements Serializable {

    private boolean show;
    private String text;

    public boolean isShow() {
        return show;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "IndexTipEntity{" +
                "show=" + show +
                ", text='" + text + '\'' +
                '}';
    }
}
