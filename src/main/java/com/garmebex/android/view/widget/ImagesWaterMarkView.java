/*
 * Shows a decoded image as a watermark that can be dragged, scaled and rotated, with a rounded
 * frame and delete and rotate/scale buttons on the frame's right corners. On ACTION_DOWN the touch
 * is tested against the delete button, the rotate button and the possibly rotated frame, in that
 * order, to pick a mode. During ACTION_MOVE the view either stores drag offsets or changes mScale
 * and mRotateAngle. onDraw applies these: drawImage moves the image rectangles, rebuilds the frame
 * and draws the bitmap, and drawContent places the buttons on the rotated frame. Listener
 * callbacks report taps, deletes and requests to hide the frame.
 */
package com.garmebex.android.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.garmebex.android.R;
import com.garmebex.android.util.PxUtils;
import com.garmebex.android.util.RectUtil;

public class ImagesWaterMarkView extends View {

    // 操作控件
    public int STICKER_BTN_HALF_SIZE = 18;
    private Context mContext;
    private TextPaint mPaint = new TextPaint(); // 图片画笔
    private Paint mHelpPaint = new Paint();       // 辅助框画笔
    /**
     * Rectangle the bitmap is actually drawn into, rebuilt on every draw as mImageDstRect grown by
     * mScale about its centre.
     */
    private RectF mImageRect = new RectF();       // 图片内容框
    private RectF mHelpBoxRect = new RectF();     // 辅助框
    private Rect mDeleteRect = new Rect();         // 删除按钮
    private Rect mRotateRect = new Rect();         // 旋转按钮
    private RectF mDeleteDstRect = new RectF();    // 删除按钮 具体位置
    private RectF mRotateDstRect = new RectF();    // 旋转按钮 具体位置
    private Bitmap mDeleteBitmap;                    // 删除图标
    private Bitmap mRotateBitmap;                    // 旋转图标
    private OnEditClickListener mOnItemClickListener;
    private EditText mEditText;                       // 当前文字
    /**
     * Unscaled image position; it carries all drag offsets and is the base for both mImageRect and
     * the frame.
     */
    private RectF mImageDstRect = new RectF();
    private Bitmap sourceBitmap;
    // 操作状态
    private static final int IDLE_MODE = 0x002;    // 空闲状态
    private static final int MOVE_MODE = 0x003;    // 移动模式
    private static final int ROTATE_MODE = 0x004;    // 旋转模式
    private static final int DELETE_MODE = 0x005;    // 删除模式
    /**
     * Chosen on ACTION_DOWN and read on ACTION_MOVE to decide between dragging and
     * rotating/scaling.
     */
    private int mCurrentMode = IDLE_MODE;
    /**
     * Set by resetView and shifted by drags, but they place the image only on the first draw,
     * through drawImage's isFirst branch.
     */
    public int layout_x = 0;
    public int layout_y = 0;
    /**
     * Time of the last down that hit the frame, used on ACTION_UP to tell a tap from a drag.
     */
    private long currentTime;
    private float last_x = 0;
    private float last_y = 0;
    private float dx, dy;
    /**
     * Drag distance gathered between draws; drawImage applies it once and resets it to zero.
     */
    private float pendingDx, pendingDy;
    /**
     * Degrees applied with canvas.rotate about the frame centre, so positive values turn clockwise
     * on screen.
     */
    public float mRotateAngle = 0;
    public float mScale = 1.0f;
    private boolean isInitLayout = true;
    private boolean isShowHelpBox = true;
    private boolean isEditor = true;
    /**
     * True until the first drawImage call has placed the image at layout_x/layout_y.
     */
    private boolean isFirst = true;

    public ImagesWaterMarkView(Context context, Typeface typeface) {
        super(context);
        initView(context, typeface);
    }

    public ImagesWaterMarkView(Context context, AttributeSet attrs, Typeface typeface) {
        super(context, attrs);
        initView(context, typeface);
    }

    public ImagesWaterMarkView(Context context, AttributeSet attrs, int defStyleAttr, Typeface typeface) {
        super(context, attrs, defStyleAttr);
        initView(context, typeface);
    }

