/*
 * Previews an edited video from the newPath extra. A still of the file sits over a VideoView, and
 * a tap on either one starts or pauses playback. When playback ends, the still comes back. Save
 * pauses playback and copies the file to the gallery on a worker thread, then opens a dialog on
 * the UI thread. Both dialog choices stop the player, delete the cached files and start
 * MainActivity; the editor choice also passes menuPosition. Back instead deletes only the result
 * and finishes.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.databinding.ActivityPreviewVideoBinding;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.util.DownLoadListener;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.FileUtils;
import com.garmebex.android.util.MToast;
import com.garmebex.android.util.UIThreadUtil;
import com.garmebex.android.view.ui.dialog.MediaSaveDialog;

/**
 * Shows an edited video from a local path, plays it on a tap, and lets the user keep it in the
 * gallery or discard it. The video twin of PreviewActivity.
 */
public class PreviewVideoActivity extends BaseActivity implements View.OnClickListener {

    ActivityPreviewVideoBinding binding;
    private MediaSaveDialog mediaSave;
    /**
     * The tool's input copy, and its result.
     */
    private String oldPath;
    private String newPath;
    /**
     * Forwarded to MainActivity by the dialog's editor choice. It is 0 when the extra is missing.
     */
    private int menuPosition;
    /**
     * The player, laid under the still first frame (iv_preview) inside rl_preview.
     */
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        oldPath = intent.getStringExtra("oldPath");
        newPath = intent.getStringExtra("newPath");
        menuPosition = intent.getIntExtra("menuPosition", 0);
        initView();
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {
        // Glide reads the first frame of a local video file.
        Glide.with(this).load(newPath).into(binding.ivPreview);
        // The player is built in code here, so initView must run before initListener, which sets
        // its completion listener.
        videoView = new VideoView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Index 0 keeps the still frame on top until playback starts.
        binding.rlPreview.addView(videoView, 0, params);
        videoView.setVideoPath(newPath);
    }

    @Override
    public void initListener() {
        binding.rlBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.rlPreview.setOnClickListener(this);
        binding.ivPreview.setOnClickListener(this);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Once playback ends, isPlaying is false, so the next tap goes to the else branch
                // and hides the still and starts the player again.
                binding.ivPreview.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Going back deletes the result, so discarding the preview also discards the
                // file; the tool screen underneath keeps its input.
                videoView.stopPlayback();
                com.blankj.utilcode.util.FileUtils.delete(newPath);
                finish();
                break;
            case R.id.rl_preview:
            case R.id.iv_preview:
                // A tap during playback pauses and leaves the still hidden, so the paused frame
                // stays in view. Any other tap hides the still and starts or resumes.
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    binding.ivPreview.setVisibility(View.GONE);
                    videoView.start();
                }
                break;
            case R.id.tv_save:
                // pause, unlike stopPlayback, keeps the player usable if the save fails and the
                // user stays on this screen.
                videoView.pause();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The copy runs off the UI thread, and start and progress are ignored.
                        // Each outcome is posted through UIThreadUtil before it touches the dialog
                        // or a toast.
                        FileUtils.saveVideoToDICM(PreviewVideoActivity.this, newPath, new DownLoadListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onProgress(int progress) {

                            }

                            @Override
                            public void onFinish(String fileUri) {
                                UIThreadUtil.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Back during the copy has closed the screen.
                                        if (!isFinishing()) {
                                            PreviewVideoActivity.this.showMediaSaveDialog();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFail(String errInfo) {
                                UIThreadUtil.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The result file is not deleted on failure, so save can
                                        // be tapped again.
                                        MToast.showImageErrorToast(PreviewVideoActivity.this, "文件保存失败");
                                    }
                                });
                            }
                        });
                    }
                }).start();
                break;
            default:
                break;
        }
    }

    public void startMainActivity() {
        // Starts MainActivity without finishing this screen; the back-home choice calls this after
        // clearing the cache.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Deletes the input copy, the result and the rest of the "movie" cache directory.
     */
    private void clearMovieCache() {
        com.blankj.utilcode.util.FileUtils.delete(oldPath);
        com.blankj.utilcode.util.FileUtils.delete(newPath);
        // Deleting the "movie" cache directory removes everything in it, not just oldPath and
        // newPath.
        com.blankj.utilcode.util.FileUtils.delete(FileSDCardUtil.getDiskCacheDir(PreviewVideoActivity.this, "movie"));
    }

    public void showMediaSaveDialog() {
        mediaSave = new MediaSaveDialog.Builder(this)
                .backHomeClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The player is stopped before the file it reads is deleted. This activity
                        // stays under the new MainActivity, since neither choice finishes it.
                        videoView.stopPlayback();
                        clearMovieCache();
                        startMainActivity();
                    }
                })
                .editorClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoView.stopPlayback();
                        clearMovieCache();
                        Intent intent = new Intent(PreviewVideoActivity.this, MainActivity.class);
                        // This is the only difference from the back-home choice: the tool position
                        // goes along to MainActivity.
                        intent.putExtra("menuPosition", menuPosition);
                        startActivity(intent);
                    }
                }).create();

        mediaSave.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            // Leaving the screen stops the sound. The still stays hidden, so coming back shows the
            // paused frame.
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // stopPlayback releases the player's media resources when the activity is destroyed.
            videoView.stopPlayback();
        }
    }
}
