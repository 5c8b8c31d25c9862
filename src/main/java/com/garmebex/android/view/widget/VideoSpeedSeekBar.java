/*
 * Horizontal slider for playback speed from 0.25 to 4. It draws a track, a white marker at the 1x
 * point and a highlight between that marker and the thumb. onMeasure fixes the width and puts the
 * thumb on the marker the first time, and again after reset. Dragging moves the thumb centre
 * within the track ends. Each move redraws the view and sends the speed from getSpeed to the
 * listener, with press and release signalled separately.
 */
package com.garmebex.android.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garmebex.android.R;

public class VideoSpeedSeekBar extends View {
    private Drawable mThumb;//滑块
    private Drawable mDefaultBack;//底色
    private Drawable mSlideBack;//滑动位置颜色
    private Paint ovalPaint;//实际进度点的画笔
    /**
     * Taken from the thumb image; the view's height equals the thumb height.
     */
    private int mSeekBarHeight;//滑动条总高度
    /**
     * Starts as the background's intrinsic width but is replaced by the measured width in
     * onMeasure.
     */
    private int mSeekBarWidth;//滑动总宽度
    private int mThumbWidth;//滑块宽度
    private int mThumbHeight;//滑块高度
    /**
     * Thumb centre x in pixels; drawing, dragging and getSpeed all read it.
     */
    private int mThumbCenterPosition = 0;//滑块中心位置
    /**
     * Travel of the thumb's left edge; the rightmost centre is this plus half the thumb width.
     */
    private int mSlideTotalDistance = 0;//滑动到右边距离
    /**
     * True until the first measure, and set again by reset, so later layouts keep a dragged
     * position.
     */
    private boolean isFirst = true;
    private ProgressListener progressListener;

    public VideoSpeedSeekBar(Context context) {
        super(context);
        init();
    }

    public VideoSpeedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoSpeedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VideoSpeedSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    private void init() {
        ovalPaint = new Paint();//初始化画笔
        ovalPaint.setColor(getResources().getColor(R.color.colorWhite));
        mThumb = getResources().getDrawable(R.mipmap.scb_video_speed_seekbar_slider);//获取滑块
        mDefaultBack = getResources().getDrawable(R.drawable.shape_speed_seekbar_default_bg);//获取背景
        mSlideBack = getResources().getDrawable(R.drawable.shape_speed_seekbar_slide_color);//实际位置颜色
        mSeekBarHeight = mThumb.getIntrinsicHeight();//滑动条总高度
        mSeekBarWidth = mDefaultBack.getIntrinsicWidth();//滑动总宽度
        mThumbHeight = mThumb.getIntrinsicHeight();//滑块高度
        mThumbWidth = mThumb.getIntrinsicWidth();//滑块宽
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mSeekBarWidth = measureWidth(widthMeasureSpec);
        if (isFirst) {
            // Marker sits at 0.2 of the width: width 750 puts it at 150.
            mThumbCenterPosition = (int) (mSeekBarWidth / 3.75 * 0.75);
        }
        isFirst = false;
        mSlideTotalDistance = mSeekBarWidth - mThumbWidth;
        // Height always follows the thumb image, whatever the height spec asks for.
        setMeasuredDimension(mSeekBarWidth, mThumbHeight);
    }

