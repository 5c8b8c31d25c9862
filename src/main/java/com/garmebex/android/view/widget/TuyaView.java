/*
 * A freehand drawing view: while draw mode is on, touches from pointer 0 build a live Path in
 * mPath, and when that pointer lifts or the gesture is cancelled, copies of the path and paint are
 * appended to the pending stroke lists. backPath and addPath move the newest stroke between the
 * pending lists and the removed lists for undo and redo. savePath moves pending strokes into the
 * committed lists, and cancel discards them. onDraw paints committed strokes, then pending strokes
 * and the live path unless isSave is set. After each change OnLineChangeListener receives the
 * removed count and then the pending count.
 */
package com.garmebex.android.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garmebex.android.R;

import java.util.ArrayList;
import java.util.List;

public class TuyaView extends View {
    //手势路径
    private Path mPath;
    //画笔
    private Paint mPaint;

    private OnLineChangeListener onLineChangeListener;
    private OnTouchListener onTouchListener;

    /**
     * Pending strokes: the path and paint lists are parallel, so index i of each belongs to the
     * same stroke; the old and delete pairs keep the same rule.
     */
    private List<Path> newPathList = new ArrayList<>();
    private List<Paint> newPaintList = new ArrayList<>();
    private List<Path> oldPathList = new ArrayList<>();
    private List<Paint> oldPaintList = new ArrayList<>();
    /**
     * Redo stack: the last element is the most recently undone stroke.
     */
    private List<Path> deletePathList = new ArrayList<>();
    private List<Paint> deletePaintList = new ArrayList<>();

    /**
     * The last point added to mPath, which touchMove compares against.
     */
    private float mX, mY;//临时坐标

    private boolean isDrawMode = false;
    /**
     * While true, onDraw hides pending strokes and the live path; the next ACTION_DOWN clears it.
     */
    private boolean isSave = false;
    /**
     * True from ACTION_DOWN until the stroke ends, which makes onDraw draw the unfinished mPath.
     */
    private boolean touchMode;

    /**
     * Changes the live stroke at once; finished strokes keep their own Paint copies and are
     * unaffected.
     */
    public void setNewPaintColor(int res) {
        mPaint.setColor(res);
    }

    public int getNewPaintColor() {
        return mPaint.getColor();
    }

    public void setNewPaintAlpha(int res) {
        mPaint.setAlpha(res);
    }

    /**
     * Counts pending strokes only; committed strokes are not included.
     */
    public int getPathSum() {
        return newPathList.size();
    }

