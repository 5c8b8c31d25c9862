/*
 * Wraps a list of MaterialEntity in an android.os.Binder so the list can travel wherever an
 * IBinder is accepted and be read back with getData.
 */
package com.garmebex.android.model.entity.binder;

import android.os.Binder;

import com.garmebex.android.model.entity.MaterialEntity;

import java.util.List;

public class MaterialBinder extends Binder {

    private List<MaterialEntity>list;

    public MaterialBinder(List<MaterialEntity>list) {
        this.list = list;
    }

    /**
     * Returns the same list reference that was passed to the constructor, so changes by either
     * holder are seen by both.
     */
    public List<MaterialEntity> getData() {
        return list;
    }
}
