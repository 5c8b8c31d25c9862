/*
 * Carries a list of strings inside an android.os.Binder and hands the same list back through
 * getData.
 */
package com.garmebex.android.model.entity.binder;

import android.os.Binder;

import java.util.List;

public class StringBinder extends Binder {

    /**
     * Final, so the list reference cannot be swapped after construction, though the list's
     * contents can still change.
     */
    private final List<String> list;

    public StringBinder(List<String> list) {
        this.list = list;
    }

    public List<String> getData() {
        return this.list;
    }
}
