/*
 * Draws a grey full ring, a blue arc over it and the number as text, all sized from the smaller
 * side inside the padding. setProgress only stores the clamped value and asks for a redraw. onDraw
 * works out the geometry again on every pass, so a size change needs no extra handling.
 */
package com.garmebex.android.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.garmebex.android.util.PxUtils;

/**
 * A ring that fills clockwise from the top with the progress (0–100) and shows the percentage in
 * its middle.
 */
public class CirclePgBar extends View {

    /**
     * The paints and the oval are made once and reused, so onDraw allocates nothing.
     */
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress = 0;

    public CirclePgBar(Context context) {
        super(context);
        init();
    }

    public CirclePgBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CirclePgBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Both rings share this stroke width, so the blue arc lies exactly over the grey ring.
        float ringWidth = PxUtils.dip2px(getContext(), 6);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(ringWidth);
        backPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#2F73FA"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Values outside 0–100 are clamped. May be called from any thread.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        // On the main thread invalidate is called directly. From any other thread, postInvalidate
        // queues the redraw onto the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is centred on the oval, so half of it lies outside. With 200 px of content
        // and a 12 px stroke, the diameter is 188, and the outer edge sits at 94 + 6 = 100,
        // exactly half the content.
        float diameter = Math.min(contentWidth, contentHeight) - backPaint.getStrokeWidth();
        // Before layout, or when the view is too small, nothing is drawn.
        if (diameter <= 0) {
            return;
        }
        float centerX = getPaddingLeft() + contentWidth / 2;
        float centerY = getPaddingTop() + contentHeight / 2;
        oval.set(centerX - diameter / 2, centerY - diameter / 2, centerX + diameter / 2, centerY + diameter / 2);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // An angle of -90 is twelve o'clock. The 360f keeps the division in floats, so progress 33
        // sweeps 118.8 degrees instead of a truncated value.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
        // The text size is a quarter of the diameter, so 188 gives 47 px.
        textPaint.setTextSize(diameter / 4);
        // Baseline moved down by half the text's ascent and descent so the digits sit centred.
        float baseline = centerY - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(progress + "%", centerX, baseline, textPaint);
    }
}
