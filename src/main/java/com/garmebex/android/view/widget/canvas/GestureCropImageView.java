/*
 * Displays a picture through two matrices: baseMatrix fits and centres it, while suppMatrix
 * accumulates the user's pinches, drags and double-tap zooms. Every change to suppMatrix is
 * followed by keepInView, which pulls the picture's centre back inside the view, and then
 * applyMatrix, which composes both matrices into the image matrix. Both matrices are rebuilt
 * whenever the drawable or the view size changes. A double tap posts a ZoomAnimation that
 * reschedules itself once per frame until its duration has passed. The gesture listener hears true
 * on each touch down and false on its up or cancel.
 */
package com.garmebex.android.view.widget.canvas;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture the user places by hand: two fingers scale it, one finger moves it,
 * a double tap zooms in to twice the fitted size (or back out to the fitted size, centred). The
 * picture starts fitted and centred. An IsGestureListener hears true when a touch starts and false
 * when it ends.
 */
public class GestureCropImageView extends AppCompatImageView {

    /**
     * Scale limits relative to the fitted size.
     */
    private static final float MIN_SCALE = 0.5f;
    /**
     * Upper limit for a pinch, five times the fitted size.
     */
    private static final float MAX_SCALE = 5f;
    /**
     * Scale a double tap zooms in to.
     */
    private static final float DOUBLE_TAP_SCALE = 2f;
    /**
     * Length of the double-tap zoom in milliseconds.
     */
    private static final float ZOOM_DURATION = 250f;

    /**
     * Fits and centres the picture in the view.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * The user's scaling and moving on top of baseMatrix.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * baseMatrix followed by suppMatrix; keepInView also uses it as scratch space, so applyMatrix
     * must run after it to recompute the value.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch array for reading suppMatrix's scale.
     */
    private final float[] matrixValues = new float[9];
    /**
     * The picture's bounds in view coordinates, filled in by keepInView.
     */
    private final RectF displayRect = new RectF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private IsGestureListener isGestureListener;

    public GestureCropImageView(Context context) {
        super(context);
        init(context);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // MATRIX scale type makes the ImageView draw with the matrix set in applyMatrix instead of
        // fitting the picture itself.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // The new total scale is clamped, then turned into a relative factor; at scale 4 a
                // pinch factor of 1.5 would give 6, which is clamped to 5, so the factor becomes
                // 1.25.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = target / scale;
                // suppMatrix is concatenated after baseMatrix, so the detector's view coordinates
                // can serve directly as the pivot.
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInView();
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector go on to report scrolls and double
                // taps.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // During a pinch only the scale detector moves the picture.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                // Scroll distances are the previous position minus the current one, hence the
                // negation.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                keepInView();
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Above 1.01 zooms back out to the fitted size; anything else, including below 1
                // after a pinch out, zooms to 2. For example 1.5 goes to 1, and 0.7 goes to 2.
                float target = getScale() > 1.01f ? 1f : DOUBLE_TAP_SCALE;
                post(new ZoomAnimation(getScale(), target, e.getX(), e.getY()));
                return true;
            }
        });
        // Usually runs before layout, when the size is zero and baseMatrix stays identity;
        // onSizeChanged fits the picture later.
        resetMatrix();
    }

    public void setIsGestureListener(IsGestureListener isGestureListener) {
        this.isGestureListener = isGestureListener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a picture the event gets the ImageView's ordinary handling and no gesture runs.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (getParent() != null) {
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (isGestureListener != null) {
                isGestureListener.isGesture(true);
            }
        }
        // The scale detector runs first so that isInProgress is current when onScroll checks it.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isGestureListener != null) {
            isGestureListener.isGesture(false);
        }
        // Always consumed, so the rest of the gesture keeps reaching this view.
        return true;
    }

    /**
     * Fits the picture into the view, centred, and drops the user's scaling and moving. Also
     * runs from the super constructor, before this class's fields exist, hence the null check.
     */
    private void resetMatrix() {
        if (baseMatrix == null) {
            return;
        }
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        // An unknown or zero intrinsic size, or a view not yet laid out, leaves baseMatrix as
        // identity.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER scales uniformly to fit and centres the result; a 2000x1000 picture in a
            // 1000x1000 view becomes 1000x500, placed 250 pixels down.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    private float getScale() {
        suppMatrix.getValues(matrixValues);
        // The X scale alone is enough because every postScale uses the same factor for both axes
        // and nothing rotates; it is relative to the fitted size because baseMatrix is excluded.
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * Moves the picture back so its centre stays inside the view, so it can never be pushed out
     * of sight.
     */
    private void keepInView() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        // Maps the intrinsic bounds through the current combined matrix to find where the picture
        // lies in the view.
        drawMatrix.mapRect(displayRect);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Clamps the centre to the content box; a centre at x = -120 gives dx = 120.
        float dx = Math.max(0, Math.min(width, displayRect.centerX())) - displayRect.centerX();
        float dy = Math.max(0, Math.min(height, displayRect.centerY())) - displayRect.centerY();
        suppMatrix.postTranslate(dx, dy);
    }

    /**
     * Zooms from one scale to another about a point over ZOOM_DURATION ms, easing out. Zooming back
     * to the fitted size ends centred.
     */
    private class ZoomAnimation implements Runnable {
        private final float fromScale;
        private final float toScale;
        private final float focusX;
        private final float focusY;
        /**
         * Each frame measures its elapsed time from this start instant.
         */
        private final long startTime;

        ZoomAnimation(float fromScale, float toScale, float focusX, float focusY) {
            this.fromScale = fromScale;
            this.toScale = toScale;
            this.focusX = focusX;
            this.focusY = focusY;
            this.startTime = SystemClock.uptimeMillis();
        }

        @Override
        public void run() {
            // Capped so the final frame lands exactly on toScale.
            float elapsed = Math.min(ZOOM_DURATION, SystemClock.uptimeMillis() - startTime);
            float scale = CubicEasing.easeOut(elapsed, fromScale, toScale - fromScale, ZOOM_DURATION);
            // Relative to the current scale, so each frame applies only the step still missing;
            // for example, at 1.6 with an eased target of 1.8 the factor is 1.125.
            float factor = scale / getScale();
            suppMatrix.postScale(factor, factor, focusX, focusY);
            if (elapsed < ZOOM_DURATION) {
                keepInView();
                applyMatrix();
                // Runs again on the next animation frame.
                postOnAnimation(this);
            } else {
                if (toScale == 1f) {
                    // The reset also removes any translation, so the picture ends exactly fitted
                    // and centred; an exact comparison works because onDoubleTap passes the
                    // literal 1f.
                    suppMatrix.reset();
                } else {
                    keepInView();
                }
                applyMatrix();
            }
        }
    }
}
