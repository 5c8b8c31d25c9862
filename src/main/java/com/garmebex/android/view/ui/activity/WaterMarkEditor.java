package com.garmebex.android.view.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmebex.android.R;
import com.garmebex.android.model.entity.bean.VideoTextStyleColorBean;
import com.garmebex.android.util.PxUtils;
import com.garmebex.android.view.ui.adapter.TextStyleColorAdapter;
import com.garmebex.android.view.widget.ImagesWaterMarkView;
import com.garmebex.android.view.widget.StrokeTextView;
import com.garmebex.android.view.widget.TuyaView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The editing that the picture and the video watermark screens share, over the views their two
 * layouts give the same ids: the text style panel (colours of the text, its outline, background
 * and shadow, and its 透明度), the movable stickers, the doodle tools and tv_next, which is lit
 * while there is a watermark.
 */
class WaterMarkEditor {

    /**
     * Which text colour the colour row edits: 文字颜色、描边颜色、背景颜色、阴影颜色, in the order of
     * the style tabs.
     */
    private static final int TEXT_COLOR = 0;
    private static final int FRAME_COLOR = 1;
    private static final int GROUND_COLOR = 2;
    private static final int SHADOW_COLOR = 3;

    private final Activity activity;
    private final StrokeTextView tvEditText;
    private final View tvNext;
    private final TextView[] styleTabs;
    private final SeekBar textAlphaBar;
    private final SeekBar doodleAlphaBar;
    private final TextStyleColorAdapter textColorAdapter;
    private final TextStyleColorAdapter doodleColorAdapter;
    private final int defaultTextColor;
    private final int normalTabColor;
    private final float shadowRadius;

    private int styleMode = TEXT_COLOR;
    private int textColor;
    private int frameColor = Color.TRANSPARENT;
    private int groundColor = Color.TRANSPARENT;
    private int shadowColor = Color.TRANSPARENT;
    private int doodleColor = Color.WHITE;

    private ViewGroup stickerLayer;
    private TuyaView tuyaView;
    private final List<ImagesWaterMarkView> stickers = new ArrayList<>();
    /**
     * True once a doodle was completed; TuyaView counts only the strokes not yet saved.
     */
    private boolean hasDoodle = false;

