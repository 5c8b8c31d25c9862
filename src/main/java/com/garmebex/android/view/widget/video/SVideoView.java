package com.garmebex.android.view.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that takes the whole area its layout gives it instead of shrinking to the video's
 * aspect ratio, so the screen that holds it decides the shape of the picture.
 */
public class SVideoView extends VideoView {

    public SVideoView(Context context) {
        super(context);
    }

    public SVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