    /**
     * The stroke width comes from the dp3 dimension resource.
     */
    public Paint newPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(getResources().getDimension(R.dimen.dp3));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);

        return paint;
    }

    public TuyaView(Context context) {
        super(context);
        init();
    }

    public TuyaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TuyaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = newPaint(Color.parseColor("#FFFFFFFF"));
        mPath = new Path();
    }

    public void setDrawMode(boolean drawMode) {
        isDrawMode = drawMode;
    }

    /**
     * Undo: with pending A, B, C, stroke C moves to the removed lists and the listener gets 1 and
     * then 2. The view is redrawn even when nothing was pending.
     */
    public void backPath() {
        if (newPathList.size() != 0) {
            deletePathList.add(newPathList.get(newPathList.size() - 1));
            deletePaintList.add(newPaintList.get(newPaintList.size() - 1));
            newPathList.remove(newPathList.size() - 1);
            newPaintList.remove(newPaintList.size() - 1);
            if (onLineChangeListener != null) {
                onLineChangeListener.onDeleteLine(deletePathList.size());
                onLineChangeListener.onDrawLine(newPathList.size());
            }
        }
        invalidate();
    }

    /**
     * Redo reverses the last backPath: with removed C and pending A, B, C returns to the end of
     * the pending lists.
     */
    public void addPath() {
        if (deletePathList.size() != 0) {
            newPaintList.add(deletePaintList.get(deletePaintList.size() - 1));
            newPathList.add(deletePathList.get(deletePathList.size() - 1));
            deletePaintList.remove(deletePaintList.size() - 1);
            deletePathList.remove(deletePathList.size() - 1);
            if (onLineChangeListener != null) {
                onLineChangeListener.onDeleteLine(deletePathList.size());
                onLineChangeListener.onDrawLine(newPathList.size());
            }
        }
        invalidate();
    }

    /**
     * isSave is set even when nothing is pending.
     */
    public void savePath() {
        isSave = true;
        if (newPathList.size() == 0) {
            invalidate();
            return;
        }
        // The copy runs oldest first. For strokes A, B, C the old lists receive A, B, C, so C is
        // drawn above A.
        for (int k = 0; k < newPathList.size(); k++) {
            oldPathList.add(newPathList.get(k));
            oldPaintList.add(newPaintList.get(k));
        }
        // Emptying the redo lists means committed strokes can no longer be restored by addPath.
        deletePaintList.clear();
        deletePathList.clear();
        newPathList.clear();
        newPaintList.clear();
        if (onLineChangeListener != null) {
            onLineChangeListener.onDeleteLine(deletePathList.size());
            onLineChangeListener.onDrawLine(newPathList.size());
        }
        invalidate();
    }

    /**
     * Drops pending and undone strokes; committed strokes stay visible.
     */
    public void cancel() {
        isSave = true;
        deletePaintList.clear();
        deletePathList.clear();
        newPaintList.clear();
        newPathList.clear();
        if (onLineChangeListener != null) {
            onLineChangeListener.onDeleteLine(deletePathList.size());
            onLineChangeListener.onDrawLine(newPathList.size());
        }
        invalidate();
    }


    public interface OnLineChangeListener {

        void onDeleteLine(int size);

        void onDrawLine(int size);
    }

    public interface OnTouchListener {

        void onDown();

        void onUp();
    }

    public void setOnLineChangeListener(OnLineChangeListener onLineChangeListener) {
        this.onLineChangeListener = onLineChangeListener;
    }

    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {        //告诉系统这个控件需要消耗掉事件，否则放手走到手指一半就不走了
        // Only the pointer with id 0 is tracked, so a second finger neither starts nor ends a
        // stroke. The return value keeps the gesture only in draw mode, letting events pass on
        // otherwise.
        if (isDrawMode && event.getPointerId(event.getActionIndex()) == 0)//只识别一次touch事件
        {
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    touchMode = true;
                    isSave = false;
                    touchDown(event);
                    if (onTouchListener != null) {
                        onTouchListener.onDown();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchMove(event);
                    break;
                case MotionEvent.ACTION_CANCEL:
                // A cancel or pointer 0 lifting ends the stroke in the same way as ACTION_UP, so
                // the path is kept either way.
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_UP:
                    touchMode = false;
                    // Copies are stored because mPaint stays shared and is recoloured later, and
                    // mPath is the object still being drawn live.
                    newPathList.add(new Path(mPath));
                    newPaintList.add(new Paint(mPaint));
                    // A new stroke empties the redo stack, as in a typical undo history.
                    deletePathList.clear();
                    deletePaintList.clear();
                    if (onTouchListener != null) {
                        onTouchListener.onUp();
                    }
                    if (onLineChangeListener != null) {
                        onLineChangeListener.onDeleteLine(deletePathList.size());
                        onLineChangeListener.onDrawLine(newPathList.size());
                    }
                    break;
            }
            invalidate();
        }
        return isDrawMode;
    }

    private void touchDown(MotionEvent event) {
        // A fresh Path each time, so the copy saved for the previous stroke is not extended.
        mPath = new Path();
        float x = event.getX();
        float y = event.getY();
        mX = x;
        mY = y;
        mPath.moveTo(mX, mY);
    }

    private void touchMove(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        // Moves under 3 px on both axes are dropped and the anchor stays put, so jitter adds up
        // until it crosses the threshold: from (10,10), (12,11) is skipped and (13,10) is added
        // and becomes the new anchor.
        if (dx >= 3 || dy >= 3) {
            mPath.lineTo(x, y);//原有路径的基础上再添加当前的路径
            mX = x;
            mY = y;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Committed strokes are painted first, so pending strokes and the live path lie above
        // them.
        for (int i = 0; i < oldPathList.size(); i++)
            canvas.drawPath(oldPathList.get(i), oldPaintList.get(i));
        if (!isSave) {
            for (int i = 0; i < newPathList.size(); i++)
                canvas.drawPath(newPathList.get(i), newPaintList.get(i));
            if (touchMode)
                canvas.drawPath(mPath, mPaint);
        }
    }
}
