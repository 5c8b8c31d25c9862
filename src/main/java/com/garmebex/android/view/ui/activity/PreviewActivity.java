/*
 * Previews one image file and lets the user either discard it or copy it into the gallery.
 * onCreate binds the views through ButterKnife and reads the file path and a menu index from the
 * intent. initView loads the path into ivPreview with rounded corners via Glide. Saving runs the
 * copy on a new thread and posts the result back to the UI thread. On success a dialog offers to
 * go home or back to editing. The unbinder kept from onCreate is released in onDestroy.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.util.DownLoadListener;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.FileUtils;
import com.garmebex.android.util.MToast;
import com.garmebex.android.util.UIThreadUtil;
import com.garmebex.android.view.ui.dialog.MediaSaveDialog;

public class PreviewActivity extends BaseActivity {

    @BindView(R.id.iv_preview)
    ImageView ivPreview;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private MediaSaveDialog mediaSave;
    private String newPath;
    private Unbinder unbinder;
    /**
     * Passed on to MainActivity by the dialog's editor button; defaults to 0 when the extra is
     * absent.
     */
    private int menuPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // Must follow setContentView so the annotated fields can be found in the inflated layout.
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        newPath = intent.getStringExtra("path");
        menuPosition = intent.getIntExtra("menuPosition", 0);
        initView();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // 20 is the corner radius in pixels, applied as a bitmap transform before display.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        Glide.with(this).load(newPath).apply(options).into(ivPreview);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * ButterKnife routes clicks on both ids to this one method, which branches on the id.
     */
    @OnClick({R.id.rl_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Back deletes the previewed file before closing, so the preview is discarded
                // rather than kept.
                com.blankj.utilcode.util.FileUtils.delete(newPath);
                finish();
                break;
            case R.id.tv_save:
                // The copy runs on a new background thread to keep file work off the main thread.
                // UI work in the listener callbacks is therefore posted back through UIThreadUtil.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.saveImageToDICM(PreviewActivity.this, newPath, new DownLoadListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onProgress(int progress) {

                            }

                            @Override
                            public void onFinish(String fileUri) {

                                // The dialog must be built and shown on the main thread, hence the
                                // post.
                                UIThreadUtil.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Back during the copy has closed the screen.
                                        if (!isFinishing()) {
                                            PreviewActivity.this.showMediaSaveDialog();
                                        }
                                    }
                                });

                            }

                            @Override
                            public void onFail(String errInfo) {

                                // On failure an error toast is shown on the main thread, and the
                                // file and the screen stay as they are.
                                UIThreadUtil.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        MToast.showImageErrorToast(PreviewActivity.this, "文件保存失败");
                                    }
                                });


                            }
                        });
                    }
                }).start();

                break;
        }
    }

    public void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);

        startActivity(intent);
    }

    public void showMediaSaveDialog() {
        // Both buttons clear the picture cache directory before starting MainActivity; neither one
        // finishes this activity.
        mediaSave = new MediaSaveDialog.Builder(this)
                .backHomeClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.blankj.utilcode.util.FileUtils.delete(FileSDCardUtil.getDiskCacheDir(PreviewActivity.this, "picture"));
                        startMainActivity();
                    }
                })
                .editorClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.blankj.utilcode.util.FileUtils.delete(FileSDCardUtil.getDiskCacheDir(PreviewActivity.this, "picture"));
                        Intent intent = new Intent(PreviewActivity.this, MainActivity.class);
                        // Passes the menu index from the launch intent on to MainActivity.
                        intent.putExtra("menuPosition", menuPosition);
                        startActivity(intent);
                    }
                }).create();

        mediaSave.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
    }
}
