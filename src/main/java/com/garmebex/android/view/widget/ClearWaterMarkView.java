/*
 * A draggable overlay that inflates a layout holding a delete icon and follows the finger inside
 * its parent. On touch down it records its own position and the raw screen point; each move adds
 * the finger's raw travel to that start and applies it on each axis only if the view's centre
 * stays within the width and height given to setParentParam. Tapping the icon hands this view to
 * the registered DeleteViewListener. While both limits are still zero, a move passes only if it
 * puts the centre exactly on the parent's left or top edge.
 */
package com.garmebex.android.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garmebex.android.R;

public class ClearWaterMarkView extends RelativeLayout {
    private DeleteViewListener deleteViewListener;
    /**
     * For touch events
     */
    float mOriginalX;
    float mOriginalY;
    float mOriginalRawX;
    float mOriginalRawY;

    private int pStartX = 0;
    private int pStartY = 0;
    private int pWidth = 0;
    private int pHeight = 0;
    private ImageView imageView;

    public ClearWaterMarkView(Context context) {
        super(context);
        initView(context);
    }

    public ClearWaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public ClearWaterMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public interface DeleteViewListener {
        void deleteView(View view);
    }

    public void setDeleteViewListener(DeleteViewListener deleteViewListener) {
        this.deleteViewListener = deleteViewListener;
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_clear_watermark, this);
        imageView = (ImageView) rootView.findViewById(R.id.iv_delete);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must already be set through setDeleteViewListener, since this call
                // has no null check.
                deleteViewListener.deleteView(ClearWaterMarkView.this);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                changeOriginalTouchParams(event);
                break;
            case MotionEvent.ACTION_MOVE:
                checkBound(event);
                break;
            case MotionEvent.ACTION_UP:
                Rect rect = new Rect();
                this.getGlobalVisibleRect(rect);
                break;
            default:
                break;
        }
        // Returning true for every action claims the gesture, so the move and up events that
        // follow a down keep arriving here.
        return true;
    }


    /**
     * Move the view with the touch, keeping its centre within the parent bounds
     */
    private void checkBound(MotionEvent event) {
        // Raw screen coordinates are used so the finger's travel is not skewed by the view moving
        // under it during the drag.
        float y = mOriginalY + event.getRawY() - mOriginalRawY;
        float x = mOriginalX + event.getRawX() - mOriginalRawX;

        int[] location = new int[2];
        this.getLocationOnScreen(location);

        // Because setX stores x minus getLeft as the translation, these offsets are the
        // translations the move would apply.
        float xOffset = x - this.getLeft();
        float yOffset = y - this.getTop();

        // These limits keep the centre between 0 and the parent size: with left 100, width 40 and
        // pWidth 300, offsets from -120 to 180 pass, so x 250 is applied while x 290 is not.
        int leftMax = -(this.getWidth() / 2 + this.getLeft());
        int rightMax = pWidth - this.getLeft() - this.getWidth() / 2;
        int topMax = -(this.getHeight() / 2 + this.getTop());
        int bottomMax = pHeight - this.getTop() - this.getHeight() / 2;
        // Each axis is checked on its own, so reaching one edge still lets the view slide along
        // the other.
        if (xOffset >= leftMax && xOffset <= rightMax) {
            this.setX(x);
        }
        if (yOffset >= topMax && yOffset <= bottomMax) {
            this.setY(y);
        }
    }

    /**
     * Save touch scroll data points
     */
    private void changeOriginalTouchParams(MotionEvent event) {
        // getX includes any earlier translation, so a new drag resumes from where the last one
        // left the view.
        mOriginalX = this.getX();
        mOriginalY = this.getY();
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
    }


    /**
     * Set the start position and size of the parent
     */
    public void setParentParam(int pStartX, int pStartY, int pWidth, int pHeight) {
        this.pStartX = pStartX;
        this.pStartY = pStartY;
        this.pWidth = pWidth;
        this.pHeight = pHeight;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

}
