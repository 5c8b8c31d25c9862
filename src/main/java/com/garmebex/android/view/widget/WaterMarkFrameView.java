/*
 * Lets the user drag out up to three rectangular ClearWaterMarkView children by touch, then
 * reports where each overlaps this layout in layout-local pixels. onTouchEvent creates a child on
 * the first large-enough move of a gesture, resizes that same child on later moves through
 * AddViewListener, and on release gives it this layout's screen position and size before dropping
 * the reference. setAddViewListener must be called before the first drag, because adds, updates
 * and deletes all call the listener directly. getCutArr and getRectList read the state that the
 * touch handling leaves behind.
 */
package com.garmebex.android.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.garmebex.android.R;
import com.garmebex.android.util.PxUtils;

import java.util.ArrayList;
import java.util.List;

public class WaterMarkFrameView extends RelativeLayout {

    /**
     * 选择矩形的左上角坐标
     */
    private float pointX, pointY;
    /**
     * Size of the current rectangle. It is reset to dp20 on release and to DEFAULT_SIZE when a
     * child is deleted.
     */
    private float width = getResources().getDimension(R.dimen.dp20), height = getResources().getDimension(R.dimen.dp20);

    /**
     * 最小的大小
     */
    private final int DEFAULT_SIZE = (int) getResources().getDimension(R.dimen.dp20);

    /**
     * Children added by dragging. The move handler stops adding at three, and the delete callback
     * removes entries.
     */
    private List<ClearWaterMarkView> viewList = new ArrayList<>();

    private AddViewListener addViewListener;

    public void setAddViewListener(AddViewListener addViewListener) {
        this.addViewListener = addViewListener;
    }

    /**
     * The child drawn by the current gesture. It is null between gestures, so the next qualifying
     * move creates a new child instead of resizing an old one.
     */
    ClearWaterMarkView clearWaterMarkView;
    private float downX, downY;

    private Context mContext;

    public WaterMarkFrameView(Context context) {
        super(context);
        mContext = context;
    }