    private int measureWidth(int measureSpec) {
        return MeasureSpec.getSize(measureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track is inset by half a thumb at each end so the thumb centre can reach both ends.
        // It covers 3/8 to 5/8 of the height, so height 40 gives 15 to 25.
        mDefaultBack.setBounds(mThumbWidth / 2, mSeekBarHeight / 8 * 3, mSeekBarWidth - mThumbWidth / 2, mSeekBarHeight / 8 * 5);

        mDefaultBack.draw(canvas);//绘制背景

        // Highlight runs from the marker to the thumb on whichever side the thumb is; at the
        // marker it has zero width.
        if (mThumbCenterPosition > mSeekBarWidth / 3.75 * 0.75) {
            mSlideBack.setBounds((int) (mSeekBarWidth / 3.75 * 0.75), mSeekBarHeight / 8 * 3, mThumbCenterPosition, mSeekBarHeight / 8 * 5);

        } else if (mThumbCenterPosition < mSeekBarWidth / 3.75 * 0.75) {
            mSlideBack.setBounds(mThumbCenterPosition, mSeekBarHeight / 8 * 3, (int) (mSeekBarWidth / 3.75 * 0.75), mSeekBarHeight / 8 * 5);

        } else {
            mSlideBack.setBounds(mThumbCenterPosition, mSeekBarHeight / 8 * 3, (int) (mSeekBarWidth / 3.75 * 0.75), mSeekBarHeight / 8 * 5);

        }

        mSlideBack.draw(canvas);//绘制实际进度


        // Marker dot at 1x: height 32 gives a centre y of 16 - 2 = 14 and a radius of 8.
        canvas.drawCircle((int) (mSeekBarWidth / 3.75 * 0.75), mSeekBarHeight / 2 - mSeekBarHeight / 16, mSeekBarHeight / 4, ovalPaint);

        mThumb.setBounds(mThumbCenterPosition - mThumbWidth / 2, 0, mThumbCenterPosition + mThumbWidth / 2, mSeekBarHeight);
        mThumb.draw(canvas);//绘制滑动块
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only moves change the position, so a tap without dragging leaves the speed unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (progressListener != null) {
                    progressListener.onProgressBefore();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Clamps the centre to the ends of the track, so a finger dragged past either edge
                // stops the thumb there.
                if (event.getX() < 0 || event.getX() <= mThumbWidth / 2) {
                    mThumbCenterPosition = mThumbWidth / 2;
                } else {
                    if (event.getX() >= mSeekBarWidth - mThumbWidth / 2) {
                        mThumbCenterPosition = mSlideTotalDistance + mThumbWidth / 2;
                    } else {
                        mThumbCenterPosition = (int) event.getX();
                    }
                }
                invalidate();
                getSpeed(mThumbCenterPosition);
                break;
            case MotionEvent.ACTION_UP:
                if (progressListener != null) {
                    progressListener.onProgressAfter();
                }
                break;
        }
        // Consuming every event keeps the following move and up events coming to this view.
        return true;
    }

    public void getSpeed(int slideProgress) {
        if (progressListener == null) {
            return;
        }
        // The two ends and the marker snap to exactly 0.25, 1 and 4. Between them the value is
        // linear: width 750, thumb 30, centre 360 gives (360-15)*3.75/720 + 0.25 = 2.046875.
        if (slideProgress == mThumbWidth / 2) {
            progressListener.onProgressChanged(0.25f);
        } else if (slideProgress == (int) (mSeekBarWidth / 3.75 * 0.75)) {
            // Without this, width 750 and thumb 30 would map the marker at 150 to 135 * 3.75 / 720
            // + 0.25 = 0.953125 instead of 1.
            progressListener.onProgressChanged(1.00f);
        } else if (slideProgress == mSlideTotalDistance + mThumbWidth / 2) {
            progressListener.onProgressChanged(4.00f);
        } else {
            // At the ends of the track this gives 0.25 at the left end and 3.75 + 0.25 = 4 at the
            // right end.
            progressListener.onProgressChanged((float) ((slideProgress - mThumbWidth / 2) * 3.75 / (mSeekBarWidth - mThumbWidth) + 0.25));
        }
    }

    /**
     * 重置滑块位置
     */
    public void reset() {
        // onMeasure puts the thumb back on the 1x marker; requestLayout makes it run again.
        isFirst = true;
        requestLayout();
        invalidate();
    }

    /**
     * Before and after bracket a gesture on press and release; changed fires on each move while a
     * listener is set.
     */
    public interface ProgressListener {
        void onProgressChanged(float progress);

        void onProgressBefore();

        void onProgressAfter();
    }
}
