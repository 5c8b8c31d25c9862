/*
 * A video seek strip that shows a row of thumbCount frames, a shaded area up to the playback
 * position and a thin line at it. setVideoUri calls buildThumbs, which frees the old bitmaps and
 * starts a thread that reads the duration and decodes frames one by one, calling postInvalidate
 * after each. clearThumbs increments thumbGeneration, so a loader started earlier sees a different
 * value and stops storing frames. xTime converts x pixels to milliseconds. When isMove is set,
 * dragging near the position line moves it and reports the new time through ProgressListener.
 */
package com.garmebex.android.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garmebex.android.R;
import com.garmebex.android.util.BaseUtils;
import com.garmebex.android.util.PxUtils;

import java.io.File;

public class VideoPlaySeekBar extends View {

    public interface ProgressListener {

        void currentProgress(int currentTime);

        void sureProgress(int currentTime);
    }

    public interface SlideListener {
        void clipTime(double left, double right);
    }

    /**
     * Fallback size, used when the view reports a negative size.
     */
    public static final int DEFAULT_WIDTH = PxUtils.dip2px(BaseUtils.getContext(), 331);
    public static final int DEFAULT_HEIGHT = PxUtils.dip2px(BaseUtils.getContext(), 55);

    /**
     * Pixels per 1 dp, set in init.
     */
    private int dip = 0;
    private Bitmap leftBitmap;
    private Bitmap rightBitmap;
    private String videoUri = null;
    private float videoFrame = 0;
    private int vWidth;
    private int vHeight;
    private int videoDuration = 0;
    private int videoPlayProgress = 0;

    /**
     * Milliseconds per pixel; -1 means not computed yet.
     */
    private float xTime = -1;

    public SlideListener slideListener;
    private ProgressListener progressListener;

