package com.garmebex.android.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.garmebex.android.util.MLog;
import com.garmebex.android.util.PxUtils;

/**
 * Picks one moment of a video, for a cover or a still: a strip of the video's frames with a
 * framed window over it that the finger drags. The window starts in the middle of the video and
 * reports its time in milliseconds while it moves and when it is let go.
 */
public class VideoCoverSeekBar extends FrameStripView {

    public interface ProgressListener {

        void currentProgress(int currentTime);

        void sureProgress(int currentTime);
    }

    private static final String TAG = "VideoCoverSeekBar";
    private static final int THUMB_COUNT = 8;

    private String videoPath;
    private int videoDuration = 0;
    private volatile int currentTime = 0;
    /**
     * The frame at the chosen time, shown inside the window.
     */
    private volatile Bitmap windowBitmap;
    private ProgressListener progressListener;
    private volatile boolean isDragging = false;

    private final Paint shadePaint = new Paint();
    private final Paint windowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF windowRect = new RectF();
    private int stripInset;

    public VideoCoverSeekBar(Context context) {
        super(context);
        init();
    }

    public VideoCoverSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoCoverSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        stripInset = PxUtils.dip2px(getContext(), 6);
        defaultHeight = PxUtils.dip2px(getContext(), 60);
        emptyPaint.setColor(Color.parseColor("#33FFFFFF"));
        shadePaint.setColor(Color.parseColor("#66000000"));
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setColor(Color.WHITE);
        windowPaint.setStrokeWidth(PxUtils.dip2px(getContext(), 2));
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Loads the video at path: reads its duration, puts the window at the middle and reads the
     * frames on a background thread.
     */
    public void initVideoSeekBar(String path) {
        videoPath = path;
        videoDuration = readDuration(false, path);
        currentTime = videoDuration / 2;
        buildThumbs();
        loadWindowFrame();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!TextUtils.isEmpty(videoPath)) {
            buildThumbs();
            loadWindowFrame();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        drawFrames(canvas, THUMB_COUNT, left, top + stripInset, right, bottom - stripInset);
        if (videoDuration <= 0) {
            canvas.drawRect(left, top + stripInset, right, bottom - stripInset, shadePaint);
            return;
        }
        // The strip is shaded except under the window, which shows it plain until the exact
        // frame is read.
        updateWindowRect();
        canvas.drawRect(left, top + stripInset, windowRect.left, bottom - stripInset, shadePaint);
        canvas.drawRect(windowRect.right, top + stripInset, right, bottom - stripInset, shadePaint);
        Bitmap window = windowBitmap;
        if (window != null && !window.isRecycled()) {
            canvas.drawBitmap(window, null, windowRect, thumbPaint);
        }
        canvas.drawRect(windowRect, windowPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (videoDuration <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = true;
                windowBitmap = null;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveWindowTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    moveWindowTo(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    moveWindowTo(event.getX());
                    isDragging = false;
                    loadWindowFrame();
                    if (progressListener != null) {
                        progressListener.sureProgress(currentTime);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * Centres the window on x (kept inside the strip) and reports the time under it.
     */
    private void moveWindowTo(float x) {
        float windowWidth = windowWidth();
        float travel = getWidth() - getPaddingLeft() - getPaddingRight() - windowWidth;
        if (travel <= 0) {
            return;
        }
        float fraction = (x - windowWidth / 2 - getPaddingLeft()) / travel;
        fraction = Math.max(0, Math.min(1, fraction));
        int time = (int) (fraction * videoDuration);
        if (time != currentTime) {
            currentTime = time;
            invalidate();
            if (progressListener != null) {
                progressListener.currentProgress(currentTime);
            }
        }
    }

    private float windowWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) THUMB_COUNT;
    }

    private void updateWindowRect() {
        float windowWidth = windowWidth();
        float travel = getWidth() - getPaddingLeft() - getPaddingRight() - windowWidth;
        float left = getPaddingLeft() + travel * currentTime / videoDuration;
        windowRect.set(left, getPaddingTop(), left + windowWidth, getHeight() - getPaddingBottom());
    }

    /**
     * Reads THUMB_COUNT frames evenly over the video, each cut to one cell of the strip.
     */
    private void buildThumbs() {
        loadFrames(THUMB_COUNT, false, videoPath, videoDuration, (int) windowWidth(),
                getHeight() - getPaddingTop() - getPaddingBottom() - 2 * stripInset);
    }

    /**
     * Reads the exact frame at the chosen time for the window, on a background thread.
     */
    private void loadWindowFrame() {
        final int cellWidth = (int) windowWidth();
        final int cellHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (TextUtils.isEmpty(videoPath) || videoDuration <= 0 || cellWidth <= 0 || cellHeight <= 0) {
            return;
        }
        final String path = videoPath;
        final long timeUs = currentTime * 1000L;
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = null;
                try {
                    retriever = openRetriever(false, path);
                    Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST);
                    // A frame for a time the window has already left is dropped.
                    if (frame != null && path.equals(videoPath) && !isDragging && timeUs == currentTime * 1000L) {
                        windowBitmap = ThumbnailUtils.extractThumbnail(frame, cellWidth, cellHeight,
                                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                        postInvalidate();
                    }
                } catch (RuntimeException e) {
                    MLog.e(TAG, "cannot read the frame of " + path + ": " + e);
                } finally {
                    release(retriever);
                }
            }
        }).start();
    }
}
