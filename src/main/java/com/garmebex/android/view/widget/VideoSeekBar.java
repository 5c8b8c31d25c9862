package com.garmebex.android.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.garmebex.android.util.PxUtils;

/**
 * A strip of frames of a video with the playback position as a line. In cut mode two handles mark
 * the part to keep, the rest is shaded, and dragging a handle reports the new start and end.
 * All times are milliseconds.
 */
public class VideoSeekBar extends FrameStripView {

    public interface SlideListener {
        /**
         * The kept part after a handle moved, in milliseconds.
         */
        void clipTime(float start, float end);
    }

    private static final int THUMB_COUNT = 10;

    private String videoUri;
    private boolean isUri;
    private int videoDuration = 0;

    private float startTime = 0;
    private float endTime = 0;
    private int progress = 0;
    private boolean isDrawProgress = false;
    private boolean isCutMode = false;
    private SlideListener slideListener;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_START = 1;
    private static final int DRAG_END = 2;
    private int dragHandle = DRAG_NONE;

    private final Paint shadePaint = new Paint();
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF handleRect = new RectF();
    private float handleWidth;
    private float touchSlop;

    public VideoSeekBar(Context context) {
        super(context);
        init();
    }

    public VideoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        handleWidth = PxUtils.dip2px(getContext(), 12);
        touchSlop = PxUtils.dip2px(getContext(), 20);
        defaultHeight = PxUtils.dip2px(getContext(), 55);
        emptyPaint.setColor(Color.parseColor("#33FFFFFF"));
        shadePaint.setColor(Color.parseColor("#B3000000"));
        progressPaint.setColor(Color.WHITE);
        progressPaint.setStrokeWidth(PxUtils.dip2px(getContext(), 2));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.parseColor("#2F73FA"));
        framePaint.setStrokeWidth(PxUtils.dip2px(getContext(), 2));
        handlePaint.setColor(Color.parseColor("#2F73FA"));
    }

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    /**
     * Loads a video: path is a content uri when isUri, otherwise a file path. The duration is read
     * at once and the kept part set to the whole video; the frames are read on a background
     * thread and appear one by one.
     */
    public void setVideoUri(boolean isUri, String path) {
        this.isUri = isUri;
        this.videoUri = path;
        videoDuration = readDuration(isUri, path);
        startTime = 0;
        endTime = videoDuration;
        buildThumbs();
        invalidate();
    }

    /**
     * Whether the playback position line is drawn.
     */
    public void setProgressDraw(boolean isDrawProgress) {
        this.isDrawProgress = isDrawProgress;
        invalidate();
    }

    /**
     * Forgets the video: frames, duration, kept part, position and cut mode.
     */
    public void reset() {
        clearFrames();
        videoUri = null;
        videoDuration = 0;
        startTime = 0;
        endTime = 0;
        progress = 0;
        isCutMode = false;
        dragHandle = DRAG_NONE;
        invalidate();
    }

    /**
     * Shows or hides the handles. The kept part stays as it was.
     */
    public void setCutMode(boolean isCutMode) {
        this.isCutMode = isCutMode;
        dragHandle = DRAG_NONE;
        invalidate();
    }

    /**
     * The playback position in milliseconds.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public float getStartTime() {
        return startTime;
    }

    public float getEndTime() {
        return endTime;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frames are cut to the strip's size, so they are read again for the new size.
        if (!TextUtils.isEmpty(videoUri)) {
            buildThumbs();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = stripLeft();
        float right = stripRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        drawFrames(canvas, THUMB_COUNT, left, top, right, bottom);
        if (videoDuration <= 0) {
            return;
        }
        if (isCutMode) {
            float startX = timeToX(startTime);
            float endX = timeToX(endTime);
            canvas.drawRect(left, top, startX, bottom, shadePaint);
            canvas.drawRect(endX, top, right, bottom, shadePaint);
            canvas.drawRect(startX, top, endX, bottom, framePaint);
            handleRect.set(startX - handleWidth, top, startX, bottom);
            canvas.drawRoundRect(handleRect, handleWidth / 3, handleWidth / 3, handlePaint);
            handleRect.set(endX, top, endX + handleWidth, bottom);
            canvas.drawRoundRect(handleRect, handleWidth / 3, handleWidth / 3, handlePaint);
        }
        if (isDrawProgress) {
            float x = timeToX(Math.max(0, Math.min(progress, videoDuration)));
            canvas.drawLine(x, top, x, bottom, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isCutMode || videoDuration <= 0) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toStart = Math.abs(x - (timeToX(startTime) - handleWidth / 2));
                float toEnd = Math.abs(x - (timeToX(endTime) + handleWidth / 2));
                if (Math.min(toStart, toEnd) > touchSlop) {
                    dragHandle = DRAG_NONE;
                    return false;
                }
                dragHandle = toStart <= toEnd ? DRAG_START : DRAG_END;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (dragHandle == DRAG_NONE) {
                    return false;
                }
                // At least one second stays between the handles (or the whole video if shorter).
                float minLength = Math.min(1000, videoDuration);
                if (dragHandle == DRAG_START) {
                    startTime = Math.max(0, Math.min(xToTime(x + handleWidth / 2), endTime - minLength));
                } else {
                    endTime = Math.min(videoDuration, Math.max(xToTime(x - handleWidth / 2), startTime + minLength));
                }
                invalidate();
                if (slideListener != null) {
                    slideListener.clipTime(startTime, endTime);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    dragHandle = DRAG_NONE;
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragHandle = DRAG_NONE;
                return true;
            default:
                return dragHandle != DRAG_NONE;
        }
    }

    /**
     * The frames lie between the handles' outer edges, so a handle at either end stays inside the
     * view.
     */
    private float stripLeft() {
        return getPaddingLeft() + handleWidth;
    }

    private float stripRight() {
        return getWidth() - getPaddingRight() - handleWidth;
    }

    private float timeToX(float time) {
        return stripLeft() + (stripRight() - stripLeft()) * time / videoDuration;
    }

    private float xToTime(float x) {
        float width = stripRight() - stripLeft();
        return width <= 0 ? 0 : (x - stripLeft()) / width * videoDuration;
    }

    /**
     * Reads THUMB_COUNT frames evenly over the video on a background thread, each cut to one cell
     * of the strip. Needs the view's size, so before layout it waits for onSizeChanged.
     */
    private void buildThumbs() {
        loadFrames(THUMB_COUNT, isUri, videoUri, videoDuration, (int) ((stripRight() - stripLeft()) / THUMB_COUNT),
                getHeight() - getPaddingTop() - getPaddingBottom());
    }
}
