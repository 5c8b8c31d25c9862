package com.garmebex.android.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garmebex.android.util.MLog;

/**
 * A strip of a video's frames, read evenly over the video on a background thread and drawn side
 * by side, for VideoSeekBar and VideoCoverSeekBar, which draw their marks over it.
 */
abstract class FrameStripView extends View {

    private volatile Bitmap[] thumbBitmaps;
    /**
     * Raised on every new video, so a loader still running for an older one stops.
     */
    private volatile int loadGeneration = 0;
    final Paint thumbPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Fills a cell whose frame is not read yet.
     */
    final Paint emptyPaint = new Paint();
    int defaultHeight;

    FrameStripView(Context context) {
        super(context);
    }

    FrameStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    FrameStripView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Draws count cells between left and right, each with its frame once it is read.
     */
    void drawFrames(Canvas canvas, int count, float left, float top, float right, float bottom) {
        Bitmap[] thumbs = thumbBitmaps;
        float cellWidth = (right - left) / count;
        RectF cell = new RectF();
        for (int i = 0; i < count; i++) {
            cell.set(left + cellWidth * i, top, left + cellWidth * (i + 1), bottom);
            Bitmap thumb = thumbs == null ? null : thumbs[i];
            if (thumb != null && !thumb.isRecycled()) {
                canvas.drawBitmap(thumb, null, cell, thumbPaint);
            } else {
                canvas.drawRect(cell, emptyPaint);
            }
        }
    }

    /**
     * Drops the frames and stops a loader still running.
     */
    void clearFrames() {
        loadGeneration++;
        thumbBitmaps = null;
    }

    /**
     * Reads count frames evenly over the video (a content uri when isUri, else a file path) on a
     * background thread, each cut to cellWidth x cellHeight; nothing without a video or a size.
     */
    void loadFrames(final int count, final boolean isUri, final String path, final int duration, final int cellWidth, final int cellHeight) {
        clearFrames();
        final int generation = loadGeneration;
        if (TextUtils.isEmpty(path) || duration <= 0 || cellWidth <= 0 || cellHeight <= 0) {
            return;
        }
        final Bitmap[] thumbs = new Bitmap[count];
        thumbBitmaps = thumbs;
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = null;
                try {
                    retriever = openRetriever(isUri, path);
                    for (int i = 0; i < count && generation == loadGeneration; i++) {
                        // The middle of each cell's time span, in microseconds.
                        long timeUs = (long) ((i + 0.5) * duration / count) * 1000L;
                        Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (frame != null) {
                            thumbs[i] = ThumbnailUtils.extractThumbnail(frame, cellWidth, cellHeight,
                                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                            postInvalidate();
                        }
                    }
                } catch (RuntimeException e) {
                    MLog.e(getClass().getSimpleName(), "cannot read frames of " + path + ": " + e);
                } finally {
                    release(retriever);
                }
            }
        }).start();
    }

    /**
     * The video's length in milliseconds, or 0 when it cannot be read.
     */
    int readDuration(boolean isUri, String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        MediaMetadataRetriever retriever = null;
        try {
            retriever = openRetriever(isUri, path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            MLog.e(getClass().getSimpleName(), "cannot read " + path + ": " + e);
            return 0;
        } finally {
            release(retriever);
        }
    }

    MediaMetadataRetriever openRetriever(boolean isUri, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (isUri) {
                retriever.setDataSource(getContext(), Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
        } catch (RuntimeException e) {
            release(retriever);
            throw e;
        }
        return retriever;
    }

    static void release(MediaMetadataRetriever retriever) {
        if (retriever != null) {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