    /**
     * The colour rows take the presenter's colour lists; the text starts in defaultTextColor, an
     * unselected style tab shows normalTabColor, and a shadow is blurred by shadowRadius px.
     */
    WaterMarkEditor(Activity activity, List<VideoTextStyleColorBean> textColors, List<VideoTextStyleColorBean> doodleColors,
                    int defaultTextColor, int normalTabColor, float shadowRadius) {
        this.activity = activity;
        this.defaultTextColor = defaultTextColor;
        this.normalTabColor = normalTabColor;
        this.shadowRadius = shadowRadius;
        tvEditText = activity.findViewById(R.id.tv_edit_text);
        tvNext = activity.findViewById(R.id.tv_next);
        styleTabs = new TextView[]{activity.findViewById(R.id.tv_text_color), activity.findViewById(R.id.tv_text_frame_color),
                activity.findViewById(R.id.tv_text_ground_color), activity.findViewById(R.id.tv_text_shadow)};
        textAlphaBar = activity.findViewById(R.id.progressBar);
        doodleAlphaBar = activity.findViewById(R.id.chicken_tracks_color_alphaBar);
        textColor = defaultTextColor;
        tvEditText.setStrokeColor(Color.TRANSPARENT);
        tvEditText.setTextColor(textColor);

        textColorAdapter = colorRow(R.id.recycle_color, textColors);
        textColorAdapter.setColorClickListener(new TextStyleColorAdapter.ColorClickListener() {
            @Override
            public void colorClick(String color) {
                setStyleColor(Color.parseColor(color));
            }
        });
        doodleColorAdapter = colorRow(R.id.recycle_chicken_tracks_color, doodleColors);
        doodleColorAdapter.setColorClickListener(new TextStyleColorAdapter.ColorClickListener() {
            @Override
            public void colorClick(String color) {
                setDoodleColor(Color.parseColor(color));
            }
        });
        doodleColorAdapter.updateSelect(doodleColor);

        // 透明度 0-100 on both bars.
        textAlphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvEditText.setAlpha(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        doodleAlphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (tuyaView != null) {
                    tuyaView.setNewPaintAlpha(progress * 255 / 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private TextStyleColorAdapter colorRow(int id, List<VideoTextStyleColorBean> colors) {
        TextStyleColorAdapter adapter = new TextStyleColorAdapter(colors, activity);
        RecyclerView recyclerView = activity.findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * The layer that holds the stickers, and the doodle view, once the screen has made them. The
     * undo and redo buttons are lit while there are strokes to undo or redo.
     */
    void setLayers(ViewGroup stickerLayer, TuyaView tuyaView) {
        this.stickerLayer = stickerLayer;
        this.tuyaView = tuyaView;
        updateDoodlePaint();
        final ImageView ivBack = activity.findViewById(R.id.iv_back_chicken_tracks);
        final ImageView ivAdd = activity.findViewById(R.id.iv_add_chicken_tracks);
        tuyaView.setOnLineChangeListener(new TuyaView.OnLineChangeListener() {
            @Override
            public void onDeleteLine(int size) {
                // 可恢复的笔画
                ivAdd.setAlpha(size > 0 ? 1f : 0.4f);
            }

            @Override
            public void onDrawLine(int size) {
                // 可撤销的笔画
                ivBack.setAlpha(size > 0 ? 1f : 0.4f);
            }
        });
    }

    /**
     * Picks which of the four colours the colour row edits by its style tab (颜色、描边、背景、阴影).
     */
    void selectStyle(View tab) {
        selectStyle(Arrays.asList(styleTabs).indexOf(tab));
    }

    /**
     * Marks the tab being edited and its colour in the colour row.
     */
    void showStyle() {
        selectStyle(styleMode);
    }

    private void selectStyle(int mode) {
        styleMode = mode;
        int selectColor = activity.getResources().getColor(R.color.color2F73FA);
        for (int i = 0; i < styleTabs.length; i++) {
            styleTabs[i].setTextColor(i == mode ? selectColor : normalTabColor);
        }
        textColorAdapter.updateSelect(getStyleColor());
    }

    private int getStyleColor() {
        switch (styleMode) {
            case FRAME_COLOR:
                return frameColor;
            case GROUND_COLOR:
                return groundColor;
            case SHADOW_COLOR:
                return shadowColor;
            default:
                return textColor;
        }
    }

    /**
     * Sets the colour that styleMode names on the text preview. A transparent colour turns the
     * outline, the background or the shadow off.
     */
    private void setStyleColor(int color) {
        switch (styleMode) {
            case FRAME_COLOR:
                frameColor = color;
                tvEditText.setStrokeColor(color);
                break;
            case GROUND_COLOR:
                groundColor = color;
                tvEditText.setBackgroundColor(color);
                break;
            case SHADOW_COLOR:
                shadowColor = color;
                if (color == Color.TRANSPARENT) {
                    tvEditText.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
                } else {
                    float offset = PxUtils.dip2px(activity, 2);
                    tvEditText.setShadowLayer(shadowRadius, offset, offset, color);
                }
                break;
            default:
                textColor = color;
                tvEditText.setTextColor(color);
                break;
        }
        textColorAdapter.updateSelect(color);
    }

    /**
     * 恢复默认颜色: the text goes back to its own colour; outline, background and shadow go away.
     */
    void resetStyleColor() {
        setStyleColor(styleMode == TEXT_COLOR ? defaultTextColor : Color.TRANSPARENT);
    }

    /**
     * Draws the styled text into a bitmap, with the 透明度 applied and without the cursor.
     */
    Bitmap textBitmap() {
        int width = Math.max(tvEditText.getWidth(), 1);
        int height = Math.max(tvEditText.getHeight(), 1);
        tvEditText.setCursorVisible(false);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // View.draw leaves out the view's own alpha, which only its parent applies.
        canvas.saveLayerAlpha(0, 0, width, height, textAlphaBar.getProgress() * 255 / 100);
        tvEditText.draw(canvas);
        canvas.restore();
        tvEditText.setCursorVisible(true);
        return bitmap;
    }

    void showKeyboard() {
        tvEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(tvEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(tvEditText.getWindowToken(), 0);
        }
    }

    /**
     * Adds a movable, scalable sticker. Touching one shows only its frame.
     */
    void addSticker(Bitmap bitmap) {
        final ImagesWaterMarkView waterMarkView = new ImagesWaterMarkView(activity, null);
        waterMarkView.setDrawable(bitmap);
        waterMarkView.setOnEditClickListener(new ImagesWaterMarkView.OnEditClickListener() {
            @Override
            public void onEditClick(View v) {
                showHelpBox(waterMarkView);
            }

            @Override
            public void onDeleteView(View view) {
                stickerLayer.removeView(view);
                stickers.remove(view);
                updateNextButton();
            }

            @Override
            public void onHideHelpBox() {
                showHelpBox(waterMarkView);
            }
        });
        stickerLayer.addView(waterMarkView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        stickers.add(waterMarkView);
        showHelpBox(waterMarkView);
        updateNextButton();
    }

    /**
     * Shows the frame of the given sticker only (null hides all).
     */
    void showHelpBox(ImagesWaterMarkView showView) {
        for (ImagesWaterMarkView waterMarkView : stickers) {
            waterMarkView.setShowHelpBox(waterMarkView == showView);
        }
    }

    private void setDoodleColor(int color) {
        doodleColor = color;
        updateDoodlePaint();
        doodleColorAdapter.updateSelect(color);
    }

    void resetDoodleColor() {
        doodleAlphaBar.setProgress(100);
        setDoodleColor(Color.WHITE);
    }

    private void updateDoodlePaint() {
        if (tuyaView == null) {
            return;
        }
        // A new colour carries full alpha, so the chosen 透明度 is applied again after it.
        tuyaView.setNewPaintColor(doodleColor);
        tuyaView.setNewPaintAlpha(doodleAlphaBar.getProgress() * 255 / 100);
    }

    /**
     * Keeps the strokes of this doodle; the strokes not yet saved are what it drew.
     */
    void completeDoodle() {
        if (tuyaView.getPathSum() > 0) {
            hasDoodle = true;
        }
        tuyaView.savePath();
    }

    boolean hasWaterMark() {
        return stickers.size() > 0 || hasDoodle;
    }

    void updateNextButton() {
        tvNext.setBackground(activity.getResources().getDrawable(hasWaterMark()
                ? R.drawable.shape_video_image_tv_next_bg_select : R.drawable.shape_video_image_tv_next_bg_nor));
    }

    /**
     * Writes the watermark overlay as a PNG off the main thread, since a full-size one takes a
     * while, and recycles it; then runs onSaved or onFailed on the main thread.
     */
    void saveOverlay(final Bitmap overlay, final String path, final Runnable onSaved, final Runnable onFailed) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Runnable result = onFailed;
                try (FileOutputStream fos = new FileOutputStream(path)) {
                    if (overlay.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                        result = onSaved;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    overlay.recycle();
                }
                activity.runOnUiThread(result);
            }
        }).start();
    }
}
