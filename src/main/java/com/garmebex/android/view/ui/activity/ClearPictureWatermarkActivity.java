/*
 * Lets the user mark watermark areas on a picture and removes them with ffmpeg's delogo filter.
 * onCreate reads only the image's pixel size from the file at the intent's "path" extra. initView
 * then fits a container to the image's aspect ratio and overlays a WaterMarkFrameView, where the
 * user adds and resizes boxes. The fit also yields scale, which crop later uses to convert box
 * coordinates from view pixels to image pixels before building the command. RxFFmpeg runs the
 * command while a progress dialog is shown, and the output file then opens in PreviewActivity.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.widget.ClearWaterMarkView;
import com.garmebex.android.view.widget.WaterMarkFrameView;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.util.List;

public class ClearPictureWatermarkActivity extends BaseActivity {

    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.linear_picture_view)
    RelativeLayout linearPictureView;
    @BindView(R.id.rl_picture_view)
    RelativeLayout rlPictureView;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Holds the ButterKnife binding made in onCreate; it is released in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Set true when a box is added and false when the last box is deleted; it gates the Next
     * button and its background.
     */
    private boolean isEditor = false;
    private String path = "";
    /**
     * Decoded image size in pixels; BitmapFactory reports -1 here when the file's bounds cannot be
     * read.
     */
    private int bitWidth = 0;
    private int bitHeight = 0;
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * Displayed pixels per image pixel, set by the layout runnable; crop divides box coordinates
     * by it, so it must be set before Next is pressed.
     */
    private float scale = 0;
    private WaterMarkFrameView waterMarkFrameView;
    /**
     * Created anew by showDialogGetMaterial and reused by the progress callbacks and
     * dismissDialogGetMaterial.
     */
    private DialogGetMaterial.Builder videoHandleDialog;
    private Bitmap mMoasicBitmap;
    /**
     * Kept so that a running ffmpeg job is disposed when the activity is destroyed.
     */
    private RxFFmpegSubscriber mSubscriber;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_picture_watermark);
        unbinder = ButterKnife.bind(this);
        path = getIntent().getStringExtra("path");
        // The bounds must be known before initView's runnable runs, because both aspect-ratio
        // branches divide by them.
        getImageWidthHeight(path);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; the null check below stops a second overlay from being added.
        initView();
    }

    @Override
    public void initView() {
        Glide.with(this).load(path).into(ivPicture);
        // Posting defers the measurement until after layout, so getWidth and getHeight return the
        // laid-out size rather than 0.
        rlPictureView.post(new Runnable() {
            @Override
            public void run() {
                screenWidth = linearPictureView.getWidth();
                screenHeight = linearPictureView.getHeight();
                float screenWidthVsHeight = screenWidth * 1.0f / screenHeight;
                float ImageWidthVsHeight = bitWidth * 1.0f / bitHeight;
                int leftMargin = 0;
                int topMargin = 0;
                int width = 0;
                int hight = 0;
                // Example: an 1080x1920 area (0.5625) with a 4000x3000 image (1.333) takes this
                // branch: width 1080, hight 810, scale 0.27, topMargin 555. A 1000x2000 image
                // (0.5) takes the else branch: hight 1920, width 960, scale 0.96, leftMargin 60.
                if (screenWidthVsHeight < ImageWidthVsHeight) {
                    width = screenWidth;
                    hight = (int) (width * (bitHeight * 1.0f / bitWidth));
                    scale = width * 1.0f / bitWidth;
                    topMargin = (screenHeight - hight) / 2;
                } else {

                    hight = screenHeight;
                    width = (int) (hight * (bitWidth * 1.0f / bitHeight));
                    scale = width * 1.0f / bitWidth;
                    leftMargin = (screenWidth - width) / 2;
                }
                ViewGroup.LayoutParams layoutParams = rlPictureView.getLayoutParams();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                params.width = width;
                params.height = hight;
                params.leftMargin = leftMargin;
                params.topMargin = topMargin;
                rlPictureView.setLayoutParams(params);
                // The overlay fills the fitted container, so box coordinates are measured from the
                // image's displayed top-left corner.
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (waterMarkFrameView == null) {
                    waterMarkFrameView = new WaterMarkFrameView(ClearPictureWatermarkActivity.this);
                    rlPictureView.addView(waterMarkFrameView, layoutParams1);
                    waterMarkFrameView.setAddViewListener(new WaterMarkFrameView.AddViewListener() {

                        @Override
                        public void addView() {
                            isEditor = true;
                            changeNextBtn();
                        }

                        @Override
                        public void deleteView(int number) {
                            // number is the count of boxes left, so editing state is cleared only
                            // when no box remains.
                            if (number == 0) {
                                isEditor = false;
                                changeNextBtn();
                            }
                        }

                        @Override
                        public void updateView(ClearWaterMarkView view, float x, float y, float w, float h) {
                            // Moves and resizes a box view by turning its view coordinates into
                            // margins and size on new layout params.
                            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams((int) w, (int) h);
                            param.leftMargin = (int) x;
                            param.topMargin = (int) y;
                            view.setLayoutParams(param);
                        }
                    });
                }
            }
        });
    }

    /**
     * 消失Material
     */
    public void dismissDialogGetMaterial() {
        videoHandleDialog.dismiss();
    }

    /**
     * 显示Material
     */
    public void showDialogGetMaterial(String content) {
        // Replaces any earlier builder, so a later dismiss acts only on the newest dialog.
        videoHandleDialog = new DialogGetMaterial.Builder(this).setContent(content);
        videoHandleDialog.create().show();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (mSubscriber != null) {
            mSubscriber.dispose();
        }
    }

    /**
     * Swaps the Next button's background between its selected and normal drawables to match
     * isEditor.
     */
    private void changeNextBtn() {
        if (isEditor) {
            tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_select));
        } else {
            tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_nor));
        }
    }

    public void startPreviewActivity(String pathIn) {
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra("path", pathIn);
        // The menu position tells PreviewActivity which feature produced the file.
        intent.putExtra("menuPosition", MediaConfig.CLEAR_WATERMARK);
        startActivity(intent);
    }

    @OnClick({R.id.rl_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_next:

                // Nothing happens unless a box exists and the image bounds were decoded.
                if (isEditor && bitWidth != -1) {
                    if (waterMarkFrameView != null) {
                        List<Rect> rectList = waterMarkFrameView.getRectList();
                        if (rectList != null && rectList.size() != 0) {
                            crop(path, rectList, scale);
                        } else {
                            onErrorToast("当前水印框不符合");
                        }
                    }
                }
                break;

        }
    }


    public void getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no pixel memory is allocated and outWidth and outHeight are
        // the only results.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        bitWidth = options.outWidth;
        bitHeight = options.outHeight;
    }


    private void crop(String inputPath, final List<Rect> rects, float scale) {
        showDialogGetMaterial("处理进度:0%");
        // The output goes to the "picture" cache folder, named by the current time in
        // milliseconds.
        final String outVideoPath = FileSDCardUtil.getDiskCacheDir(this, "picture") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".jpg";
        String[] commands = appendCmd(inputPath, outVideoPath, rects, scale);
        String command = "";
        for (int i = 0; i < commands.length; i++) {
            command += commands[1];
        }
        mSubscriber = new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                dismissDialogGetMaterial();
                startPreviewActivity(outVideoPath);

            }

            @Override
            public void onProgress(int progress, long progressTime) {
                // Negative progress is shown as 0%, and values above 100 leave the text unchanged.
                if (progress < 0) {
                    videoHandleDialog.setContent("处理进度:0%");
                } else if (progress <= 100) {
                    videoHandleDialog.setContent("处理进度:" + progress + "%");
                }
            }

            @Override
            public void onCancel() {
                dismissDialogGetMaterial();
                onErrorToast("添加失败");
            }

            @Override
            public void onError(String message) {
                dismissDialogGetMaterial();
                onErrorToast("添加失败" + message);
            }
        };
        // The command is built again from the same arguments, and subscribing starts the job; the
        // callbacks above then drive the dialog and the navigation.
        RxFFmpegInvoke.getInstance().runCommandRxJava(appendCmd(inputPath, outVideoPath, rects, scale)).subscribe(mSubscriber);
    }

    /**
     * 将视图坐标的水印框换算成图片坐标，生成 delogo 命令
     *
     * @param rects
     * @return
     */
    private String[] appendCmd(String inputPath, String outputPath, List<Rect> rects, float scale) {
        StringBuilder delogo = new StringBuilder();
        // One delogo filter is built per box, and the filters are joined by commas into a single
        // -vf chain.
        for (int i = 0; i < rects.size(); i++) {
            Rect rect = rects.get(i);
            // Example: a box at left 54, top 81, size 270x135 with scale 0.27 becomes x 200, y
            // 300, w 1000, h 500 in image pixels.
            int x = (int) (rect.left / scale);
            int y = (int) (rect.top / scale);
            // A left or top edge at or beyond the image edge is moved to 1, one pixel inside the
            // image.
            if (x <= 0) {
                x = 1;
            }
            if (y <= 0) {
                y = 1;
            }
            int w = (int) (rect.width() / scale);
            int h = (int) (rect.height() / scale);
            // 保证水印框不超出图片边界
            if (x + w >= bitWidth) {
                // Example: with bitWidth 4000, x 3500 and w 600 reach 4100, so w becomes 600 - 100
                // - 1 = 499 and the box ends at pixel 3999.
                w = w - (x + w - bitWidth) - 1;
            }
            if (y + h >= bitHeight) {
                h = h - (y + h - bitHeight) - 1;
            }
            // "delogo=x=10:y=10:w=100:h=100"
            if (i != rects.size() - 1) {
                delogo.append("delogo=x=" + x + ":y=" + y + ":w=" + w + ":h=" + h + ",");
            } else {
                delogo.append("delogo=x=" + x + ":y=" + y + ":w=" + w + ":h=" + h);
            }
        }

        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        // -y overwrites an existing output, -i gives the source, -vf applies the delogo chain, and
        // -preset superfast is passed before the output path.
        cmdlist.append("-y");
        cmdlist.append("-i");
        cmdlist.append(inputPath);
        cmdlist.append("-vf");
        cmdlist.append(delogo.toString().trim());
        cmdlist.append("-preset");
        cmdlist.append("superfast");
        cmdlist.append(outputPath);
        return cmdlist.build();
    }


    /**
     * Draws the original picture at full resolution and stretches the mosaic drawable over each
     * box. It converts each box to image pixels by editing the caller's Rect objects in place.
     */
    private Bitmap getmMoasicBitmap(List<Rect> rects) {
        Paint paint = new Paint();
        mMoasicBitmap = Bitmap.createBitmap(bitWidth, bitHeight, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mMoasicBitmap);
        Rect src = new Rect(0, 0, mMoasicBitmap.getWidth(), mMoasicBitmap.getHeight());
        //画背景
        mCanvas.drawBitmap(BitmapFactory.decodeFile(path), 0, 0, paint);
        paint.setFilterBitmap(false);
        paint.setColor(Color.BLACK);
        Bitmap moasicBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.scb_ima_clear_msk_pic);
        for (int i = 0; i < rects.size(); i++) {
            Rect rect = rects.get(i);
            // Each edge is divided by scale separately, so the mosaic is drawn in image pixels,
            // matching the picture drawn first.
            rect.left = (int) (rect.left / scale);
            rect.right = (int) (rect.right/ scale);
            rect.top = (int) (rect.top/ scale);
            rect.bottom = (int) (rect.bottom/ scale);
            mCanvas.drawBitmap(moasicBitmap, src, rect, paint);
        }
        mCanvas.saveLayerAlpha(0, 0, bitWidth, bitHeight, 0x78, Canvas.ALL_SAVE_FLAG);
        mCanvas.restore();
        return mMoasicBitmap;
    }


}
