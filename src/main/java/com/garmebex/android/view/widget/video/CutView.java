package com.garmebex.android.view.widget.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garmebex.android.util.PxUtils;

/**
 * A crop box laid over a picture: the area outside it is shaded, the box has a border, thirds
 * lines and corner marks. Dragging inside moves it; dragging a corner (or, with no fixed aspect,
 * an edge) resizes it. The box stays inside the limit rectangle, which is the whole view unless a
 * subclass sets another. Coordinates are view pixels.
 */
public class CutView extends View {

    public interface CutViewChangeListener {
        /**
         * Called with true when the user has moved or resized the box.
         */
        void isEditor(boolean isEditor);
    }

    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = 16;

    private final RectF limitRect = new RectF();
    private final RectF cutRect = new RectF();
    private boolean customLimit = false;
    /**
     * Width / height of the box; 0 or less means free.
     */
    private float aspect = -1;
    private CutViewChangeListener cutViewChangeListener;

    private int dragMode = NONE;
    private boolean changed = false;
    /**
     * Distance from the finger to the grabbed edge (or to the box's corner when moving).
     */
    private float offsetX;
    private float offsetY;
    private float touchSlop;
    private float minSize;

    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CutView(Context context) {
        super(context);
        init();
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        touchSlop = PxUtils.dip2px(getContext(), 24);
        minSize = PxUtils.dip2px(getContext(), 48);
        shadePaint.setColor(Color.parseColor("#99000000"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(PxUtils.dip2px(getContext(), 1.5f));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.parseColor("#80FFFFFF"));
        gridPaint.setStrokeWidth(PxUtils.dip2px(getContext(), 0.5f));
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(PxUtils.dip2px(getContext(), 4));
    }

    public void setCutViewChangeListener(CutViewChangeListener cutViewChangeListener) {
        this.cutViewChangeListener = cutViewChangeListener;
    }

    /**
     * Sets width / height of the box (0 or less for free) and resets the box: the largest centred
     * box of that aspect, or the whole limit when free.
     */
    public void setAspect(float aspect) {
        this.aspect = aspect;
        resetCutRect();
        invalidate();
    }

    /**
     * The box as {left, top, right, bottom} in view pixels.
     */
    public float[] getCutArr() {
        return new float[]{cutRect.left, cutRect.top, cutRect.right, cutRect.bottom};
    }

    /**
     * Limits the box to this rectangle instead of the whole view, and resets it. An empty
     * rectangle hides the box.
     */
    protected void setLimitRect(RectF rect) {
        customLimit = true;
        limitRect.set(rect);
        resetCutRect();
        invalidate();
    }

    /**
     * The live box, for a subclass that moves it along with its picture.
     */
    protected RectF getCutRect() {
        return cutRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!customLimit) {
            limitRect.set(0, 0, w, h);
            resetCutRect();
        }
    }

    private void resetCutRect() {
        if (limitRect.width() <= 0 || limitRect.height() <= 0) {
            cutRect.setEmpty();
        } else if (aspect <= 0) {
            cutRect.set(limitRect);
        } else {
            float width = limitRect.width();
            float height = width / aspect;
            if (height > limitRect.height()) {
                height = limitRect.height();
                width = height * aspect;
            }
            cutRect.set(limitRect.centerX() - width / 2, limitRect.centerY() - height / 2,
                    limitRect.centerX() + width / 2, limitRect.centerY() + height / 2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cutRect.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, cutRect.top, shadePaint);
        canvas.drawRect(0, cutRect.bottom, width, height, shadePaint);
        canvas.drawRect(0, cutRect.top, cutRect.left, cutRect.bottom, shadePaint);
        canvas.drawRect(cutRect.right, cutRect.top, width, cutRect.bottom, shadePaint);
        float thirdWidth = cutRect.width() / 3;
        float thirdHeight = cutRect.height() / 3;
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(cutRect.left + thirdWidth * i, cutRect.top, cutRect.left + thirdWidth * i, cutRect.bottom, gridPaint);
            canvas.drawLine(cutRect.left, cutRect.top + thirdHeight * i, cutRect.right, cutRect.top + thirdHeight * i, gridPaint);
        }
        canvas.drawRect(cutRect, borderPaint);
        float mark = Math.min(touchSlop, Math.min(cutRect.width(), cutRect.height()) / 3);
        drawCorner(canvas, cutRect.left, cutRect.top, mark, mark);
        drawCorner(canvas, cutRect.right, cutRect.top, -mark, mark);
        drawCorner(canvas, cutRect.left, cutRect.bottom, mark, -mark);
        drawCorner(canvas, cutRect.right, cutRect.bottom, -mark, -mark);
    }

