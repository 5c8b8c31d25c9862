/*
 * A screen that plays a chosen video, lets the user draw boxes over it, and runs the FFmpeg delogo
 * filter on those regions. initView reads the duration and loads the player and seek bar. When the
 * player is ready, videoPrepared fits the video container to the video's aspect ratio, records the
 * display scale and adds the box overlay once. The playback controls and a main-thread handler
 * keep the seek bar and time label in step with the player. The next button maps each box from
 * screen pixels back to video pixels, runs FFmpeg behind a progress dialog and opens the preview
 * screen with the old and new paths.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.widget.ClearWaterMarkView;
import com.garmebex.android.view.widget.VideoPlaySeekBar;
import com.garmebex.android.view.widget.WaterMarkFrameView;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.util.List;

public class ClearVideoWatermarkActivity
        extends BaseActivity
{
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.iv_play_stop)
    ImageView ivPlayStop;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.videoPlaySeekBar)
    VideoPlaySeekBar videoPlaySeekBar;
    @BindView(R.id.iv_end)
    ImageView ivEnd;
    @BindView(R.id.rl_play_progress)
    RelativeLayout rlPlayProgress;
    @BindView(R.id.rl_play_menu)
    RelativeLayout rlPlayMenu;
    @BindView(R.id.rl_video_view)
    RelativeLayout rlVideoView;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Comes from the "path" intent extra. It is the FFmpeg input and the file deleted when leaving
     * through the back control.
     */
    private String videoPath = "";
    private Unbinder unbinder;
    /**
     * Video length in milliseconds, read from metadata in initView. The jump-to-end control uses
     * it.
     */
    private int totalTime = 0;
    private Handler UIHandler;
    public static final int UPDATE_UI = 1;

    private DialogGetMaterial.Builder videoHandleDialog;
    @BindView(R.id.video_bg)
    ImageView videoBg;
    private WaterMarkFrameView waterMarkFrameView;
    /**
     * True once the overlay has gained a box, false again when its box count drops to zero. It
     * enables the next button and picks that button's background.
     */
    private boolean isEditor = false;
    private RxFFmpegSubscriber mSubscriber;
    /**
     * Ratio of displayed video pixels to real video pixels, set in videoPrepared. It stays 0 until
     * the first prepare, and appendCmd divides box coordinates by it.
     */
    private float scale = 0;
    private boolean isFirstLoad = true;
    /**
     * Container size as first measured. It is kept because videoPrepared then shrinks that same
     * container to the video's shape, so measuring it again would return the fitted size.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * Frame size in video pixels, taken from the player. appendCmd clamps the boxes to it.
     */
    private float videoWidth = 0;
    private float videoHeight = 0;
    /**
     * Playback position in milliseconds. Only the UI handler writes it, and every prepare seeks to
     * it. It starts at 5, so the first prepare seeks to 5 ms and the label shows that time.
     */
    private int currentPosition = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_video_watermark);
        unbinder = ButterKnife.bind(this);
        // Runs on the main thread's looper. While UPDATE_UI is pending, it reads the player
        // position and re-posts itself every 1 ms. It stops only when the message is removed
        // (pause, jump to start or end, seek bar drag, completion, onPause).
        UIHandler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                if (msg.what == UPDATE_UI)
                {
                    currentPosition = videoView.getCurrentPosition();
                    videoPlaySeekBar.setProgress(currentPosition);
                    tvCurrentTime.setText(DateUtils.generateTime(currentPosition));
                    UIHandler.sendEmptyMessageDelayed(UPDATE_UI, 1);
                }
            }
        };
        videoPath = getIntent().getStringExtra("path");
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the 1 ms refresh loop while the screen is not in front.
        videoView.pause();
        updatePlay(false);
        UIHandler.removeMessages(UPDATE_UI);
    }

    @Override
    public void initView() {
        try
        {
            // With no path, nothing is loaded, and the player, seek bar and labels keep their
            // layout defaults.
            if (!StringUtils.isEmpty(videoPath))
            {
                MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                try
                {
                    metadataRetriever.setDataSource(videoPath);
                    // Duration is in milliseconds. A file with no duration metadata counts as 0 ms
                    // long.
                    totalTime = VideoPlayControls.parseInt(metadataRetriever.extractMetadata(metadataRetriever.METADATA_KEY_DURATION));
                }
                finally
                {
                    // Runs in finally so the retriever is freed even when setDataSource throws on
                    // a bad path.
                    metadataRetriever.release();
                }
                tvEndTime.setText(DateUtils.generateTime(totalTime));
                tvCurrentTime.setText(DateUtils.generateTime(currentPosition));
                videoView.setVideoPath(videoPath);
                videoPlaySeekBar.setVideoUri(videoPath, true, true, false);
                // A drag seeks the player, pauses it and stops the refresh loop, so the handler
                // cannot overwrite the dragged position with the old one.
                videoPlaySeekBar.setProgressListener(new VideoPlaySeekBar.ProgressListener()
                {
                    @Override
                    public void currentProgress(int position)
                    {
                        videoView.seekTo(position);
                        videoView.pause();
                        updatePlay(false);
                        UIHandler.removeMessages(UPDATE_UI);
                    }

                    @Override
                    public void sureProgress(int position)
                    {

                    }
                });
                updatePlay(false);
            }
        }
        catch (Throwable e)
        {
            // sneakyThrow never returns. The throw keyword only lets the catch block end without a
            // return path, and the original throwable reaches the caller unwrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void initListener() {
        // Every prepare goes through videoPrepared, which ends by seeking back to currentPosition.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            @Override
            public void onPrepared(MediaPlayer mp)
            {
                videoPrepared(mp);
            }
        });
        // Completion resets the icon and stops the loop. currentPosition keeps the last value the
        // handler read.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                updatePlay(false);
                UIHandler.removeMessages(UPDATE_UI);
            }
        });
    }

    private void videoPrepared(MediaPlayer mp)
    {
        videoWidth = mp.getVideoWidth();
        videoHeight = mp.getVideoHeight();
        int targetW;
        int targetH;
        // The container is measured only on the first prepare, before its layout params are
        // replaced below.
        if (isFirstLoad)
        {
            screenWidth = rlVideoView.getWidth();
            screenHeight = rlVideoView.getHeight();
        }
        // Picks which side fills the container. With a 1080x1500 container and 1920x1080 video,
        // 0.72 < 1.78, so the width fills: targetW 1080, targetH 607, scale 0.5625. With 720x1280
        // video, 0.72 is not below 0.5625, so the height fills: targetH 1500, targetW 843, scale
        // about 1.171.
        if (1.0f * screenWidth / screenHeight < 1.0f * videoWidth / videoHeight)
        {
            targetW = screenWidth;
            targetH = (int) (1.0f * videoHeight / videoWidth * targetW);
            scale = (1.0f * screenWidth) / (1.0f * videoWidth);
        }
        else
        {
            targetH = screenHeight;
            targetW = (int) (1.0f * videoWidth / videoHeight * targetH);
            scale = (1.0f * targetW) / (1.0f * videoWidth);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(targetW, targetH);
        // Centres the fitted box. For 1080x607 inside 1080x1500, the left margin is 0, the top
        // margin 446 and the bottom margin 447.
        layoutParams.leftMargin = (screenWidth - targetW) / 2;
        layoutParams.topMargin = (screenHeight - targetH) / 2;
        layoutParams.bottomMargin = screenHeight - layoutParams.topMargin - targetH;
        rlVideoView.setLayoutParams(layoutParams);
        // The video fills the resized container, so the overlay added to the same container shares
        // the video's coordinate space.
        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(para);
        // The overlay and its listener are created once, so a later prepare keeps the boxes
        // already drawn.
        if (isFirstLoad)
        {
            waterMarkFrameView = new WaterMarkFrameView(this);
            rlVideoView.addView(waterMarkFrameView, para);
            waterMarkFrameView.setAddViewListener(new WaterMarkFrameView.AddViewListener()
            {
                @Override
                public void addView()
                {
                    isEditor = true;
                    changeNextBtn();
                }

                @Override
                public void deleteView(int number)
                {
                    // number is the count of boxes left. Only when it reaches 0 does the next
                    // button return to the inactive state.
                    if (number == 0)
                    {
                        isEditor = false;
                        changeNextBtn();
                    }
                }

                @Override
                public void updateView(ClearWaterMarkView view, float x, float y, float width, float height)
                {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) width, (int) height);
                    params.leftMargin = (int) x;
                    params.topMargin = (int) y;
                    view.setLayoutParams(params);
                }
            });
            isFirstLoad = false;
        }
        videoView.seekTo(currentPosition);
    }

    private void changeNextBtn()
    {
        if (isEditor)
        {
            tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_select));
        }
        else
        {
            tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_nor));
        }
    }

    private void updatePlay(boolean status)
    {
        // true means the video is playing and shows the stop icon. false shows the play icon.
        if (status)
        {
            ivPlayStop.setImageResource(R.mipmap.scb_video_stop);
        }
        else
        {
            ivPlayStop.setImageResource(R.mipmap.scb_video_play);
        }
    }

    public void startPreviewActivity(String path)
    {
        // PreviewVideoActivity gets both paths and the CLEAR_WATERMARK menu code.
        Intent intent = new Intent(this, PreviewVideoActivity.class);
        intent.putExtra("oldPath", videoPath);
        intent.putExtra("newPath", path);
        intent.putExtra("menuPosition", MediaConfig.CLEAR_WATERMARK);
        startActivity(intent);
    }

    @OnClick({R.id.rl_back, R.id.iv_play_stop, R.id.iv_start, R.id.iv_end, R.id.tv_next})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.rl_back:
                // The input file is deleted on a background thread while finish() runs at once,
                // without waiting for the delete.
                if (!StringUtils.isEmpty(videoPath))
                {
                    new Thread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            FileUtils.delete(new File(videoPath));
                        }
                    }).start();
                }
                finish();
                break;
            case R.id.iv_play_stop:
                // Starting playback also starts the refresh loop. Pausing stops it.
                if (videoView.isPlaying())
                {
                    videoView.pause();
                    updatePlay(false);
                    UIHandler.removeMessages(UPDATE_UI);
                }
                else
                {
                    videoView.start();
                    updatePlay(true);
                    UIHandler.sendEmptyMessage(UPDATE_UI);
                }
                break;
            case R.id.iv_start:
                // Jumps to 0 and sets the seek bar and label by hand, because the loop is stopped
                // and will not refresh them.
                videoView.seekTo(0);
                videoPlaySeekBar.setProgress(0);
                tvCurrentTime.setText(DateUtils.generateTime(0));
                UIHandler.removeMessages(UPDATE_UI);
                videoView.pause();
                updatePlay(false);
                break;
            case R.id.iv_end:
                // Same as the start control, but moves to the metadata duration.
                videoView.seekTo(totalTime);
                videoPlaySeekBar.setProgress(totalTime);
                videoView.pause();
                tvCurrentTime.setText(DateUtils.generateTime(totalTime));
                UIHandler.removeMessages(UPDATE_UI);
                updatePlay(false);
                break;
            case R.id.tv_next:
                // Runs only when a box has been added and the overlay exists. An empty or null
                // rect list shows an error toast and starts no FFmpeg run.
                if (isEditor && videoWidth != -1 && waterMarkFrameView != null)
                {
                    List<Rect> rectList = waterMarkFrameView.getRectList();
                    if (rectList == null || rectList.size() == 0)
                    {
                        MToast.showImageErrorToast(this, "当前水印框不符合");
                        return;
                    }
                    crop(videoPath, rectList, scale);
                }
                break;
        }
    }

    private void startMainActivity()
    {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    public void dismissDialogGetMaterial()
    {
        // videoHandleDialog stays null until showDialogGetMaterial has run.
        videoHandleDialog.dismiss();
    }

    public void showDialogGetMaterial(String content)
    {
        // Each call builds a new dialog and replaces the reference, so dismiss reaches only the
        // latest one.
        videoHandleDialog = new DialogGetMaterial.Builder(this).setContent(content);
        videoHandleDialog.create().show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Consumes both the down and the up event of the back key, so the system back action never
        // closes this screen. The on-screen back control is the way out.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
        {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * 裁剪
     */
    private void crop(String inputPath, List<Rect> rectList, float scale)
    {
        // The dialog is shown before the command is built, and the subscriber callbacks update and
        // dismiss it.
        showDialogGetMaterial("处理进度:0%");
        String diskCacheDir = FileSDCardUtil.getDiskCacheDir(this, "movie");
        // The output goes in the "movie" cache directory and is named by the current time in
        // milliseconds, for example "<cache>/1700000000000.mp4".
        String outVideoPath = diskCacheDir + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
        String[] commands = appendCmd(inputPath, outVideoPath, rectList, scale);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < commands.length; i++)
        {
            sb.append(commands[1]);
        }
        mSubscriber = new RxFFmpegSubscriber()
        {
            @Override
            public void onFinish()
            {
                // On success, the dialog closes and the preview opens with the new file.
                dismissDialogGetMaterial();
                startPreviewActivity(outVideoPath);
            }

            @Override
            public void onProgress(int progress, long progressTime)
            {
                // A negative progress shows 0%, and values above 100 leave the text unchanged.
                if (progress < 0)
                {
                    videoHandleDialog.setContent("处理进度:0%");
                }
                else if (progress <= 100)
                {
                    videoHandleDialog.setContent("处理进度:" + progress + "%");
                }
            }

            @Override
            public void onCancel()
            {
                dismissDialogGetMaterial();
                onErrorToast("添加失败");
            }

            @Override
            public void onError(String message)
            {
                dismissDialogGetMaterial();
                onErrorToast("添加失败" + message);
            }
        };
        // The subscription is kept in mSubscriber so onDestroy can dispose it.
        RxFFmpegInvoke.getInstance().runCommandRxJava(appendCmd(inputPath, outVideoPath, rectList, scale)).subscribe(mSubscriber);
    }

    private String[] appendCmd(String oldPath, String newPath, List<Rect> rectList, float scale)
    {
        StringBuilder sb = new StringBuilder();
        // Builds one delogo filter per box and joins them with commas into a single filter chain.
        for (int i = 0; i < rectList.size(); i++)
        {
            Rect rect = rectList.get(i);
            // Divides by scale to turn container pixels into video pixels. At scale 0.5625, a box
            // with left 0, top 90 and size 225x90 becomes x 1, y 160, w 400, h 160, because x and
            // y are raised to at least 1.
            int x = (int) (rect.left / scale);
            int y = (int) (rect.top / scale);
            if (x <= 0)
            {
                x = 1;
            }
            if (y <= 0)
            {
                y = 1;
            }
            int w = rect.width();
            int h = rect.height();
            w = (int) (w / scale);
            h = (int) (h / scale);
            int finalX = x + w;
            // Trims a box that reaches the right or bottom edge. For example, x 1800 and w 200 on
            // 1920-wide video gives finalX 2000, so w becomes 200 - 80 - 1 = 119 and the box ends
            // at 1919.
            if (finalX >= videoWidth)
            {
                w = (int) (w - (finalX - videoWidth)) - 1;
            }
            int finalY = y + h;
            if (finalY >= videoHeight)
            {
                h = (int) (h - (finalY - videoHeight)) - 1;
            }
            if (i != rectList.size() - 1)
                sb.append("delogo=x=" + x + ":y=" + y + ":w=" + w + ":h=" + h + ",");
            else
                sb.append("delogo=x=" + x + ":y=" + y + ":w=" + w + ":h=" + h);
        }
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        // Produces "-y -i <in> -vf <chain> -preset superfast <out>". The -y flag overwrites an
        // existing output file, and superfast trades compression for encoding speed.
        cmdlist.append("-y");
        cmdlist.append("-i").append(oldPath);
        cmdlist.append("-vf").append(sb.toString().trim());
        cmdlist.append("-preset").append("superfast");
        cmdlist.append(newPath);
        return cmdlist.build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the seek bar's resources, unbinds the views, and disposes any FFmpeg subscription
        // so its callbacks no longer reach this screen.
        videoPlaySeekBar.destroy();
        unbinder.unbind();
        if (mSubscriber != null)
        {
            mSubscriber.dispose();
        }
    }

    /**
     * Rethrows any throwable unchanged, without wrapping checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
