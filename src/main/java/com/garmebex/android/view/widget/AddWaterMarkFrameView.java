/*
 * A RelativeLayout container whose three constructors each pass their arguments to the matching
 * superclass constructor and keep the given Context in a field; it adds no layout, drawing or
 * touch handling of its own.
 */
package com.garmebex.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AddWaterMarkFrameView extends RelativeLayout {
    private Context mContext;

    public AddWaterMarkFrameView(Context context) {
        super(context);
        this.mContext=context;

    }

    public AddWaterMarkFrameView(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.mContext=context;

    }

    public AddWaterMarkFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        this.mContext=context;
    }
}