    private void drawCorner(Canvas canvas, float x, float y, float dx, float dy) {
        canvas.drawLine(x, y, x + dx, y, cornerPaint);
        canvas.drawLine(x, y, x, y + dy, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = cutRect.isEmpty() ? NONE : hitTest(x, y);
                if (dragMode == NONE) {
                    return false;
                }
                offsetX = ((dragMode & RIGHT) != 0 ? cutRect.right : cutRect.left) - x;
                offsetY = ((dragMode & BOTTOM) != 0 ? cutRect.bottom : cutRect.top) - y;
                changed = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == NONE) {
                    return false;
                }
                if (dragMode == MOVE) {
                    moveTo(x + offsetX, y + offsetY);
                } else if (aspect > 0) {
                    resizeKeepingAspect(x + offsetX, y + offsetY);
                } else {
                    resizeFree(x + offsetX, y + offsetY);
                }
                changed = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragMode != NONE && changed && cutViewChangeListener != null) {
                    cutViewChangeListener.isEditor(true);
                }
                dragMode = NONE;
                return true;
            default:
                return dragMode != NONE;
        }
    }

    /**
     * Which edges lie within touchSlop of the point (the nearer one when both opposite edges do);
     * a fixed-aspect box only resizes from its corners. A point inside the box otherwise moves it.
     */
    private int hitTest(float x, float y) {
        int mode = NONE;
        boolean withinX = x > cutRect.left - touchSlop && x < cutRect.right + touchSlop;
        boolean withinY = y > cutRect.top - touchSlop && y < cutRect.bottom + touchSlop;
        float toLeft = Math.abs(x - cutRect.left);
        float toRight = Math.abs(x - cutRect.right);
        float toTop = Math.abs(y - cutRect.top);
        float toBottom = Math.abs(y - cutRect.bottom);
        if (withinY && Math.min(toLeft, toRight) < touchSlop) {
            mode |= toLeft <= toRight ? LEFT : RIGHT;
        }
        if (withinX && Math.min(toTop, toBottom) < touchSlop) {
            mode |= toTop <= toBottom ? TOP : BOTTOM;
        }
        boolean isCorner = (mode & (LEFT | RIGHT)) != 0 && (mode & (TOP | BOTTOM)) != 0;
        if (aspect > 0 && !isCorner) {
            mode = NONE;
        }
        if (mode == NONE && cutRect.contains(x, y)) {
            mode = MOVE;
        }
        return mode;
    }

    private void moveTo(float left, float top) {
        left = clamp(left, limitRect.left, limitRect.right - cutRect.width());
        top = clamp(top, limitRect.top, limitRect.bottom - cutRect.height());
        cutRect.offsetTo(left, top);
    }

    private void resizeFree(float x, float y) {
        float minWidth = Math.min(minSize, limitRect.width());
        float minHeight = Math.min(minSize, limitRect.height());
        if ((dragMode & LEFT) != 0) {
            cutRect.left = clamp(x, limitRect.left, cutRect.right - minWidth);
        } else if ((dragMode & RIGHT) != 0) {
            cutRect.right = clamp(x, cutRect.left + minWidth, limitRect.right);
        }
        if ((dragMode & TOP) != 0) {
            cutRect.top = clamp(y, limitRect.top, cutRect.bottom - minHeight);
        } else if ((dragMode & BOTTOM) != 0) {
            cutRect.bottom = clamp(y, cutRect.top + minHeight, limitRect.bottom);
        }
    }

    /**
     * The corner opposite the grabbed one stays put; the box follows whichever of the finger's
     * two distances from it asks for more, within the minimum size and the limit.
     */
    private void resizeKeepingAspect(float x, float y) {
        boolean fromLeft = (dragMode & LEFT) != 0;
        boolean fromTop = (dragMode & TOP) != 0;
        float anchorX = fromLeft ? cutRect.right : cutRect.left;
        float anchorY = fromTop ? cutRect.bottom : cutRect.top;
        float maxWidth = fromLeft ? anchorX - limitRect.left : limitRect.right - anchorX;
        float maxHeight = fromTop ? anchorY - limitRect.top : limitRect.bottom - anchorY;
        float width = Math.abs(x - anchorX);
        float height = Math.abs(y - anchorY);
        if (height == 0 || width / height > aspect) {
            height = width / aspect;
        } else {
            width = height * aspect;
        }
        float minWidth = Math.max(minSize, minSize * aspect);
        if (width < minWidth) {
            width = minWidth;
            height = width / aspect;
        }
        if (width > maxWidth) {
            width = maxWidth;
            height = width / aspect;
        }
        if (height > maxHeight) {
            height = maxHeight;
            width = height * aspect;
        }
        cutRect.left = fromLeft ? anchorX - width : anchorX;
        cutRect.right = fromLeft ? anchorX : anchorX + width;
        cutRect.top = fromTop ? anchorY - height : anchorY;
        cutRect.bottom = fromTop ? anchorY : anchorY + height;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
