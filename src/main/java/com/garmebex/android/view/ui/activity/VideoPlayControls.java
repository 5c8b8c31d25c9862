package com.garmebex.android.view.ui.activity;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.garmebex.android.R;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.view.widget.VideoPlaySeekBar;

/**
 * Play and pause of a video tool screen: iv_play_stop shows whether the VideoView plays, and while
 * it plays its position is shown every 100 ms until it is paused. A prepared video is sought to
 * the position last shown.
 */
class VideoPlayControls {

    /**
     * Shows a position of the video; while playing, false stops playback there.
     */
    interface Progress {
        boolean show(int position);
    }

    private static final int UPDATE_UI = 1;

    private final VideoView videoView;
    private final ImageView ivPlayStop;
    private final Progress progress;
    int position = 5;
    /**
     * Length in milliseconds and upright size of the video that open() read.
     */
    int totalTime = 0;
    int videoWidth = 0;
    int videoHeight = 0;

    /**
     * Re-posts itself until UPDATE_UI messages are removed.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_UI) {
                position = videoView.getCurrentPosition();
                if (progress.show(position)) {
                    sendEmptyMessageDelayed(UPDATE_UI, 100);
                } else {
                    videoView.pause();
                    showPlaying(false);
                }
            }
        }
    };

    /**
     * onPrepared, if any, runs before the seek to the position.
     */
    VideoPlayControls(final VideoView videoView, ImageView ivPlayStop, final MediaPlayer.OnPreparedListener onPrepared,
                      Progress progress) {
        this.videoView = videoView;
        this.ivPlayStop = ivPlayStop;
        this.progress = progress;
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (onPrepared != null) {
                    onPrepared.onPrepared(mp);
                }
                videoView.seekTo(position);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeMessages(UPDATE_UI);
                showPlaying(false);
            }
        });
        showPlaying(false);
    }

    /**
     * Controls whose seek bar and time label follow the video; dragging the bar seeks there and
     * pauses.
     */
    static VideoPlayControls withSeekBar(VideoView videoView, ImageView ivPlayStop, MediaPlayer.OnPreparedListener onPrepared,
                                         final VideoPlaySeekBar seekBar, final TextView tvCurrentTime) {
        final VideoPlayControls controls = new VideoPlayControls(videoView, ivPlayStop, onPrepared, new Progress() {
            @Override
            public boolean show(int position) {
                seekBar.setProgress(position);
                tvCurrentTime.setText(DateUtils.generateTime(position));
                return true;
            }
        });
        seekBar.setProgressListener(new VideoPlaySeekBar.ProgressListener() {
            @Override
            public void currentProgress(int progress) {
                controls.videoView.seekTo(progress);
                controls.pause();
            }

            @Override
            public void sureProgress(int progress) {

            }
        });
        return controls;
    }

    /**
     * Reads the video's length and upright size, and opens it in the player.
     */
    void open(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int rotation;
        try {
            retriever.setDataSource(path);
            totalTime = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            videoWidth = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            rotation = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A portrait video is stored sideways with a rotation tag; the player and FFmpeg turn it
        // upright, so its shown size is swapped.
        if (rotation == 90 || rotation == 270) {
            int width = videoWidth;
            videoWidth = videoHeight;
            videoHeight = width;
        }
        videoView.setVideoPath(path);
    }

    /**
     * A metadata value as a number; a missing or unreadable one gives 0.
     */
    static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    void play() {
        videoView.start();
        showPlaying(true);
        handler.sendEmptyMessage(UPDATE_UI);
    }

    void pause() {
        handler.removeMessages(UPDATE_UI);
        videoView.pause();
        showPlaying(false);
    }

    void playOrPause() {
        if (videoView.isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    /**
     * Shows the video paused at the position; the position a prepared video is sought to stays.
     */
    void seekTo(int position) {
        videoView.seekTo(position);
        progress.show(position);
        pause();
    }

    private void showPlaying(boolean isPlay) {
        ivPlayStop.setImageResource(isPlay ? R.mipmap.scb_video_stop : R.mipmap.scb_video_play);
    }
}
