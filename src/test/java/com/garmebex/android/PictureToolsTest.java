/*
 * Drives each picture tool under Robolectric with native graphics, so bitmaps are really drawn,
 * encoded and decoded. picture() writes a grey image with a red marker into the "picture" cache
 * folder, open() starts a tool with that path, and click() and pick() press its controls, each
 * followed by settle(). preview() then takes the PreviewActivity intent the tool starts and
 * returns the output path, which the test decodes. assertMarked and assertUnmarked read single
 * pixels, so crop, rotation, flips and watermark removal are judged by where the red pixels end
 * up.
 */
package com.garmebex.android;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.view.ui.activity.AddImageWaterMarkActivity;
import com.garmebex.android.view.ui.activity.CanvasActivity;
import com.garmebex.android.view.ui.activity.ChangeImageTypeActivity;
import com.garmebex.android.view.ui.activity.ClearPictureWatermarkActivity;
import com.garmebex.android.view.ui.activity.CropActivity;
import com.garmebex.android.view.ui.activity.MainActivity;
import com.garmebex.android.view.ui.activity.PreviewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The picture tools, each opened as startMenuPosition opens it: extra "path" names a
 * private copy of the picture in the "picture" cache folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureToolsTest {

    /**
     * Set again in storage() before each test; picture(), open() and the cache-folder checks all
     * read it.
     */
    private Application app;

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Before
    public void storage() throws Exception {
        // The same call MenuEditorTest.tap makes before each tap, here made once before each test.
        TestServer.freshTaps();
        app = RuntimeEnvironment.getApplication();
        // Storage is mounted and both storage permissions granted so the tools can write their
        // output and PreviewActivity can copy into the public Pictures folder, which the save test
        // reads back.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void convertsToEachOtherFormatAndRefusesTheSame() throws Exception {
        // 62 x 40 so the size checks below catch any resize; the marker spans x 7.75 to 23.25 and
        // y 5 to 15, so (15, 10) lies inside it.
        String png = picture("source.png", Bitmap.CompressFormat.PNG, 62, 40);
        ChangeImageTypeActivity screen = open(ChangeImageTypeActivity.class, png);
        assertEquals("PNG", ((TextView) screen.findViewById(R.id.tv_old_type)).getText().toString());
        // Choosing the picture's own format only shows a toast, and the following next starts no
        // activity.
        click(screen, R.id.tv_png);
        assertEquals("当前图片格式相同", toast());
        click(screen, R.id.tv_next);
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Parallel arrays: the output of buttons[i] must begin with headers[i], compared against
        // the first four bytes that hex() returns.
        int[] buttons = {R.id.tv_jpg, R.id.tv_bmp, R.id.tv_webp};
        String[] headers = {"FFD8FF", "424D", "52494646"};
        for (int i = 0; i < buttons.length; i++) {
            click(screen, buttons[i]);
            click(screen, R.id.tv_next);
            File out = new File(preview(screen, 16));
            // The converted file is written next to the source, in the same cache folder.
            assertEquals(FileSDCardUtil.getDiskCacheDir(app, "picture"), out.getParent());
            assertTrue(hex(out).startsWith(headers[i]));
            Bitmap result = BitmapFactory.decodeFile(out.getPath());
            assertEquals(62, result.getWidth());
            assertEquals(40, result.getHeight());
            // The marker must survive every conversion at the same pixel, within the colour
            // margins of assertMarked.
            assertMarked(result, 15, 10);
        }

        // A JPEG source turns the check round: JPG is now refused and PNG is allowed.
        ChangeImageTypeActivity jpgScreen = open(ChangeImageTypeActivity.class, picture("source.jpg", Bitmap.CompressFormat.JPEG, 60, 40));
        click(jpgScreen, R.id.tv_jpg);
        assertEquals("当前图片格式相同", toast());
        click(jpgScreen, R.id.tv_png);
        click(jpgScreen, R.id.tv_next);
        assertTrue(hex(new File(preview(jpgScreen, 16))).startsWith("89504E47"));
    }

    @Test
    public void cropsToTheChosenRatioAndRotatesAndFlips() throws Exception {
        // 200 x 100, so the marker spans x 25 to 75 and y 12.5 to 37.5, centred at (50, 25).
        CropActivity screen = open(CropActivity.class, picture("crop.jpg", Bitmap.CompressFormat.JPEG, 200, 100));
        // The assertions expect ratio item 1 to give a 100 x 100 square, within one pixel, taken
        // from the 200 x 100 picture.
        pick(screen, R.id.recyclerview_ratio, 1);
        click(screen, R.id.tv_next);
        Bitmap square = BitmapFactory.decodeFile(preview(screen, 18));
        assertEquals(100, square.getHeight(), 1);
        assertEquals(100, square.getWidth(), 1);

        // Item 0 is picked again before rotating; the result keeps all 200 x 100 pixels, only
        // turned.
        pick(screen, R.id.recyclerview_ratio, 0);
        click(screen, R.id.rl_rotate);
        // The rotate panel must sit wholly above the editor button bar.
        assertTrue(screen.findViewById(R.id.linear_rotate).getBottom() <= screen.findViewById(R.id.rl_editor_btn).getTop());
        // A right turn maps (x, y) of the 200 x 100 picture to (99 - y, x): the marker centre (50,
        // 25) goes to about (75, 50), leaving (25, 50) grey.
        click(screen, R.id.iv_rotate_right);
        click(screen, R.id.tv_next);
        Bitmap turned = BitmapFactory.decodeFile(preview(screen, 18));
        assertEquals(100, turned.getWidth(), 1);
        assertEquals(200, turned.getHeight(), 1);
        assertMarked(turned, 75, 50);
        assertUnmarked(turned, 25, 50);

        // Flips apply on top of the earlier turn, since the screen is not reopened: top-bottom
        // sends y 50 to about 150, and left-right then sends x 75 to about 25.
        click(screen, R.id.iv_flip_top_bottom);
        click(screen, R.id.tv_next);
        Bitmap flipped = BitmapFactory.decodeFile(preview(screen, 18));
        assertMarked(flipped, 75, 150);
        assertUnmarked(flipped, 75, 50);
        click(screen, R.id.iv_flip_left_right);
        click(screen, R.id.tv_next);
        assertMarked(BitmapFactory.decodeFile(preview(screen, 18)), 25, 150);
    }

    @Test
    public void canvasHasTheChosenRatioAndBackground() throws Exception {
        CanvasActivity screen = open(CanvasActivity.class, picture("canvas.jpg", Bitmap.CompressFormat.JPEG, 100, 100));
        // The assertions expect ratio item 5 to be 16:9 and colour item 2 to be the red
        // 0xFFFF2C1C.
        pick(screen, R.id.recyclerview_ratio, 5);
        click(screen, R.id.rl_canvas_bg);
        click(screen, R.id.iv_menu_color);
        pick(screen, R.id.recycle_color, 2);
        click(screen, R.id.tv_next);
        Bitmap canvas = BitmapFactory.decodeFile(preview(screen, 17));
        assertEquals(16 / 9f, canvas.getWidth() * 1f / canvas.getHeight(), 0.02);
        // A square picture centred in a 16:9 canvas leaves bands at left and right, so x = 2 reads
        // the background; the centre (50, 50) of the picture lies outside its marker, which ends
        // at 37.5.
        assertColor(0xFFFF2C1C, canvas.getPixel(2, canvas.getHeight() / 2));
        assertUnmarked(canvas, canvas.getWidth() / 2, canvas.getHeight() / 2);

        click(screen, R.id.iv_menu_style);
        pick(screen, R.id.recycle_style, 0);
        click(screen, R.id.tv_next);
        Bitmap styled = BitmapFactory.decodeFile(preview(screen, 17));
        // The style's first pixel is what the band at the left edge must show.
        int expected = BitmapFactory.decodeResource(screen.getResources(), R.mipmap.scb_canvas_style_1_max).getPixel(0, 0);
        assertColor(expected, styled.getPixel(2, styled.getHeight() / 2));

        // At 9:16 with 样式 open the canvas still stands above the grown bottom panel.
        click(screen, R.id.rl_ratio);
        pick(screen, R.id.recyclerview_ratio, 4);
        click(screen, R.id.rl_canvas_bg);
        click(screen, R.id.iv_menu_style);
        assertTrue(screen.findViewById(R.id.rl_canvas_view).getBottom() <= screen.findViewById(R.id.rl_bottom).getTop());
    }

    @Test
    public void removingAWatermarkChangesTheBoxedRegion() throws Exception {
        String path = picture("clear.jpg", Bitmap.CompressFormat.JPEG, 200, 200);
        // The box runs from (20, 20) to (85, 85) and covers the whole marker, 25 to 75, so its
        // centre must come out grey while the source file keeps its red.
        Bitmap cleared = removeAlong(path, 20, 20, 85, 85);
        assertUnmarked(cleared, 50, 50);
        assertMarked(BitmapFactory.decodeFile(path), 50, 50);
    }

    @Test
    public void aBoxDraggedBackPastItsStartSpansTheStartAndTheFinger() throws Exception {
        // The finger goes back to (5, 5) before (85, 85); the box must still reach from the start
        // at (20, 20) to the finger, so (72, 72) is inside it.
        Bitmap cleared = removeAlong(picture("back.jpg", Bitmap.CompressFormat.JPEG, 200, 200), 20, 20, 5, 5, 85, 85);
        assertUnmarked(cleared, 50, 50);
        assertUnmarked(cleared, 72, 72);
    }

    @Test
    public void addedTextWatermarkShowsInTheOutput() throws Exception {
        String path = picture("mark.jpg", Bitmap.CompressFormat.JPEG, 300, 300);
        AddImageWaterMarkActivity screen = open(AddImageWaterMarkActivity.class, path);
        click(screen, R.id.rl_text);
        // Typed as the keyboard types it.
        screen.findViewById(R.id.tv_edit_text).onCreateInputConnection(new EditorInfo()).commitText("WATERMARK", 1);
        settle();
        click(screen, R.id.rl_complete);
        click(screen, R.id.tv_next);
        Bitmap marked = BitmapFactory.decodeFile(preview(screen, 21));
        Bitmap source = BitmapFactory.decodeFile(path);
        int white = 0;
        // Counts pixels that are near white in the output but were not in the source; the grey and
        // red of the source both have blue under 200, so every pixel can count.
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                if (Color.red(marked.getPixel(x, y)) > 230 && Color.blue(marked.getPixel(x, y)) > 230
                        && Color.blue(source.getPixel(x, y)) < 200) {
                    white++;
                }
            }
        }
        assertTrue("white text pixels: " + white, white > 50);
        // The bottom-right corner must stay as in the source, so the text does not cover the whole
        // picture.
        assertColor(source.getPixel(299, 299), marked.getPixel(299, 299));
    }

    @Test
    public void previewSavesToTheGalleryAndContinuesEditing() throws Exception {
        String path = picture("result.jpg", Bitmap.CompressFormat.JPEG, 40, 40);
        // PreviewActivity is opened directly with menuPosition 18, which continue-editing must
        // pass back to MainActivity.
        Intent intent = new Intent(app, PreviewActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("menuPosition", 18);
        PreviewActivity screen = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        click(screen, R.id.tv_save);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The gallery copy keeps the source file's name and must match it byte for byte.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "result.jpg");
        assertArrayEquals(Files.readAllBytes(new File(path).toPath()), Files.readAllBytes(saved.toPath()));

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue_editor).performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(18, home.getIntExtra("menuPosition", 0));
        // Continue-editing removes the private copy from the cache folder.
        assertFalse(new File(path).exists());
    }

    /**
     * Writes a width x height picture, grey with a red marker centred at a quarter of each side,
     * as the picker's private copy.
     */
    private String picture(String name, Bitmap.CompressFormat format, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.GRAY);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        // The rectangle runs from an eighth to three eighths of each side, so its centre is at a
        // quarter: for 200 x 100 that is (50, 25).
        canvas.drawRect(width / 8f, height / 8f, width * 3 / 8f, height * 3 / 8f, paint);
        File file = new File(FileSDCardUtil.getDiskCacheDir(app, "picture"), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is used by the lossy formats and ignored by PNG.
            bitmap.compress(format, 100, out);
        }
        return file.getPath();
    }

    private <T extends Activity> T open(Class<T> screen, String path) {
        Intent intent = new Intent(app, screen);
        intent.putExtra("path", path);
        // setup() takes the activity through create, start and resume, and settle() then runs what
        // those steps posted.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Lets the main looper run, frames included, as it does between two taps.
     */
    private static void settle() {
        // Advances the paused main looper by 100 ms of clock time, running each task and frame due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private static void pick(Activity activity, int list, int position) {
        ((RecyclerView) activity.findViewById(list)).getChildAt(position).performClick();
        settle();
    }

    /**
     * Opens the 200 x 200 picture in the watermark remover, drags a box through the given points
     * of the picture and returns the picture that the remover gives.
     */
    private Bitmap removeAlong(String path, float... points) throws Exception {
        ClearPictureWatermarkActivity screen = open(ClearPictureWatermarkActivity.class, path);
        ViewGroup picture = screen.findViewById(R.id.rl_picture_view);
        // The last child of the picture view is the one that takes the box-drawing touches.
        View frame = picture.getChildAt(picture.getChildCount() - 1);
        float[] onScreen = new float[points.length];
        for (int i = 0; i < points.length; i++) {
            // Picture pixels are scaled to the view's width, as the picture is 200 wide: in a
            // 400-wide view, 20 becomes 40; the same factor is used for y.
            onScreen[i] = points[i] * frame.getWidth() / 200f;
        }
        drag(frame, onScreen);
        click(screen, R.id.tv_next);
        return BitmapFactory.decodeFile(preview(screen, 19));
    }

    /**
     * Waits for the tool to open PreviewActivity and returns the picture it shows.
     */
    private String preview(Activity tool, int menuPosition) throws Exception {
        // A one-element array lets the lambda keep the intent it takes, because
        // getNextStartedActivity removes each intent as it returns it.
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(tool).getNextStartedActivity()) != null);
        assertEquals(PreviewActivity.class.getName(), next[0].getComponent().getClassName());
        // A missing menuPosition reads as 0 and so fails against every position passed here.
        assertEquals(menuPosition, next[0].getIntExtra("menuPosition", 0));
        return next[0].getStringExtra("path");
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static String hex(File file) throws Exception {
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            // A single read of up to four bytes; enough for the header checks, which compare at
            // most eight hex digits.
            in.read(head);
        }
        StringBuilder text = new StringBuilder();
        for (byte b : head) {
            // Formatter prints a byte as its unsigned value, so a negative byte still gives two
            // digits.
            text.append(String.format("%02X", b));
        }
        return text.toString();
    }

    /**
     * Presses at the first x, y pair and moves through the others in turn, twice at each, then lifts.
     */
    private static void drag(View view, float... points) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, points[0], points[1], 0));
        // Each later pair is sent twice, 10 ms apart; for (20, 20, 5, 5, 85, 85) the moves come at
        // +20 and +30 ms to (5, 5), at +40 and +50 ms to (85, 85), and the lift at +60 ms.
        for (int i = 2; i < points.length; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10 * i, MotionEvent.ACTION_MOVE, points[i], points[i + 1], 0));
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10 * i + 10, MotionEvent.ACTION_MOVE, points[i], points[i + 1], 0));
        }
        // Index of the final pair, where the finger lifts.
        int last = points.length - 2;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10 * points.length, MotionEvent.ACTION_UP, points[last], points[last + 1], 0));
        settle();
    }

    private static void assertColor(int expected, int pixel) {
        // Each channel may differ by 8, which allows for lossy encoding.
        assertEquals(Color.red(expected), Color.red(pixel), 8);
        assertEquals(Color.green(expected), Color.green(pixel), 8);
        assertEquals(Color.blue(expected), Color.blue(pixel), 8);
    }

    private static void assertUnmarked(Bitmap bitmap, int x, int y) {
        int pixel = bitmap.getPixel(x, y);
        // Grey has red close to green and passes; the marker's red is far above its green and
        // fails.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) - Color.green(pixel) < 60);
    }

    private static void assertMarked(Bitmap bitmap, int x, int y) {
        int pixel = bitmap.getPixel(x, y);
        // Strong red with little green and blue; grey fails on red, white on green and blue.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60);
    }
}
