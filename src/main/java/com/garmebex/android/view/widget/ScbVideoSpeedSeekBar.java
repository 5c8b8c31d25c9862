/*
 * Draws a horizontal speed selector with five evenly spaced marks and a draggable thumb, and
 * reports a playback speed of 0.25, 0.5, 1, 2 or 4 to a registered ProgressListener. Measuring
 * fixes the width and the thumb's travel. Drawing paints the track, the dots and the thumb from
 * the thumb's center x, and touch handling moves that center x. A drag counts only when the press
 * lands near a mark. On release or cancel the thumb snaps to the nearest mark, onProgressAfter
 * fires, and getSpeed maps the snapped x back to a speed.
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

public class ScbVideoSpeedSeekBar extends View {
    private Drawable mThumb;
    private Drawable mSlideBack;
    private Drawable mDefaultBack;
    private int mSeekBarWidth;
    private int mSeekBarHeight;
    private int mThumbWidth;
    private int mThumbHeight;
    /**
     * Center x of the thumb in pixels. It is -1 until the first measure places it at the middle
     * mark, and every draw, snap and speed lookup reads it.
     */
    private int mThumbCenterPosition;
    private boolean isFirst = true;
    private ProgressListener progressListener;
    private Paint ovalBlackPaint;
    private Paint ovalWritePaint;
    /**
     * Width minus thumb width: the distance the thumb center can travel, from thumbWidth/2 to
     * thumbWidth/2 plus this value.
     */
    private int mSlideTotalDistance = 0;
    /**
     * Set on each press to whether the press landed in a hit zone; move and release do nothing
     * unless it is true.
     */
    private boolean eventTrue = false;

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public ScbVideoSpeedSeekBar(Context context) {
        super(context);
        // -1 marks the thumb as not yet placed, so the first onMeasure can center it while later
        // measures keep its pixel position.
        mThumbCenterPosition = -1;
        init();
    }

    public ScbVideoSpeedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbCenterPosition = -1;
        init();
    }

    public ScbVideoSpeedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThumbCenterPosition = -1;
        init();
    }

    public ScbVideoSpeedSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mThumbCenterPosition = -1;
        init();
    }

    //初始化
    private void init() {
        ovalBlackPaint = new Paint();
        ovalBlackPaint.setColor(getResources().getColor(R.color.colorBlack));
        ovalWritePaint = new Paint();
        ovalWritePaint.setColor(getResources().getColor(R.color.color2F73FA));
        mDefaultBack = getResources().getDrawable(R.drawable.shape_speed_seekbar_default_bg);
        mThumb = getResources().getDrawable(R.mipmap.scb_video_speed_seekbar_slider);
        // The view's height comes from the thumb image; the width taken from the background is
        // only a placeholder that onMeasure replaces.
        mSeekBarHeight = mThumb.getIntrinsicHeight();
        mSeekBarWidth = mDefaultBack.getIntrinsicWidth();
        mThumbHeight = mThumb.getIntrinsicHeight();
        mThumbWidth = mThumb.getIntrinsicWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        mSeekBarWidth = width;
        // place the thumb in the middle (1x) only before it has been positioned
        if (mThumbCenterPosition == -1) {
            mThumbCenterPosition = width / 2;
        }
        mSlideTotalDistance = width - mThumbWidth;
        // The height spec is ignored, so the view is always exactly as tall as the thumb image.
        setMeasuredDimension(width, mThumbHeight);
    }

    private int measureWidth(int measureSpec) {
        // Takes the spec's size whatever its mode, so the bar fills the width its parent offers.
        return MeasureSpec.getSize(measureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division sets the track's band: with a height of 60 it spans y 21 to 36. It runs
        // between the outermost thumb centers.
        mDefaultBack.setBounds(mThumbWidth / 2, mSeekBarHeight / 16 * 7, mSeekBarWidth - mThumbWidth / 2, mSeekBarHeight / 15 * 9);
        mDefaultBack.draw(canvas);
        // The five dots sit at thumbWidth/2 plus 0, 1/4, 1/2, 3/4 and all of the travel distance.
        // The same positions drive hit testing, snapping and speed lookup, so they must change
        // together.
        canvas.drawCircle(mThumbWidth / 2, mSeekBarHeight / 15 * 8, mSeekBarHeight / 8, ovalBlackPaint);
        canvas.drawCircle(mThumbWidth / 2 + (mSeekBarWidth - mThumbWidth) / 4, mSeekBarHeight / 15 * 8, mSeekBarHeight / 8, ovalBlackPaint);
        canvas.drawCircle(mThumbWidth / 2 + (mSeekBarWidth - mThumbWidth) / 2, mSeekBarHeight / 15 * 8, mSeekBarHeight / 8, ovalBlackPaint);
        canvas.drawCircle(mThumbWidth / 2 + (mSeekBarWidth - mThumbWidth) / 4 * 3, mSeekBarHeight / 15 * 8, mSeekBarHeight / 8, ovalBlackPaint);
        canvas.drawCircle(mSeekBarWidth - mThumbWidth / 2, mSeekBarHeight / 15 * 8, mSeekBarHeight / 8, ovalBlackPaint);
        // The thumb is drawn at full height, centered on mThumbCenterPosition.
        mThumb.setBounds(mThumbCenterPosition - mThumbWidth / 2, 0, mThumbCenterPosition + mThumbWidth / 2, mSeekBarHeight);
        mThumb.draw(canvas);
    }

    private void drawWriteOval(Canvas canvas) {
        canvas.drawCircle(mSeekBarWidth / 2, mSeekBarHeight / 2, mSeekBarHeight / 8 * 3, ovalWritePaint);
        if (mThumbCenterPosition <= mThumbWidth / 2) {
            canvas.drawCircle(mThumbWidth / 2, mSeekBarHeight / 2, mSeekBarHeight / 8 * 3, ovalWritePaint);
        }
        if (mThumbCenterPosition <= mThumbWidth / 2 + (mSeekBarWidth - mThumbWidth) / 4) {
            canvas.drawCircle(mThumbWidth / 2 + (mSeekBarWidth - mThumbWidth) / 4, mSeekBarHeight / 2, mSeekBarHeight / 8 * 3, ovalWritePaint);
        }
        if (mThumbCenterPosition >= mThumbWidth / 2 + (mSeekBarWidth - mThumbWidth) / 4 * 3) {
            canvas.drawCircle(mThumbWidth / 2 + (mSeekBarWidth - mThumbWidth) / 4 * 3, mSeekBarHeight / 2, mSeekBarHeight / 8 * 3, ovalWritePaint);
        }
        if (mThumbCenterPosition >= mSeekBarWidth - mThumbWidth / 2) {
            canvas.drawCircle(mSeekBarWidth - mThumbWidth / 2, mSeekBarHeight / 2, mSeekBarHeight / 8 * 3, ovalWritePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press decides for the whole gesture whether the thumb can be dragged; a
                // press between zones leaves the thumb where it is.
                eventTrue = eventTrue(event.getX());
                // Fires only on a press inside a hit zone.
                if (eventTrue && progressListener != null)
                    progressListener.onProgressBefore();
                break;
            case MotionEvent.ACTION_MOVE:
                if (eventTrue) {
                    // Clamps the center to the travel range so the thumb never leaves the track;
                    // otherwise the center follows the finger's x, truncated to an int.
                    if (event.getX() < 0 || event.getX() <= mThumbWidth / 2) {
                        mThumbCenterPosition = mThumbWidth / 2;
                    } else if (event.getX() >= mSeekBarWidth - mThumbWidth / 2) {
                        mThumbCenterPosition = mSlideTotalDistance + mThumbWidth/2;
                    } else {
                        mThumbCenterPosition = (int) (event.getX());
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            // A cancelled gesture is finished the same way as a lift: snap, notify, report the
            // speed.
            case MotionEvent.ACTION_UP:
                if (eventTrue) {
                    // snap the thumb to the nearest of the five speed marks
                    if (mThumbCenterPosition >= 0 && mThumbCenterPosition > mThumbWidth / 2) {
                        // Boundaries lie halfway between marks, an eighth of the travel from each.
                        // With width 500 and thumb 40 the travel is 460, the marks are 20, 135,
                        // 250, 365 and 480, and the boundaries are 77, 191, 307 and 419. So a
                        // release at 300 snaps to 250 and one at 310 snaps to 365.
                        if (mThumbCenterPosition > mThumbWidth / 2 + (mSeekBarWidth - mThumbWidth) / 8) {
                            if (mThumbWidth / 2 + (mSeekBarWidth - mThumbWidth) / 8 < mThumbCenterPosition && mThumbCenterPosition <= mThumbWidth / 2 + (mSeekBarWidth - mThumbWidth) / 8 * 3) {
                                mThumbCenterPosition = mThumbWidth / 2 + (mSeekBarWidth - mThumbWidth) / 4;
                            } else if (mThumbWidth / 2 + (mSeekBarWidth - mThumbWidth) / 8 * 3 < mThumbCenterPosition && mThumbCenterPosition <= mSeekBarWidth / 2 + (mSeekBarWidth - mThumbWidth) / 8) {
                                mThumbCenterPosition = mSeekBarWidth / 2;
                            } else if (mSeekBarWidth / 2 + (mSeekBarWidth - mThumbWidth) / 8 <= mThumbCenterPosition && mThumbCenterPosition <= mThumbWidth / 2 + (mSeekBarWidth - mThumbWidth) / 8 * 7) {
                                mThumbCenterPosition = mThumbWidth / 2 + (mSeekBarWidth - mThumbWidth) / 4 * 3;
                            } else {
                                mThumbCenterPosition = mSeekBarWidth - mThumbWidth / 2;
                            }
                        } else {
                            mThumbCenterPosition = mThumbWidth / 2;
                        }
                    } else {
                        mThumbCenterPosition = mThumbWidth / 2;
                    }
                    // onProgressAfter fires before getSpeed delivers onProgressChanged, so a
                    // listener sees the end of the drag before the new speed.
                    if (progressListener != null)
                        progressListener.onProgressAfter();
                    invalidate();
                    // getSpeed compares against the exact mark values just assigned, so snapping
                    // and lookup must compute the marks identically.
                    getSpeed();
                }
                break;
            default:
                break;
        }
        return true;
    }

    // whether the touch x lies within a thumb width around one of the speed marks
    private boolean eventTrue(float mThumbCenterPosition) {
        // The parameter is the touch x, not the field of the same name. Each zone is one thumb
        // width wide, from a mark's left thumb edge to its right. With width 500 and thumb 40 the
        // zones are 0 to 40, 115 to 155, 230 to 270, 345 to 385 and 460 to 500, so a press at 200
        // starts no drag.
        if ((mThumbWidth >= mThumbCenterPosition && mThumbCenterPosition >= 0) ||
                ((mSeekBarWidth - mThumbWidth) / 4 <= mThumbCenterPosition && mThumbCenterPosition <= (mSeekBarWidth - mThumbWidth) / 4 + mThumbWidth) ||
                (mSeekBarWidth / 2 - mThumbWidth / 2 <= mThumbCenterPosition && mThumbCenterPosition <= mSeekBarWidth / 2 + mThumbWidth / 2) ||
                ((mSeekBarWidth - mThumbWidth) / 4 * 3 <= mThumbCenterPosition && mThumbCenterPosition <= (mSeekBarWidth - mThumbWidth) / 4 * 3 + mThumbWidth) ||
                (mSeekBarWidth - mThumbWidth <= mThumbCenterPosition && mThumbCenterPosition <= mSeekBarWidth)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Callbacks fire in this order: onProgressBefore on a press in a hit zone, then
     * onProgressAfter and onProgressChanged on release or cancel. None fire for presses outside
     * the zones.
     */
    public interface ProgressListener {
        void onProgressBefore();

        void onProgressAfter();

        void onProgressChanged(float speed);
    }

    /**
     * Maps the thumb center to a speed by exact comparison with the first four marks, from 0.25 at
     * the left to 2. Any position matching none of them, including the right end, reports 4. Being
     * public, it can be called to re-send the current speed; it does nothing without a listener.
     */
    public void getSpeed() {
        if (progressListener == null) {
            return;
        }
        if (mThumbCenterPosition == mThumbWidth / 2) {
            progressListener.onProgressChanged(0.25f);
        } else if (mThumbCenterPosition == mThumbWidth / 2 + (mSeekBarWidth - mThumbWidth) / 4) {
            progressListener.onProgressChanged(0.5f);
        } else if (mThumbCenterPosition == mSeekBarWidth / 2) {
            progressListener.onProgressChanged(1);
        } else if (mThumbCenterPosition == mThumbWidth / 2 + (mSeekBarWidth - mThumbWidth) / 4 * 3) {
            progressListener.onProgressChanged(2);
        } else {
            progressListener.onProgressChanged(4);
        }
    }

    public void reset() {
        isFirst = true;
        invalidate();
    }

}
