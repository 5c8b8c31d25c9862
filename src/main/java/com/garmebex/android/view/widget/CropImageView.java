package com.garmebex.android.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.garmebex.android.util.MLog;
import com.garmebex.android.util.PxUtils;
import com.garmebex.android.view.widget.video.CutView;

/**
 * Shows one picture fitted into the view with a crop box over it (the box of CutView, limited to
 * the picture). The picture can be turned and mirrored; getCropImage cuts the boxed part out of
 * the picture at the picture's own resolution.
 */
public class CropImageView extends CutView {

    private static final String TAG = "CropImageView";
    /**
     * Longest side a picture is decoded to, so a large photo does not exhaust memory.
     */
    private static final int MAX_SIDE = 2048;

    private Bitmap bitmap;
    private final Matrix drawMatrix = new Matrix();
    private final RectF imageRect = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int imagePadding;

    public CropImageView(Context context) {
        super(context);
        init();
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        imagePadding = PxUtils.dip2px(getContext(), 16);
        // No box until a picture is there.
        setLimitRect(new RectF());
    }

    /**
     * Loads the picture at path, upright as its EXIF orientation says. An empty or unreadable
     * path leaves the view empty.
     */
    public void setDrawable(String path) {
        bitmap = TextUtils.isEmpty(path) ? null : decode(path);
        fitImage();
    }

    /**
     * Turns the picture by the given degrees (for example 90 or -90) on top of earlier turns. The
     * box is reset to the current aspect. Before any picture is loaded this does nothing.
     */
    @Override
    public void setRotation(float degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        fitImage();
    }

    /**
     * Mirrors the picture left to right; the box is mirrored with it.
     */
    public void leftRightFlip() {
        if (flip(-1, 1)) {
            RectF cut = getCutRect();
            float left = imageRect.left + imageRect.right - cut.right;
            cut.offsetTo(left, cut.top);
            invalidate();
        }
    }

    /**
     * Mirrors the picture top to bottom; the box is mirrored with it.
     */
    public void topBottomFlip() {
        if (flip(1, -1)) {
            RectF cut = getCutRect();
            float top = imageRect.top + imageRect.bottom - cut.bottom;
            cut.offsetTo(cut.left, top);
            invalidate();
        }
    }

    /**
     * Sets the box to the ratio width:height, or lets it take any shape when free; either way it
     * starts as the largest such box on the picture.
     */
    public void updateCrop(int width, int height, boolean free) {
        setAspect(free || width <= 0 || height <= 0 ? -1 : width / (float) height);
    }

    /**
     * The boxed part of the picture in the picture's pixels, or null without a picture.
     */
    public Bitmap getCropImage() {
        RectF cut = getCutRect();
        if (bitmap == null || cut.isEmpty() || imageRect.isEmpty()) {
            return null;
        }
        float scale = imageRect.width() / bitmap.getWidth();
        int x = Math.max(0, Math.round((cut.left - imageRect.left) / scale));
        int y = Math.max(0, Math.round((cut.top - imageRect.top) / scale));
        int width = Math.min(bitmap.getWidth() - x, Math.round(cut.width() / scale));
        int height = Math.min(bitmap.getHeight() - y, Math.round(cut.height() / scale));
        if (width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, drawMatrix, bitmapPaint);
        }
        // The box and the shade are drawn over the picture.
        super.onDraw(canvas);
    }

    private boolean flip(float scaleX, float scaleY) {
        if (bitmap == null) {
            return false;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return true;
    }

    /**
     * Centres the picture at the largest size that fits inside the padding and limits the box to
     * it.
     */
    private void fitImage() {
        int availableWidth = getWidth() - 2 * imagePadding;
        int availableHeight = getHeight() - 2 * imagePadding;
        if (bitmap == null || availableWidth <= 0 || availableHeight <= 0) {
            imageRect.setEmpty();
        } else {
            float scale = Math.min(availableWidth / (float) bitmap.getWidth(), availableHeight / (float) bitmap.getHeight());
            float width = bitmap.getWidth() * scale;
            float height = bitmap.getHeight() * scale;
            float left = (getWidth() - width) / 2;
            float top = (getHeight() - height) / 2;
            imageRect.set(left, top, left + width, top + height);
            drawMatrix.setScale(scale, scale);
            drawMatrix.postTranslate(left, top);
        }
        setLimitRect(imageRect);
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            MLog.e(TAG, "cannot decode " + path);
            return null;
        }
        int degrees = exifDegrees(path);
        if (degrees == 0) {
            return decoded;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
    }

    private static int exifDegrees(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }
}
