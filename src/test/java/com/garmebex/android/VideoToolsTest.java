/*
 * Drives each video tool screen end to end under Robolectric. video() makes a real clip with
 * ffmpeg and tells the shadow retriever and player its duration and size; open() starts a tool
 * with that file as its "path" extra; click() and drag() act on the screen; preview() collects the
 * result path the tool hands to PreviewVideoActivity. Results are checked outside the app with
 * ffprobe through probe() and run(), or pixel by pixel through grey() and diff(). The shadows must
 * be fed by video(), frame() or prepared() before a screen reads the video, and ffmpeg and ffprobe
 * must be on the PATH.
 */
package com.garmebex.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.view.ui.activity.AddVideoWaterMarkActivity;
import com.garmebex.android.view.ui.activity.ChangeVideoCoverActivity;
import com.garmebex.android.view.ui.activity.ChangeVideoMd5Activity;
import com.garmebex.android.view.ui.activity.ChangeVideoSpeedActivity;
import com.garmebex.android.view.ui.activity.ClearVideoWatermarkActivity;
import com.garmebex.android.view.ui.activity.CropVideoSizeActivity;
import com.garmebex.android.view.ui.activity.CropVideoTimeActivity;
import com.garmebex.android.view.ui.activity.MainActivity;
import com.garmebex.android.view.ui.activity.MoreMenuActivity;
import com.garmebex.android.view.ui.activity.PreviewVideoActivity;
import com.garmebex.android.view.ui.activity.VideoToAudioActivity;
import com.garmebex.android.view.ui.activity.VideoToImageActivity;
import com.garmebex.android.view.ui.dialog.MediaSaveDialog;
import com.garmebex.android.view.ui.dialog.VideoToAudioDialog;
import com.garmebex.android.view.widget.AddWaterMarkFrameView;
import com.garmebex.android.view.widget.WaterMarkFrameView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video tools, each opened as the menu opens it (extra "path" = a private copy of
 * the video) on a short clip made with ffmpeg; results are checked with ffprobe. Robolectric's
 * retriever and player decode nothing, so the test tells them what ffprobe finds in the file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoToolsTest {

    /**
     * The application under test. setUp sets it before each test, and video(), frame() and open()
     * use it for cache directories and intents.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Runs first so that debounce state left by an earlier test cannot swallow this test's
        // first click.
        TestServer.freshTaps();
        app = RuntimeEnvironment.getApplication();
        // The tests read and write the public DCIM, MUSIC, PICTURES and MOVIES directories, so
        // external storage is reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void aVideoPickedInTheMenuReachesItsToolAsAPrivateCopy() throws Exception {
        // The picked file sits in the public DCIM directory, where a gallery pick would come from,
        // not in the app's cache.
        File picked = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "clip.mp4");
        picked.getParentFile().mkdirs();
        Files.copy(new File(video(true)).toPath(), picked.toPath());
        MoreMenuActivity menu = Robolectric.buildActivity(MoreMenuActivity.class).setup().get();
        // Request code 12 is the one the menu answers by opening CropVideoTimeActivity, as tool()
        // asserts. Below, 27 leads to VideoToImageActivity and 21 is the watermark pick.
        shadowOf(menu).callOnActivityResult(12, Activity.RESULT_OK, pick(picked, "video/mp4"));
        String copy = tool(menu, CropVideoTimeActivity.class);
        // The hand-over is a new file under the app's movie cache, the same directory video()
        // writes to, not the picked file itself.
        assertTrue(copy.startsWith(FileSDCardUtil.getDiskCacheDir(app, "movie")));
        // Equal bytes: the trim tool gets an unchanged copy, unlike the still tool below.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(new File(copy).toPath()));

        // The still tool gets a copy encoded again, with a key frame every second.
        shadowOf(menu).callOnActivityResult(27, Activity.RESULT_OK, pick(picked, "video/mp4"));
        String encoded = tool(menu, VideoToImageActivity.class);
        // With -skip_frame nokey only key frames are listed, so a 2 s clip with a key frame each
        // second prints pts 0 and 1.
        assertEquals("0.000000\n1.000000", probe(encoded, "-skip_frame", "nokey", "-select_streams", "v:0",
                "-show_entries", "frame=pts_time"));

        // A pick that is neither a picture nor a video, for a watermark.
        shadowOf(menu).callOnActivityResult(21, Activity.RESULT_OK, pick(picked, "audio/mpeg"));
        // toast() reads the toast's custom layout, so a plain system toast would read as null
        // here.
        assertEquals("文件已损坏", toast());
        // The menu stops at the toast and starts no tool.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void trimKeepsTheChosenPartAndRefusesAnEndBeforeTheStart() throws Exception {
        String path = video(true);
        CropVideoTimeActivity activity = open(CropVideoTimeActivity.class, path);
        click(activity, R.id.tv_next);
        // Next before any drag only toasts and starts nothing.
        assertEquals("你还没选取要剪辑的时长", toast());

        // The start handle dragged to the far right stops one second before the end.
        View bar = activity.findViewById(R.id.am_video_seekbar);
        // The touch goes down at x=5, where the start handle sits, and moves to the full width.
        // The 1 s result below shows the handle stopping one second before the end of the 2 s
        // clip.
        drag(bar, 5, bar.getHeight() / 2f, bar.getWidth(), bar.getHeight() / 2f);
        click(activity, R.id.tv_next);
        // 12 is the menuPosition the trim tool passes on to the preview.
        String out = preview(activity, 12);
        assertEquals(1.0, Double.parseDouble(probe(out, "-show_entries", "format=duration")), 0.1);

        // The strip keeps the end a second after the start; the presenter, given an end before
        // the start, reports the failed cut.
        Object presenter = ReflectionHelpers.getField(activity, "cropVideoTimePresenter");
        // Calls the presenter by reflection with start 1500 ms and end 500 ms, since the strip
        // never lets the end come before the start.
        ReflectionHelpers.callInstanceMethod(presenter, "clipVideo",
                ReflectionHelpers.ClassParameter.from(String.class, path),
                ReflectionHelpers.ClassParameter.from(long.class, 1500L),
                ReflectionHelpers.ClassParameter.from(long.class, 500L));
        // The cut runs in the background, so waitFor keeps running the main looper until the
        // failure toast appears or 15 s pass.
        TestServer.waitFor(() -> "剪辑失败".equals(toast()));
        // The time labels stand above the strip, not on it.
        assertTrue(activity.findViewById(R.id.tv_clip_start_time).getBottom() <= bar.getTop());
        // Both labels end at or above the strip's top edge.
        assertTrue(activity.findViewById(R.id.tv_clip_start_end).getBottom() <= bar.getTop());
    }

    @Test
    public void cropCutsTheFrameToTheChosenRatio() throws Exception {
        String path = video(true);
        CropVideoSizeActivity activity = open(CropVideoSizeActivity.class, path);
        // The shadow player decodes nothing, so the VideoView gets its prepared callback with the
        // 320x240 size before a ratio is chosen.
        prepared((VideoView) activity.findViewById(R.id.video_view), path);
        RecyclerView ratios = activity.findViewById(R.id.recyclerview_ratio);
        // Item 1 of the ratio list. The expected 240x240 output is a square cut of the 320x240
        // frame that keeps its full height.
        ratios.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(activity, R.id.tv_next);
        // 11 is the crop tool's menuPosition.
        String out = preview(activity, 11);
        // ffprobe prints width, then height, each on its own line.
        assertEquals("240\n240", probe(out, "-select_streams", "v:0", "-show_entries", "stream=width,height"));
    }

    @Test
    public void speedTwiceAsFastHalvesTheLength() throws Exception {
        String path = video(true);
        ChangeVideoSpeedActivity activity = open(ChangeVideoSpeedActivity.class, path);
        click(activity, R.id.tv_next);
        // Next before moving the thumb only toasts.
        assertEquals("你还没选取要改变的速度", toast());

        // The thumb starts at 1x in the middle; the mark at three quarters is 2x.
        View bar = activity.findViewById(R.id.speed_bar);
        // From half the width, the 1x thumb position, to three quarters, the 2x mark.
        drag(bar, bar.getWidth() / 2f, bar.getHeight() / 2f, bar.getWidth() * 0.75f, bar.getHeight() / 2f);
        click(activity, R.id.tv_next);
        String out = preview(activity, 13);
        // The 2 s clip at 2x lasts about 1 s.
        assertEquals(1.0, Double.parseDouble(probe(out, "-show_entries", "format=duration")), 0.1);
        // Both streams remain, video first, so the audio is retimed along with the video rather
        // than dropped.
        assertEquals("video\naudio", probe(out, "-show_entries", "stream=codec_type"));
    }

    @Test
    public void coverBecomesTheChosenFrame() throws Exception {
        String path = video(true);
        ChangeVideoCoverActivity activity = open(ChangeVideoCoverActivity.class, path);
        click(activity, R.id.tv_next);
        assertEquals("你还没选取封面", toast());

        // The window starts in the middle; dragged to the left end it picks the first frame.
        View bar = activity.findViewById(R.id.video_seek_bar);
        // The real first frame is registered at 0 µs before the drag, so the retriever has a
        // picture to hand back when the window reaches the start.
        frame(path, 0);
        drag(bar, bar.getWidth() / 2f, bar.getHeight() / 2f, 0, bar.getHeight() / 2f);
        click(activity, R.id.tv_next);
        // 14 is the cover tool's menuPosition.
        String out = preview(activity, 14);
        // The third stream is the picture, marked as the attached cover.
        assertEquals("mjpeg\n1", probe(out, "-select_streams", "2", "-show_entries", "stream=codec_name:stream_disposition=attached_pic"));
    }

    @Test
    public void md5ChangeMakesACopyWithAnotherDigest() throws Exception {
        String path = video(true);
        ChangeVideoMd5Activity activity = open(ChangeVideoMd5Activity.class, path);
        TextView oldMd5 = activity.findViewById(R.id.et_old_md5);
        TextView newMd5 = activity.findViewById(R.id.et_new_md5);
        // Both digests are compared as BigIntegers, so leading zeros and letter case in the hex
        // text do not matter.
        assertEquals(md5(path), new BigInteger(oldMd5.getText().toString(), 16));
        click(activity, R.id.tv_next);
        // Next before changing the digest only toasts.
        assertEquals("你还没有修改MD5", toast());

        click(activity, R.id.iv_change);
        // iv_change fills the new digest in the background; the loop waits until the field holds
        // text.
        TestServer.waitFor(() -> newMd5.length() > 0);
        click(activity, R.id.tv_next);
        String out = preview(activity, 15);
        // The field shows the output file's real digest, which differs from the input's, while
        // both streams survive.
        assertEquals(md5(out), new BigInteger(newMd5.getText().toString(), 16));
        assertNotEquals(md5(path), md5(out));
        assertEquals("video\naudio", probe(out, "-show_entries", "stream=codec_type"));
    }

    @Test
    public void clearWatermarkBlursTheMarkedBoxOnly() throws Exception {
        String path = video(true);
        ClearVideoWatermarkActivity activity = open(ClearVideoWatermarkActivity.class, path);
        // The prepared callback with the video's size comes before the box is drawn over the
        // picture.
        prepared((VideoView) activity.findViewById(R.id.video_view), path);
        // child() finds the box layer among the children of rl_video_view.
        View frame = child(activity, WaterMarkFrameView.class);
        // A box over the middle half of the picture.
        drag(frame, frame.getWidth() / 4f, frame.getHeight() / 4f, frame.getWidth() * 3 / 4f, frame.getHeight() * 3 / 4f);
        // Lets work posted by the drag run before next is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(activity, R.id.tv_next);
        // 19 is the clearing tool's menuPosition.
        String out = preview(activity, 19);
        // Inside the box, the middle fifth of each axis, the mean grey level changes by more than
        // 15. In the top-left corner outside the box it changes by less than 5.
        assertTrue(diff(path, out, 0.4f, 0.4f, 0.6f, 0.6f) > 15);
        assertTrue(diff(path, out, 0, 0, 0.15f, 0.15f) < 5);
    }

    @Test
    public void addWatermarkLaysTheTextOverTheVideo() throws Exception {
        String path = video(true);
        AddVideoWaterMarkActivity activity = open(AddVideoWaterMarkActivity.class, path);
        prepared((VideoView) activity.findViewById(R.id.video_view), path);
        click(activity, R.id.tv_next);
        // Next before any watermark only toasts.
        assertEquals("你还没有添加水印", toast());

        // Text on a white background: a sticker over the picture.
        click(activity, R.id.rl_text);
        ((TextView) activity.findViewById(R.id.tv_edit_text)).setText("水印");
        // The text style menu, then its background colour tab, then colour item 0, the white
        // background described above.
        click(activity, R.id.rl_text_style_menu);
        click(activity, R.id.tv_text_ground_color);
        RecyclerView colors = activity.findViewById(R.id.recycle_color);
        colors.findViewHolderForAdapterPosition(0).itemView.performClick();
        // rl_complete closes the text editor before next is tapped.
        click(activity, R.id.rl_complete);
        click(activity, R.id.tv_next);
        // 21 is the add-watermark tool's menuPosition.
        String out = preview(activity, 21);
        // Where the sticker shows over the picture (its frame is hidden now), as a part of the video's frame.
        View box = activity.findViewById(R.id.rl_video_view);
        // A transparent bitmap the size of rl_video_view, the box that holds the video and its
        // layers.
        Bitmap shot = Bitmap.createBitmap(box.getWidth(), box.getHeight(), Bitmap.Config.ARGB_8888);
        // Only the watermark layer is drawn, so any pixel with alpha above 0 belongs to the
        // sticker.
        child(activity, AddWaterMarkFrameView.class).draw(new Canvas(shot));
        int[] pixels = new int[shot.getWidth() * shot.getHeight()];
        shot.getPixels(pixels, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
        // The rectangle starts with left and top at the far edges and right and bottom at 0, and
        // is grown by the opaque pixels below.
        Rect sticker = new Rect(shot.getWidth(), shot.getHeight(), 0, 0);
        for (int i = 0; i < pixels.length; i++) {
            if (Color.alpha(pixels[i]) > 0) {
                // i % width is the column and i / width the row of pixel i. With a width of 400,
                // pixel 801 is column 1 of row 2.
                sticker.union(i % shot.getWidth(), i / shot.getWidth());
            }
        }
        float w = box.getWidth();
        float h = box.getHeight();
        // Dividing by the box size turns the sticker's bounds into the fractions diff() takes.
        assertTrue(diff(path, out, sticker.left / w, sticker.top / h, sticker.right / w, sticker.bottom / h) > 15);
        // The bottom 30% of the picture, below the sticker, stays unchanged.
        assertTrue(diff(path, out, 0, 0.7f, 1, 1) < 5);
    }

    @Test
    public void audioExtractionSavesAnAudioOnlyFile() throws Exception {
        String path = video(true);
        VideoToAudioActivity activity = open(VideoToAudioActivity.class, path);
        // Extraction runs in the background; the test waits until the latest dialog is a
        // VideoToAudioDialog.
        click(activity, R.id.btn_collect_audio);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VideoToAudioDialog);
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).listFiles();
        // Exactly one file lands in the public Music directory.
        assertEquals(1, saved.length);
        assertEquals("audio", probe(saved[0].getPath(), "-show_entries", "stream=codec_type"));
        // The audio track keeps the clip's 2 s length, within 0.1 s.
        assertEquals(2.0, Double.parseDouble(probe(saved[0].getPath(), "-show_entries", "format=duration")), 0.1);

        // A video without sound has nothing to extract.
        VideoToAudioActivity silent = open(VideoToAudioActivity.class, video(false));
        click(silent, R.id.btn_collect_audio);
        // A clip with no audio stream ends in the failure toast instead of a dialog.
        TestServer.waitFor(() -> "音频提取失败".equals(toast()));
    }

    @Test
    public void stillImageSavesTheFrameInTheMiddle() throws Exception {
        String path = video(true);
        // 1 000 000 µs is 1 s, the middle of the 2 s clip, registered as the real frame the tool
        // should save.
        frame(path, 1000000);
        // The controller is kept so that the screen can later be taken through pause, stop and
        // destroy.
        ActivityController<VideoToImageActivity> screen = Robolectric.buildActivity(VideoToImageActivity.class,
                new Intent(app, VideoToImageActivity.class).putExtra("path", path)).setup();
        VideoToImageActivity activity = screen.get();
        click(activity, R.id.btn_collect_image);
        TestServer.waitFor(() -> "保存图片成功".equals(toast()));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        // The saved still is a JPEG at the clip's full 320x240.
        assertEquals("mjpeg\n320\n240", probe(saved[0].getPath(), "-show_entries", "stream=codec_name,width,height"));

        // Closing the screen releases its player.
        MediaPlayer player = ReflectionHelpers.getField(activity, "mediaPlayer");
        screen.pause().stop().destroy();
        // END is the shadow player's state after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void aVideoThatCannotBeOpenedClosesTheStillAndCoverScreens() {
        // As on a phone, the player and the retriever both refuse a file that is gone.
        String gone = new File(FileSDCardUtil.getDiskCacheDir(app, "movie"), "gone.mp4").getPath();
        // A registered exception makes setDataSource on this path throw, in both the player and
        // the retriever.
        ShadowMediaPlayer.addException(DataSource.toDataSource(gone), new IOException("gone"));
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(gone), new IllegalArgumentException("gone"));
        // Both screens call finish when the video cannot be opened.
        assertTrue(open(VideoToImageActivity.class, gone).isFinishing());
        assertTrue(open(ChangeVideoCoverActivity.class, gone).isFinishing());
        // A still screen started with no "path" extra finishes too.
        assertTrue(Robolectric.buildActivity(VideoToImageActivity.class).setup().get().isFinishing());
    }

    @Test
    public void previewSavesTheResultToTheGalleryAndGoesBackToTheTool() throws Exception {
        String old = video(true);
        // Two separate clips, so that the test can check the deletion of both.
        String result = video(true);
        Intent intent = new Intent(app, PreviewVideoActivity.class);
        intent.putExtra("oldPath", old);
        intent.putExtra("newPath", result);
        // 13 is the menuPosition the preview must hand back to MainActivity.
        intent.putExtra("menuPosition", 13);
        PreviewVideoActivity activity = Robolectric.buildActivity(PreviewVideoActivity.class, intent).setup().get();
        // The result's bytes are read before saving, since the continue button below deletes the
        // file.
        byte[] bytes = Files.readAllBytes(new File(result).toPath());
        click(activity, R.id.tv_save);
        // Saving runs in the background; the test waits until the MediaSaveDialog shows.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MediaSaveDialog);
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
        assertEquals(1, saved.length);
        // The one file in the public Movies directory is a byte-for-byte copy of the result.
        assertArrayEquals(bytes, Files.readAllBytes(saved[0].toPath()));

        // The dialog's continue button leads back to the editing menu.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue_editor).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The started MainActivity carries the same menuPosition, 13.
        assertEquals(13, next.getIntExtra("menuPosition", 0));
        // Both the original and the result are deleted from the cache.
        assertFalse(new File(old).exists());
        assertFalse(new File(result).exists());
    }

    /**
     * A 2 s clip of ffmpeg's test picture, 320x240, with or without a tone, in the app's movie
     * cache as the menu's copy would be; its duration and size are handed to the retriever and
     * the player.
     */
    private String video(boolean audio) throws Exception {
        // The nanoTime name gives each clip its own file, so one test's clips never overwrite
        // another's.
        File out = new File(FileSDCardUtil.getDiskCacheDir(app, "movie"), System.nanoTime() + ".mp4");
        // lavfi's testsrc draws a moving test picture at 25 frames per second.
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-y",
                "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25"));
        if (audio) {
            // A second lavfi input, a sine tone, becomes the audio stream.
            cmd.addAll(Arrays.asList("-f", "lavfi", "-i", "sine"));
        }
        // -t 2 cuts both inputs to 2 s. The ultrafast H.264 encode in yuv420p keeps the clip quick
        // to make.
        cmd.addAll(Arrays.asList("-t", "2", "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", out.getPath()));
        run(cmd.toArray(new String[0]));
        String path = out.getPath();
        // ffprobe prints e.g. "320\n240", split into the width and height strings.
        String[] size = probe(path, "-select_streams", "v:0", "-show_entries", "stream=width,height").split("\n");
        // Seconds to whole milliseconds, truncated by the int cast: 2.000000 gives 2000.
        int ms = (int) (Double.parseDouble(probe(path, "-show_entries", "format=duration")) * 1000);
        // The retriever's metadata is keyed by the path the screen passes in.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, size[0]);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, size[1]);
        // The shadow player reports this duration for the path and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(ms, 0));
        return path;
    }

    /**
     * The player of a VideoView reports itself prepared, with the video's size from ffprobe.
     */
    private static MediaPlayer prepared(VideoView videoView, String path) throws Exception {
        String[] size = probe(path, "-select_streams", "v:0", "-show_entries", "stream=width,height").split("\n");
        MediaPlayer player = new MediaPlayer();
        // The size goes straight into the shadow's fields, so the player reports it as a decoded
        // video would.
        ReflectionHelpers.setField(shadowOf(player), "videoWidth", Integer.parseInt(size[0]));
        ReflectionHelpers.setField(shadowOf(player), "videoHeight", Integer.parseInt(size[1]));
        // Calls the listener the screen registered on the VideoView, so the screen must have set
        // one before this.
        shadowOf(videoView).getOnPreparedListener().onPrepared(player);
        // Runs the work the screen posts on being prepared.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return player;
    }

    /**
     * The retriever's frame at timeUs: the real frame, read by ffmpeg.
     */
    private void frame(String path, long timeUs) throws Exception {
        // Named by the time, e.g. 1000000.png.
        File png = new File(app.getCacheDir(), timeUs + ".png");
        // -ss takes seconds: 1000000 µs becomes "1.0".
        run("ffmpeg", "-v", "error", "-y", "-ss", String.valueOf(timeUs / 1e6), "-i", path, "-frames:v", "1", png.getPath());
        byte[] bytes = Files.readAllBytes(png.toPath());
        // The retriever returns this bitmap when asked for a frame of this path at this time.
        ShadowMediaMetadataRetriever.addFrame(path, timeUs, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    private static BigInteger md5(String path) throws Exception {
        // Signum 1 reads the digest as a positive number, matching the hex text shown on the
        // screen.
        return new BigInteger(1, MessageDigest.getInstance("MD5").digest(Files.readAllBytes(new File(path).toPath())));
    }

    /**
     * The mean difference in grey level between the frames at 0.5 s of two videos, over a part of
     * the picture given in fractions of its width and height.
     */
    private static double diff(String a, String b, float left, float top, float right, float bottom) throws Exception {
        // Raw grey frames, one byte per pixel, 320 per row.
        byte[] one = grey(a);
        byte[] two = grey(b);
        long sum = 0;
        int count = 0;
        // Fractions scale by 240 rows and 320 columns, ends exclusive: 0.4 to 0.6 covers rows 96
        // to 143 and columns 128 to 191.
        for (int y = (int) (top * 240); y < (int) (bottom * 240); y++) {
            for (int x = (int) (left * 320); x < (int) (right * 320); x++) {
                // & 0xff reads each signed Java byte as 0 to 255; y * 320 + x indexes the
                // row-major frame.
                sum += Math.abs((one[y * 320 + x] & 0xff) - (two[y * 320 + x] & 0xff));
                count++;
            }
        }
        return sum / (double) count;
    }

    private static byte[] grey(String path) throws Exception {
        // Decodes the frame at 0.5 s as raw 8-bit grey and writes it to standard output.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", "0.5", "-i", path, "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "gray", "-").start();
        // Standard output is read to the end before waitFor, so a full pipe cannot stall ffmpeg.
        byte[] pixels = process.getInputStream().readAllBytes();
        assertEquals(0, process.waitFor());
        // 76800 bytes is exactly one 320x240 frame, which the fixed 320 stride in diff() relies
        // on.
        assertEquals(320 * 240, pixels.length);
        return pixels;
    }

    /**
     * The picker's answer: one file of the given type.
     */
    private static Intent pick(File file, String mimeType) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType(mimeType);
        // Wraps the single LocalMedia in the result Intent the picker returns, which the menu
        // reads in its onActivityResult.
        return PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media)));
    }

    /**
     * Waits for the menu to open the given tool and returns the video it hands over.
     */
    private static String tool(Activity menu, Class<?> tool) throws InterruptedException {
        // Peeking leaves the intent in place; the get call below consumes it.
        TestServer.waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(tool.getName(), next.getComponent().getClassName());
        // The path extra is the copy the menu prepared for the tool.
        return next.getStringExtra("path");
    }

    private <T extends Activity> T open(Class<T> tool, String path) {
        Intent intent = new Intent(app, tool);
        intent.putExtra("path", path);
        // setup() takes the screen through create, start and resume.
        T activity = Robolectric.buildActivity(tool, intent).setup().get();
        // Runs whatever the screen posted while starting.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Waits for the tool to open the video preview with its result and returns the result's path.
     */
    private String preview(Activity tool, int menuPosition) throws InterruptedException {
        // The tool works in the background, so the loop runs the main looper until it starts the
        // preview.
        TestServer.waitFor(() -> shadowOf(tool).peekNextStartedActivity() != null);
        Intent next = shadowOf(tool).getNextStartedActivity();
        assertEquals(PreviewVideoActivity.class.getName(), next.getComponent().getClassName());
        // A missing extra would read as 0 and fail here.
        assertEquals(menuPosition, next.getIntExtra("menuPosition", 0));
        String out = next.getStringExtra("newPath");
        assertNotNull(out);
        return out;
    }

    /**
     * The layer of the given type that the screen laid over its video.
     */
    private static View child(Activity activity, Class<? extends View> type) {
        // Only the direct children of rl_video_view are searched.
        ViewGroup box = activity.findViewById(R.id.rl_video_view);
        for (int i = 0; i < box.getChildCount(); i++) {
            if (type.isInstance(box.getChildAt(i))) {
                return box.getChildAt(i);
            }
        }
        // Fails the test, naming the missing layer's type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Taps a view, then lets the main looper run (ButterKnife takes one tap per looper turn).
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Without this idle, ButterKnife would ignore the next click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // All four events share one down time; the event times advance in steps of 50 ms.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        // A move to the midpoint comes first, so the view also sees an intermediate position.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, toX, toY, 0));
        // The up event ends the gesture at the target.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 150, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has shown yet or the toast has no custom view.
        if (toast == null || toast.getView() == null) {
            return null;
        }
        // Reads the text from the app's toast layout by its toast_text id.
        return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static String probe(String path, String... entries) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffprobe", "-v", "error"));
        cmd.addAll(Arrays.asList(entries));
        // default=nw=1:nk=1 prints values only, without section wrappers or keys, one per line.
        cmd.addAll(Arrays.asList("-of", "default=nw=1:nk=1", path));
        // Trimming drops the trailing newline, so results compare as e.g. "video\naudio".
        return run(cmd.toArray(new String[0])).trim();
    }

    private static String run(String... cmd) throws IOException, InterruptedException {
        // Standard error is merged into the output, so ffmpeg's error text ends up in it.
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // On a non-zero exit the captured output becomes the assertion message.
        assertEquals(output, 0, process.waitFor());
        return output;
    }
}