    /**
     * The source rectangles cover each whole icon. The delete target is a square the width of the
     * delete icon, and the rotate target keeps its icon size; both start at the origin and are
     * moved in drawContent.
     */
    private void initView(Context context, Typeface typeface) {
        mContext = context;
        mDeleteBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.scb_add_watermark_frame_delete);
        mRotateBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.scb_add_watermark_frame_scale);
        mDeleteRect.set(0, 0, mDeleteBitmap.getWidth(), mDeleteBitmap.getHeight());
        mRotateRect.set(0, 0, mRotateBitmap.getWidth(), mRotateBitmap.getHeight());
        STICKER_BTN_HALF_SIZE = mDeleteBitmap.getWidth();
        mDeleteDstRect = new RectF(0, 0, STICKER_BTN_HALF_SIZE, STICKER_BTN_HALF_SIZE);
        mRotateDstRect = new RectF(0, 0, mRotateBitmap.getWidth(), mRotateBitmap.getHeight());

        if (typeface != null) {
            mPaint.setTypeface(typeface);
        }

        mHelpPaint.setColor(Color.WHITE);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setAntiAlias(true);
        mHelpPaint.setStrokeWidth(4);
    }

    /**
     * When decoding fails, sourceBitmap stays null, so onDraw draws nothing and the rectangles
     * keep their old values. Otherwise the image is fitted into an 80dp square with its aspect
     * ratio kept: if 80dp is 160px and the bitmap is 400x200, the height becomes 200*160/400 = 80,
     * giving 160x80 (integer division rounds down).
     */
    public void setDrawable(String drawable) {
        sourceBitmap = null;
        sourceBitmap = BitmapFactory.decodeFile(drawable);
        if (sourceBitmap == null) {
            return;
        }


        int bitH = sourceBitmap.getHeight();
        int bitW = sourceBitmap.getWidth();
        int scbHeight = PxUtils.dip2px(mContext, 80);
        int scbWidth = PxUtils.dip2px(mContext, 80);
        if (bitH > bitW) {
            scbWidth = (bitW * scbHeight) / bitH;
        } else {
            scbHeight = (bitH * scbWidth) / bitW;
        }

        mImageRect.set(0, 0, scbWidth, scbHeight);
        mImageDstRect.set(0, 0, scbWidth, scbHeight);
        invalidate();
    }

    /**
     * Does the same fit as the path overload, but reads the bitmap's size immediately, so the
     * argument must not be null.
     */
    public void setDrawable(Bitmap drawable) {
        sourceBitmap = null;
        sourceBitmap = drawable;


        int bitH = sourceBitmap.getHeight();
        int bitW = sourceBitmap.getWidth();
        int height = PxUtils.dip2px(mContext, 80);
        int width = PxUtils.dip2px(mContext, 80);
        if (bitH > bitW) {
            width = (bitW * height) / bitH;
        } else {
            height = (bitH * width) / bitW;
        }

        mImageRect.set(0, 0, width, height);
        mImageDstRect.set(0, 0, width, height);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs only on the first measure, so later layout passes do not undo the user's moves,
        // scale or rotation.
        if (isInitLayout) {
            isInitLayout = false;
            resetView();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sourceBitmap == null) {
            return;
        }
        drawContent(canvas);
    }

    // 绘制内容
    private void drawContent(Canvas canvas) {

        // 图片
        drawImage(canvas);
        // Each offset is half the button's width, used on both axes, so a button's top-left corner
        // sits that far left of and above the frame corner it marks.
        int desWidth = (int) mDeleteDstRect.width() >> 1;
        int deleteHeight = (int) mDeleteDstRect.width() >> 1;
        int rotateWidth = (int) mRotateDstRect.width() >> 1;
        int rotateHeight = (int) mRotateDstRect.width() >> 1;

        // 按钮
        mDeleteDstRect.offsetTo(mHelpBoxRect.right - desWidth, mHelpBoxRect.top - deleteHeight);
        // The buttons are first placed at the unrotated top-right and bottom-right corners.
        // RectUtil.rotateRect then turns their positions about the frame centre by mRotateAngle so
        // they follow the rotated frame.
        mRotateDstRect.offsetTo(mHelpBoxRect.right - rotateWidth, mHelpBoxRect.bottom - rotateHeight);

        // 当图片有角度旋转时，按钮位置也随之旋转
        RectUtil.rotateRect(mDeleteDstRect, mHelpBoxRect.centerX(), mHelpBoxRect.centerY(), this.mRotateAngle);
        RectUtil.rotateRect(mRotateDstRect, mHelpBoxRect.centerX(), mHelpBoxRect.centerY(), this.mRotateAngle);

        // 不显示辅助框
        if (!isShowHelpBox) {
            // Button positions are already updated at this point, so touch hit tests stay current
            // even while the frame is hidden.
            return;
        }
        canvas.save();
        // Only the frame is drawn on a rotated canvas; the icons are drawn upright at their
        // rotated positions.
        canvas.rotate(this.mRotateAngle, mHelpBoxRect.centerX(), mHelpBoxRect.centerY());
        // 镂空边框
        canvas.drawRoundRect(mHelpBoxRect, 10, 10, mHelpPaint);
        canvas.restore();
        // 删除按钮
        canvas.drawBitmap(mDeleteBitmap, mDeleteRect, mDeleteDstRect, null);
        // 旋转按钮
        Matrix hMatrix = new Matrix();
        hMatrix.preRotate(this.mRotateAngle);
        canvas.drawBitmap(mRotateBitmap, mRotateRect, mRotateDstRect, null);
    }

    private void drawImage(Canvas canvas) {
        this.drawImage(canvas, this.layout_x, this.layout_y, this.mScale, this.mRotateAngle);
    }

    public void drawImage(Canvas canvas, int layoutX, int layoutY, float scale, float rotateAngle) {
        if (isFirst) {
            // The first placement centres the image horizontally on layoutX with its top at
            // layoutY. For example, layoutX 540 and width 160 give a left edge of 460.
            int desWidth = (int) mImageDstRect.width() >> 1;
            mImageDstRect.offset(layoutX - desWidth, layoutY);
            this.mImageRect.offset(layoutX - desWidth, layoutY);
            isFirst = false;
        }

        // 移动模式下平移图片
        if (pendingDx != 0 || pendingDy != 0) {
            this.mImageDstRect.offset(pendingDx, pendingDy);
            this.mImageRect.offset(pendingDx, pendingDy);
            pendingDx = 0;
            pendingDy = 0;
        }

        // 辅助框
        mHelpBoxRect.set(mImageDstRect.left, mImageDstRect.top, mImageDstRect.right, mImageDstRect.bottom);
        // The frame is mImageDstRect passed through RectUtil.scaleRect with the same scale that is
        // used for the image below.
        RectUtil.scaleRect(mHelpBoxRect, scale);
        // 根据辅助框大小改变目标矩形大小
        float dleft = (mImageDstRect.right - mImageDstRect.left);
        float dtop = (mImageDstRect.bottom - mImageDstRect.top);
        // Half of the size growth is added to each side. With width 160 and scale 1.5, dleft =
        // (240 - 160) / 2 = 40, so the drawn image is 240 wide and keeps the same centre.
        dleft = (scale * dleft - dleft) / 2;
        dtop = (scale * dtop - dtop) / 2;
        this.mImageRect.left = this.mImageDstRect.left - dleft;
        this.mImageRect.top = mImageDstRect.top - dtop;
        this.mImageRect.right = mImageDstRect.right + dleft;
        this.mImageRect.bottom = mImageDstRect.bottom + dtop;

        canvas.save();
        // 绘制图片
        canvas.rotate(rotateAngle, mHelpBoxRect.centerX(), mHelpBoxRect.centerY());
        canvas.drawBitmap(sourceBitmap, null, mImageRect, mPaint);

        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // delete按钮
                if (mDeleteDstRect.contains(x, y)) {
                    updateHelpBox();
                    if (mOnItemClickListener != null && isEditor) {
                        mOnItemClickListener.onDeleteView(ImagesWaterMarkView.this);
                    }
                    mCurrentMode = DELETE_MODE;
                }
                // rotate和scale按钮
                else if (mRotateDstRect.contains(x, y)) {
                    updateHelpBox();
                    mCurrentMode = ROTATE_MODE;
                    // The rotate drag starts from the button's centre rather than the finger, so
                    // the first move delta includes the distance between the finger and that
                    // centre.
                    last_x = mRotateDstRect.centerX();
                    last_y = mRotateDstRect.centerY();
                    handled = true;
                }
                // 点中图片框，移动
                else if (clickHelpBoxRect(x, y)) {
                    updateHelpBox();
                    mCurrentMode = MOVE_MODE;
                    last_x = x;
                    last_y = y;
                    currentTime = System.currentTimeMillis();
                    invalidate();
                    handled = true;
                }
                // Delete mode lasts only this event: the listener has already been called, the
                // text is cleared and the view goes back to idle at once.
                if (mCurrentMode == DELETE_MODE) {
                    mCurrentMode = IDLE_MODE;
                    clearTextContent();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动图片框
                if (mCurrentMode == MOVE_MODE) {
                    mCurrentMode = MOVE_MODE;
                    dx = x - last_x;
                    dy = y - last_y;
                    // Compound assignment on an int drops the fractional part of each sum.
                    layout_x += dx;
                    layout_y += dy;
                    pendingDx += dx;
                    pendingDy += dy;
                    invalidate();
                    last_x = x;
                    last_y = y;
                } else if (mCurrentMode == ROTATE_MODE) {
                    mCurrentMode = ROTATE_MODE;
                    dx = x - last_x;
                    dy = y - last_y;
                    updateRotateAndScale(dx, dy);
                    invalidate();
                    last_x = x;
                    last_y = y;
                }
                // Every move reports handled, including moves in idle mode.
                handled = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The up counts as a tap when it comes within 100 ms of the last down on the frame
                // and the last move deltas are not both above 20; for example, lifting after 80 ms
                // with dx 5 calls onEditClick. In the tap case the mode stays unchanged; otherwise
                // it returns to idle.
                if (!((System.currentTimeMillis() - currentTime) > 100 || (dx > 20 && dy > 20))) {
                    if (mOnItemClickListener != null && isEditor) {
                        mOnItemClickListener.onEditClick(this);
                    }
                    handled = true;
                } else {
                    handled = false;
                    mCurrentMode = IDLE_MODE;
                }
                break;
            default:
                break;
        }
        return handled;
    }

    /**
     * 清除文字信息
     */
    public void clearTextContent() {
        // Has no effect while mEditText is null.
        if (mEditText != null) {
            mEditText.setText(null);
        }
    }

    /**
     * 更新辅助框
     */
    private void updateHelpBox() {
        // Only tells the listener; isShowHelpBox itself is not changed here.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onHideHelpBox();
        }
    }

    // 旋转与缩放
    public void updateRotateAndScale(float dx, float dy) {
        // Vector a runs from the frame centre to the rotate button, and b to that button moved by
        // the drag. For example, a = (30,40) with length 50 and a drag of (6,8) give b = (36,48)
        // with length 60, so the scale grows by 1.2 and the angle is 0 because the vectors are
        // parallel.
        float centerX = mHelpBoxRect.centerX();
        float centerY = mHelpBoxRect.centerY();
        // 利用向量夹角的余弦求出旋转角度
        float ax = mRotateDstRect.centerX() - centerX;
        float ay = mRotateDstRect.centerY() - centerY;
        float bx = mRotateDstRect.centerX() + dx - centerX;
        float by = mRotateDstRect.centerY() + dy - centerY;
        float la = (float) Math.sqrt(ax * ax + ay * ay);
        float lb = (float) Math.sqrt(bx * bx + by * by);
        // 缩放倍数
        float scaleValue = lb / la;
        mScale *= scaleValue;
        // 缩放过小时撤销本次缩放
        if (mHelpBoxRect.width() * mScale < 70) {
            this.mScale = mScale / scaleValue;
            return;
        }
        // 计算旋转角度
        double cosb = (ax * bx + ay * by) / (la * lb);
        // 超出 acos 定义域时不旋转
        if (cosb > 1 || cosb < -1) {
            return;
        }
        // 旋转角度
        float angle = (float) Math.toDegrees(Math.acos(cosb)) * ((ax * by - bx * ay) > 0 ? 1 : -1);
        mRotateAngle += angle;
    }

    /**
     * 重置位置、旋转角度与缩放
     */
    public void resetView() {
        // The image is centred horizontally at one eighth of the height. Only the scale and angle
        // affect an image that has already been placed.
        layout_x = getMeasuredWidth() / 2;
        layout_y = getMeasuredHeight() / 8;
        mRotateAngle = 0;
        this.mScale = 1f;
    }

    public boolean isShowHelpBox() {
        return isShowHelpBox;
    }

    public void setShowHelpBox(boolean showHelpBox) {
        isShowHelpBox = showHelpBox;
        invalidate();
    }


    public float getScale() {
        return mScale;
    }

    public float getRotateAngle() {
        return mRotateAngle;
    }

    /**
     * 设置回调
     *
     * @param l 回调接口
     */
    public void setOnEditClickListener(OnEditClickListener l) {
        mOnItemClickListener = l;
    }

    /**
     * onHideHelpBox fires on any down that hits a button or the frame, onDeleteView on a down on
     * the delete button, and onEditClick on a tap; the last two also require isEditor.
     */
    public interface OnEditClickListener {

        void onEditClick(View v);

        void onDeleteView(View view);

        void onHideHelpBox();
    }

    /**
     * 是否触摸到辅助框
     *
     * @param x float
     * @param y float
     * @return true 触摸到辅助框区域
     */
    public boolean clickHelpBoxRect(float x, float y) {
        // The frame is empty until the first draw, so touches miss the image until then.
        if (mHelpBoxRect == null || mHelpBoxRect.isEmpty()) {
            return false;
        }
        boolean result;
        // The four corners are rotated with the same pivot and angle used for drawing, so the hit
        // area matches what is on screen.
        if (mRotateAngle != 0) {
            Matrix mMatrix = new Matrix();
            mMatrix.setRotate(mRotateAngle, mHelpBoxRect.centerX(), mHelpBoxRect.centerY());
            PointF touchPoint = new PointF(x, y);
            PointF lt = getMapPoints(mMatrix, mHelpBoxRect.left, mHelpBoxRect.top);
            PointF rt = getMapPoints(mMatrix, mHelpBoxRect.right, mHelpBoxRect.top);
            PointF lb = getMapPoints(mMatrix, mHelpBoxRect.left, mHelpBoxRect.bottom);
            PointF rb = getMapPoints(mMatrix, mHelpBoxRect.right, mHelpBoxRect.bottom);
            result = pointInRect(touchPoint, lt, rt, lb, rb);
        } else {
            result = mHelpBoxRect.contains(x, y);
        }
        return result;
    }

    /**
     * Maps a single point through the matrix using two-element arrays.
     */
    private PointF getMapPoints(Matrix matrix, float x, float y) {
        float[] src = new float[2];
        float[] dst = new float[2];
        src[0] = x;
        src[1] = y;
        matrix.mapPoints(dst, src); //src中的点(x,y)经过Matrix变换后的点存储到dst中
        return new PointF(dst[0], dst[1]);
    }

    /**
     * Uses ray casting: each edge crossed to the right of the point flips the result, so an odd
     * count means the point is inside. The corner order lt, lb, rb, rt walks around the
     * rectangle's edge, and horizontal edges are skipped because they cannot cross a horizontal
     * ray.
     */
    private boolean pointInRect(PointF p, PointF lt, PointF rt, PointF lb, PointF rb) {
        boolean result = false;
        PointF a;
        PointF b;
        PointF[] polygon = {lt, lb, rb, rt};
        for (int i = 0; i < polygon.length; i++) {
            a = polygon[i];
            b = polygon[(i + 1) % polygon.length];
            if (a.y == b.y) {
                continue;
            }

            if (p.y >= Math.min(a.y, b.y)) {
                if (p.y > Math.max(a.y, b.y)) {
                    continue;
                }

                double x = (double) (p.y - a.y) * (double) (b.x - a.x) / (double) (b.y - a.y) + (double) a.x;
                if (x > p.x) {
                    result = !result;
                }
            }
        }
        return result;
    }

}