    /**
     * True while no thumbnails should be drawn; the loader sets it to false when it starts.
     */
    private boolean isClearMemory = true;
    private boolean isDrawProgressLine = false;
    private boolean isDrawProgressBG = false;
    private Bitmap[] thumbBitmaps;
    private Paint thumbPaint = new Paint();
    private Paint progressPaint = new Paint();
    private Paint progressBgPaint = new Paint();
    private int thumbCount = 7;
    private boolean isMove = false;
    private boolean downEventSure = false;
    /**
     * Incremented by each clearThumbs; a loader compares its captured value with this one before
     * storing frames.
     */
    private int thumbGeneration = 0;
    private int loadGeneration = 0;

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Thumbnail i is drawn at x = its width times i, so equal-width frames tile left to right.
        if (!isClearMemory && thumbBitmaps != null) {
            for (int i = 0; i < thumbCount; i++) {
                if (isClearMemory) {
                    break;
                }
                if (thumbBitmaps[i] != null) {
                    try {
                        canvas.drawBitmap(thumbBitmaps[i],
                                thumbBitmaps[i].getWidth() * i, 0, thumbPaint);
                    } catch (Exception e) {
                    }
                }
            }
        }
        if (isDrawProgressBG) {
            if (getViewWidthConvertTime() != -1.0f && vHeight != 0) {
                // Progress in ms divided by ms per pixel gives x: with a duration of 33100 ms over
                // 331 px, xTime is 100, so 5000 ms maps to x = 50.
                float DistanceX = videoPlayProgress / xTime;
                // Near the right edge x is pulled back: with vWidth 331 and dip 3, x 330 becomes
                // 331 - 4 = 327.
                if (DistanceX + dip >= vWidth) {
                    DistanceX = vWidth - (int) (dip * 1.5);
                }
                // The shading covers everything left of the position plus half a dp.
                canvas.drawRect(0, 0, dip / 2 + DistanceX, vHeight, progressBgPaint);
            }
        }
        if (isDrawProgressLine) {
            if (getViewWidthConvertTime() != -1.0f && vHeight != 0) {
                float DistanceX = videoPlayProgress / xTime;
                if (DistanceX + dip >= vWidth) {
                    DistanceX = vWidth - (int) (dip * 1.5);
                }
                canvas.drawRect(DistanceX, 0, DistanceX + dip / 2, vHeight, progressPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        float mX = event.getX();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (isMove) {
                    // A drag only starts when the press lands within 20 px of the current line;
                    // with the line at x = 50 that means strictly between 30 and 70.
                    if (event.getX() > videoPlayProgress / xTime - 20 && event.getX() < videoPlayProgress / xTime + 20) {
                        downEventSure = true;
                    } else {
                        downEventSure = false;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isMove && downEventSure) {
                    reckonSlide(mX);
                    progressListener.currentProgress(videoPlayProgress);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isMove && downEventSure) {
                    reckonSlide(mX);
                    progressListener.sureProgress(videoPlayProgress);
                }
                break;
        }
        // Always true, so the view receives the rest of the gesture even when no drag is active.
        return true;
    }

    private void reckonSlide(float mX) {
        // x times ms per pixel, clamped to 0..videoDuration: x = 120 with xTime 100 gives 12000
        // ms.
        float time = mX * xTime;
        if (time >= videoDuration) {
            videoPlayProgress = videoDuration;
        } else if (time <= 0) {
            videoPlayProgress = 0;
        } else {
            videoPlayProgress = (int) time;
        }
        // Reported here as well as by the caller, so on ACTION_MOVE currentProgress receives the
        // value twice.
        progressListener.currentProgress(videoPlayProgress);
        invalidate();
    }

    private void init() {
        // Needed so onDraw is called for this view.
        setWillNotDraw(false);
        dip = PxUtils.dip2px(getContext(), 1);
        initPaint();
    }

    private void initPaint() {
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.rgb(255, 255, 255));
        progressBgPaint.setColor(getContext().getResources().getColor(R.color.colorB3000000));
        progressPaint.setStrokeWidth(dip * 2);
        progressPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Returns -1 until both the width and the duration are known.
     */
    private float getViewWidthConvertTime() {
        // The value is computed once per duration; it is only recomputed while xTime is -1.
        if (xTime == -1 && vWidth != 0 && videoDuration != 0) {
            xTime = (float) videoDuration / (float) vWidth;
        }
        return xTime;
    }

    /**
     * Synchronized with the loader's checks, so the generation bump and dropping the array happen
     * as one step.
     */
    private synchronized void clearThumbs() {
        isClearMemory = true;
        thumbGeneration++;
        if (thumbBitmaps != null) {
            int length = thumbBitmaps.length;
            for (int i = 0; i < length; i++) {
                Bitmap bitmap = thumbBitmaps[i];
                if (bitmap != null) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        try {
                            bitmap.recycle();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        thumbBitmaps = null;
    }

    private void buildThumbs() {
        clearThumbs();
        invalidate();
        // With an empty URI the thumbnails are only cleared and nothing is loaded.
        if (!TextUtils.isEmpty(videoUri)) {
            // Captures the current generation; the loader copies it into gen as its identity.
            loadGeneration = thumbGeneration;
            new Thread(btRunn).start();
        }
    }

    private Runnable btRunn = new Runnable() {
        @Override
        public void run() {
            // The URI is treated as a local file path, and nothing loads if the file is absent.
            if (new File(videoUri).exists()) {
                buildThumbsToLocal();
            }
        }
    };

    private void buildThumbsToLocal() {
        // onDraw also checks thumbBitmaps for null, so clearing this flag before the array exists
        // draws nothing early.
        isClearMemory = false;
        int gen = loadGeneration;
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            // Keeps polling the view size on this background thread until both dimensions are
            // nonzero.
            while (vWidth == 0 || vHeight == 0) {
                vWidth = getWidth();
                vHeight = getHeight();
            }
            if (vWidth <= 0) {
                vWidth = DEFAULT_WIDTH;
            }
            if (vHeight <= 0) {
                vHeight = DEFAULT_HEIGHT;
            }
            // Each frame gets an equal share of the width: 331 px over 7 frames gives 47 px.
            int w = vWidth / thumbCount;
            int h = vHeight;
            media.setDataSource(videoUri);
            String timeStr = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            setVideoDuration(Integer.valueOf(timeStr));
            getViewWidthConvertTime();
            // Frames are spaced evenly from time 0: a 7000 ms video gives 0, 1000, …, 6000 ms,
            // multiplied by 1000 because getFrameAtTime takes microseconds.
            int secTime = Integer.valueOf(timeStr) / thumbCount;
            Bitmap[] bitmaps = new Bitmap[thumbCount];
            // The array is published only if no clear happened since this load began.
            synchronized (this) {
                if (gen != thumbGeneration) {
                    return;
                }
                thumbBitmaps = bitmaps;
            }
            for (int i = 0; i < thumbCount; i++) {
                Bitmap sourceBitmap = media.getFrameAtTime(
                        i * secTime * 1000L,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                // OPTIONS_RECYCLE_INPUT frees the full-size frame once the scaled copy is made.
                Bitmap executedBitmap = ThumbnailUtils.extractThumbnail(sourceBitmap,
                        w, h, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                // If a clear happened during decoding, the new bitmap is freed and loading stops,
                // so no bitmap is stored in an abandoned array.
                synchronized (this) {
                    if (gen != thumbGeneration) {
                        if (executedBitmap != null) {
                            executedBitmap.recycle();
                        }
                        break;
                    }
                    bitmaps[i] = executedBitmap;
                }
                // postInvalidate is used because this runs off the UI thread.
                postInvalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The retriever is released on every exit path, including the early return.
                media.release();
            } catch (Exception e) {
            }
        }
    }

    public VideoPlaySeekBar(Context context) {
        super(context);
        init();
    }

    public VideoPlaySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoPlaySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void setVideoDuration(int leng) {
        // Resetting xTime makes the next getViewWidthConvertTime recompute it for the new
        // duration.
        videoDuration = leng;
        xTime = -1;
    }

    /**
     * Frees the bitmaps and, through the generation bump, stops any loader still running.
     */
    public void destroy() {
        clearThumbs();
    }

    public void setProgress(int progress) {
        videoPlayProgress = progress;
        invalidate();
    }

    /**
     * Only stores the flag; it takes effect at the next redraw.
     */
    public void setProgressLine(boolean isDrawProgressLine) {
        this.isDrawProgressLine = isDrawProgressLine;
    }

    /**
     * Each call reloads every thumbnail from the new URI.
     */
    public void setVideoUri(String uri, boolean isDrawProgressBG, boolean isDrawProgressLine,boolean isMove) {
        this.isMove = isMove;
        this.videoUri = uri;
        this.isDrawProgressBG = isDrawProgressBG;
        this.isDrawProgressLine = isDrawProgressLine;
        buildThumbs();
    }
}