    public WaterMarkFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public WaterMarkFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 手指按下
                {
                // The press point is the fixed corner of the rectangle. The rectangle's origin
                // starts there until a move shifts it.
                downX =  event.getX();
                downY = event.getY();
                pointX = downX;
                pointY = downY;
                break;
            }
            case MotionEvent.ACTION_MOVE: // 手指移动
                {
                float moveX = event.getX();
                float moveY = event.getY();
                if (clearWaterMarkView != null) {
                    // The rectangle spans the press point and the finger in any direction. For
                    // example, pressing at (100,100) and moving to (40,150) gives pointX 40,
                    // pointY 100, width 60 and height 50.
                    float w = Math.abs(moveX - downX);
                    float h = Math.abs(moveY - downY);

                    if (w > DEFAULT_SIZE && h > DEFAULT_SIZE) {
                        if (moveX < downX) {
                            // Clamps the left and top edges at the layout's origin.
                            pointX = Math.max(moveX, 0);
                        } else {
                            pointX = downX;
                        }
                        if (moveY < downY) {
                            pointY = Math.max(moveY, 0);
                        } else {
                            pointY = downY;
                        }
                        width = Math.max(moveX, downX) - pointX;
                        height = Math.max(moveY, downY) - pointY;
                        // Trims the right and bottom edges so the rectangle ends inside the
                        // layout.
                        if (pointY + height >= getHeight()) {
                            height = getHeight() - pointY;
                        }
                        if (pointX + width >= getWidth()) {
                            width = getWidth() - pointX;
                        }
                        // The child's layout is not changed here; the listener receives the new
                        // bounds and applies them.
                        addViewListener.updateView(clearWaterMarkView, pointX, pointY, width, height);
                    }
                } else {
                    float w = Math.abs(moveX - downX);
                    float h = Math.abs(moveY - downY);

                    if (w > DEFAULT_SIZE && h > DEFAULT_SIZE) {
                        if (viewList.size() < 3) {
                            // The new child starts at the press point with the current width and
                            // height. These are dp20 after a release, or DEFAULT_SIZE after a
                            // delete.
                            RelativeLayout.LayoutParams layoutParams = new LayoutParams((int) width, (int) height);
                            // 指定位置
                            layoutParams.leftMargin = (int) downX;
                            layoutParams.topMargin = (int) downY;
                            clearWaterMarkView = new ClearWaterMarkView(mContext);
                            clearWaterMarkView.setDeleteViewListener(new ClearWaterMarkView.DeleteViewListener() {
                                @Override
                                public void deleteView(View view) {
                                    // Detaches the child, reports how many remain, and sets pointX
                                    // to -1 so getCutArr returns null until the next press.
                                    removeView(view);
                                    viewList.remove(view);
                                    addViewListener.deleteView(viewList.size());
                                    width = DEFAULT_SIZE;
                                    height = DEFAULT_SIZE;
                                    pointX = -1;
                                    pointY = -1;
                                }
                            });
                            clearWaterMarkView.setLayoutParams(layoutParams);
                            this.addView(clearWaterMarkView);
                            viewList.add(clearWaterMarkView);
                            addViewListener.addView();
                        }
                    }
                }

                break;
            }
            case MotionEvent.ACTION_UP: // 手指放开
                {
                // Restores the starting size for the next child that is created.
                width = getResources().getDimension(R.dimen.dp20);
                height = getResources().getDimension(R.dimen.dp20);
                int[] location = new int[2];
                getLocationOnScreen(location);
                if (clearWaterMarkView != null){
                    // Passes this layout's screen origin and size to the child. Clearing the
                    // reference makes the next gesture start a new child.
                    clearWaterMarkView.setParentParam(location[0], location[1], getWidth(), getHeight());
                    clearWaterMarkView = null;
                }
                break;
            }
        }
        // Consumes every event so that the later MOVE and UP events of the gesture reach this
        // handler.
        return true;
    }

    /**
     * 添加、更新、删除清除区域 View 的回调
     */
    public interface AddViewListener {
        /**
         * Receives the child and its new bounds in this layout's pixels. deleteView receives the
         * number of children left.
         */
        void updateView(ClearWaterMarkView view, float x, float y, float width, float height);

        void deleteView(int number);
        void addView();
    }

    /**
     * @return 获取选择高亮矩形的坐标
     */
    public float[] getCutArr() {
        float[] f = null;
        // After a press and release with no qualifying move, this still returns the press point
        // with the dp20 size.
        if (pointX != -1) {
            f = new float[]{pointX, pointY, width, height};
        }

        return f;
    }

    private List<Rect> rectList;

    /**
     * @return 获取到要清除的View的位置
     */
    public List<Rect> getRectList() {
        // Rebuilt from the current children on each call. Children that do not overlap this layout
        // are skipped.
        rectList = new ArrayList<>();
        for (int i = 0; i < viewList.size(); i++) {
            Rect rect = getClearViewRect(viewList.get(i));
            if (rect != null) {
                rectList.add(rect);
            }
        }
        return rectList;
    }

    /**
     * 获取当前控件在屏幕上的位置，然后获取需要清除的控件在屏幕上的位置
     * 计算两个控件是否有相交，如果相交，获取重合部分的区域
     *
     * @param clearWaterMarkView 需要获取位置的控件对象
     */
    private Rect getClearViewRect(ClearWaterMarkView clearWaterMarkView) {
        // 获取当前控件在屏幕上的位置
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        Rect parentRect = new Rect();
        parentRect.left = location[0];
        parentRect.right = location[0] + this.getWidth();
        parentRect.top = location[1];
        parentRect.bottom = location[1] + this.getHeight();
        // 获取需要清除的控件在屏幕上的位置
        int[] location_c = new int[2];
        clearWaterMarkView.getLocationOnScreen(location_c);
        Rect clearViewRect = new Rect();
        clearViewRect.left = location_c[0];
        // The measured area leaves out a 9dp strip along the child's right and top edges.
        clearViewRect.right = location_c[0] + clearWaterMarkView.getWidth() - PxUtils.dip2px(mContext, 9.0F);
        clearViewRect.top = location_c[1] + PxUtils.dip2px(mContext, 9.0F);
        clearViewRect.bottom = location_c[1] + clearWaterMarkView.getHeight();

        // 现在要获取这两个控件相交的部分 就是那部分的左上角和右下角坐标分别是多少
        if (clearViewRect.intersect(parentRect)) {
            // 计算这个相交矩形的宽度和高度
            int w = clearViewRect.width();
            int h = clearViewRect.height();

            // intersect has already clipped clearViewRect in place to the parent. Subtracting the
            // parent origin converts it to local coordinates, so a parent at (0,200) turns
            // (50,260)-(150,360) into (50,60)-(150,160).
            clearViewRect.left = clearViewRect.left - parentRect.left;
            clearViewRect.top = clearViewRect.top - parentRect.top;
            clearViewRect.right = clearViewRect.left + w;
            clearViewRect.bottom = clearViewRect.top + h;

            return clearViewRect;
        }
        // Returned when the child lies wholly outside this layout.
        return null;
    }

}
