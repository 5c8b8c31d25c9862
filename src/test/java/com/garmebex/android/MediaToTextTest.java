/*
 * Drives the transcription screens end to end against the test server: video to text, where the
 * server transcribes a spoken clip, charges its seconds against the account's minutes and refuses
 * a clip once they are used up, and image to text, where a rendered picture is read back as words.
 * Each test first signs up a fresh account through `login`, which stores the token and user the
 * way the app keeps them. `api` and `call` then post to the server directly, to buy minutes or to
 * use them up from outside the app. `spokenClip` and `durationMs` run espeak-ng, ffmpeg and
 * ffprobe, so these tools must be on the PATH. `pickVideo` plays the part of the picker and pumps
 * the main looper until the screen moves on.
 */
package com.garmebex.android;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmebex.android.application.AppApplication;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.view.ui.activity.LoginActivity;
import com.garmebex.android.view.ui.activity.MainActivity;
import com.garmebex.android.view.ui.activity.MediaToTextActivity;
import com.garmebex.android.view.ui.activity.MoreMenuActivity;
import com.garmebex.android.view.ui.activity.VideoToTextActivity;
import com.garmebex.android.view.ui.activity.VideoToTextTimeProductActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Video to text (a spoken clip transcribed by the server, the minutes it takes, the 10004 gate)
 * and image to text (OCR of a picture), each ending on the result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaToTextTest {

    /**
     * The 60-second read timeout leaves time for server calls such as the clip upload in the
     * second test.
     */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build();
    /**
     * Set once per class in `server()`; `call` builds every request URL from its base URL.
     */
    private static StubServer server;
    /**
     * Counter for the last four digits of each signed-up phone number. It is static and never
     * reset, so every `login` in a run gets a number no earlier login used.
     */
    private static int phones;

    /**
     * A new temporary directory for each test; it holds the generated clips and the rendered
     * picture.
     */
    private File dir;

    @BeforeClass
    public static void server() throws Exception {
        server = TestServer.start();
    }

    @Before
    public void setUp() throws Exception {
        TestServer.freshTaps();
        // The two permissions let the picker flow and the app's copy of the clip proceed without a
        // permission prompt.
        dir = Files.createTempDirectory("media2text").toFile();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void spokenClipComesBackAsTextAndTakesItsSecondsFromTheMinutes() throws Exception {
        String token = login();
        // Buys product 1 through the API before the screen opens, so the first wait below expects
        // 5.00 minutes left.
        api("getVideoToTextCreateOrder", "token", token, "product_id", "1");
        File clip = spokenClip("yes or no");
        ActivityController<VideoToTextActivity> controller = Robolectric.buildActivity(VideoToTextActivity.class).setup();
        VideoToTextActivity screen = controller.get();
        TextView remain = screen.findViewById(R.id.tv_remain_time);
        TestServer.waitFor(() -> remain.getText().toString().equals("剩余时长：5.00分钟"));

        Intent result = pickVideo(screen, R.id.btn_one_use, clip);
        String word = result.getStringExtra("word");
        assertTrue(word, word.contains("yes"));
        // Rounds the clip's length up to whole seconds: 1234 ms gives (1234 + 999) / 1000 = 2 s,
        // while exactly 2000 ms also gives 2. The expected remaining time is then (300 − 2) / 60 =
        // 4.97 minutes.
        long seconds = (durationMs(clip) + 999) / 1000;
        String left = String.format("剩余时长：%.2f分钟", (300 - seconds) / 60f);
        // Polls because the remaining time only refreshes after the server has charged the clip.
        TestServer.waitFor(() -> remain.getText().toString().equals(left));

        // Opens the result screen with the same Intent the video screen produced, so it reads the
        // same `word` extra.
        MediaToTextActivity text = Robolectric.buildActivity(MediaToTextActivity.class, result).setup().get();
        assertEquals(word, ((TextView) text.findViewById(R.id.tv_text)).getText().toString());

        // Back on the screen, the task is in the records; its result opens again.
        controller.pause().resume();
        RecyclerView records = screen.findViewById(R.id.recycle_record);
        TestServer.waitFor(() -> records.getChildCount() == 2);
        View record = records.getChildAt(0);
        // The first record shows the clip's length as 0 minutes and its rounded-up seconds, so the
        // test assumes the clip is shorter than a minute.
        assertEquals("时长：0分" + seconds + "秒", ((TextView) record.findViewById(R.id.tv_video_time)).getText().toString());
        record.findViewById(R.id.tv_result).performClick();
        // Tapping the record's result starts the result screen asynchronously, so the test waits
        // for the started Intent before reading its `word`.
        TestServer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(word, shadowOf(screen).getNextStartedActivity().getStringExtra("word"));
    }

    @Test
    public void withoutMinutesTheMinutesProductsOpen() throws Exception {
        String token = login();
        ActivityController<VideoToTextActivity> controller = Robolectric.buildActivity(VideoToTextActivity.class).setup();
        VideoToTextActivity screen = controller.get();
        TextView remain = screen.findViewById(R.id.tv_remain_time);
        // A fresh account has no minutes, so the tap below opens the minutes products instead of
        // the picker.
        TestServer.waitFor(() -> remain.getText().toString().equals("剩余时长：0.00分钟"));
        screen.findViewById(R.id.btn_one_use).performClick();
        assertEquals(VideoToTextTimeProductActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The free minutes let the picker open, but an upload from elsewhere takes them all first:
        // the server refuses the clip (10004).
        api("getVideoToTextCreateOrder", "token", token, "product_id", "1");
        // Resuming reloads the minutes after the API purchase.
        controller.pause().resume();
        TestServer.waitFor(() -> remain.getText().toString().equals("剩余时长：5.00分钟"));
        // The upload reports 300 seconds of audio, which is 300 / 60 = 5.00 minutes, the whole
        // balance. Its audio part is 32000 zero bytes sent as PCM.
        call("getVideoToTextUpLoadFile", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token).addFormDataPart("audio_time", "300").addFormDataPart("title", "other.mp4")
                .addFormDataPart("audio_file", "other.pcm", RequestBody.create(new byte[32000], MediaType.parse("audio/pcm")))
                .build());
        // The screen still shows 5.00 minutes, so the button opens the picker. The server then
        // refuses the clip, and the screen that follows is the products one.
        Intent next = pickVideo(screen, R.id.btn_one_use, spokenClip("no"));
        assertEquals(VideoToTextTimeProductActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aTokenTheServerDoesNotKnowEndsTheSessionAndOpensLogin() throws Exception {
        login();
        // Replaces the stored token with one the server does not know, while leaving the stored
        // user in place.
        preferences().setToken("expired");
        VideoToTextActivity screen = Robolectric.buildActivity(VideoToTextActivity.class).setup().get();
        TestServer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The session is ended: the stored user is cleared as well as the login screen being
        // opened.
        assertNull(preferences().getUserInfoEntity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureOfPrintedTextComesBackWithItsWordsToCopy() throws Exception {
        login();
        // A 900×240 white image with black 72-px text on a baseline at y = 150, saved as a
        // lossless PNG.
        Bitmap page = Bitmap.createBitmap(900, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(72);
        canvas.drawText("Quiet harbor", 40, 150, paint);
        File picture = new File(dir, "page.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            page.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The picker's answer for menu 23 (文案提取), behind the VIP gate.
        MoreMenuActivity menu = Robolectric.buildActivity(MoreMenuActivity.class).setup().get();
        Intent picker = new Intent(menu, PictureSelectorActivity.class);
        // Request code 23 selects the text-extraction handling in the screen's result code.
        menu.startActivityForResult(picker, 23);
        // Consumes the picker's own start so that the next started activity looked at is the
        // result screen.
        shadowOf(menu).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        media.setMimeType("image/png");
        // Hands the picture back as if chosen in the picker, using PictureSelector's own result
        // packing.
        shadowOf(menu).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TestServer.waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent result = shadowOf(menu).getNextStartedActivity();
        String word = result.getStringExtra("word");
        assertEquals(MediaToTextActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(word, word.contains("Quiet harbor"));
        // The same tool on the home grid, where the editor may put it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent pick = new Intent(main, PictureSelectorActivity.class);
        // The home screen handles request 23 the same way, so this runs the same pick through it.
        main.startActivityForResult(pick, 23);
        shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("word").contains("Quiet harbor"));

        MediaToTextActivity text = Robolectric.buildActivity(MediaToTextActivity.class, result).setup().get();
        // Copy places the text on the system clipboard; the test reads the first clip item back.
        text.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) text.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(word, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The back-home button starts the main screen.
        text.findViewById(R.id.btn_back_home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(text).getNextStartedActivity().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- helpers

    /** A new account made through the stand-in's SMS calls, stored as the login screen does. */
    private String login() throws Exception {
        // Builds an 11-digit number: the 7-digit prefix plus the counter padded to 4 digits, so
        // the first call gives 13900000001.
        String phone = "1390000" + String.format("%04d", ++phones);
        api("sendSms", "mobile", phone);
        // Signs in with the SMS code the server last issued for this number and reads the account
        // from the reply's `data` object.
        JsonObject data = api("checkSms", "mobile", phone, "code", StubServer.lastSmsCode(phone)).getAsJsonObject("data");
        UserInfoEntity user = new Gson().fromJson(data, UserInfoEntity.class);
        preferences().setUserInfoEntity(user);
        // Stores both the user and the token, as screens read the token for their API calls.
        preferences().setToken(user.getToken());
        return user.getToken();
    }

    private static PreferenceSource preferences() {
        // Reaches the app's own preference store through its component, so changes made here are
        // what the screens read.
        return AppApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().getPreferenceSource();
    }

    /**
     * Takes `fields` as name/value pairs in order, for example "token", t, "product_id", "1". An
     * odd count fails on the last missing value.
     */
    private static JsonObject api(String method, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        return call(method, form.build());
    }

    private static JsonObject call(String method, RequestBody body) throws Exception {
        // Every method is posted to the `api/` path under the server's base URL.
        Request request = new Request.Builder().url(server.baseUrl() + "api/" + method).post(body).build();
        try (Response response = HTTP.newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Fails the test unless the JSON reply's own `code` is 200, and puts the whole reply
            // in the failure message; the HTTP status is not checked.
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
            return reply;
        }
    }

    /** A short video (a blue picture) whose sound is the text spoken by espeak-ng. */
    private File spokenClip(String text) throws Exception {
        // Each call writes over the same two files, so a clip from an earlier call is replaced.
        File wav = new File(dir, "speech.wav");
        File clip = new File(dir, "clip.mp4");
        run("espeak-ng", "-v", "en-us", "-w", wav.getPath(), text);
        // The lavfi colour source never ends; `-shortest` cuts the video at the end of the speech,
        // so the clip lasts as long as the spoken text.
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=blue:s=160x120:r=10", "-i", wav.getPath(),
                "-shortest", "-c:v", "mpeg4", "-c:a", "aac", clip.getPath());
        return clip;
    }

    private static long durationMs(File media) throws Exception {
        String out = run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", media.getPath());
        // ffprobe prints the length in seconds, for example "1.234000", which becomes 1234 ms.
        return Math.round(Double.parseDouble(out.trim()) * 1000);
    }

    private static String run(String... command) throws Exception {
        // Standard error is merged into the output, so a failing tool's messages show up in the
        // assertion message.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The whole output is read before waiting, so a full pipe cannot block the process; the
        // bytes are decoded with the platform charset.
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(out, 0, process.waitFor());
        return out;
    }

    /**
     * Taps the button that opens the video picker, hands the clip back as its pick, and waits for
     * the next screen. Robolectric's media shadows answer the clip's real length and a cover frame
     * for the copy the app makes of it.
     */
    private Intent pickVideo(VideoToTextActivity screen, int button, File clip) throws Exception {
        long ms = durationMs(clip);
        // Every media source the app opens is reported with the clip's real length in
        // milliseconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo((int) ms, 0));
        screen.findViewById(button).performClick();
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // 22 is the request code the video screen uses for the picker; a different code means a
        // different screen was started.
        assertEquals(22, picker.requestCode);
        // Consumes the picker's start so that the loop waits for the screen that comes after it.
        shadow.getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        media.setRealPath(clip.getPath());
        media.setMimeType("video/mp4");
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The cache folder where the app copies the picked clip; its `.mp4` files get a cover
        // frame below.
        File movies = new File(FileSDCardUtil.getDiskCacheDir(screen, "movie"));
        Bitmap cover = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        // Gives up after 30 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 30000;
        while (shadow.peekNextStartedActivity() == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // A cover for the app's copy of the clip, there before the screen asks for it.
            File[] copies = movies.listFiles((d, name) -> name.endsWith(".mp4"));
            // `listFiles` returns null while the folder does not exist, which is treated as no
            // copies. Adding the frame again on every pass is harmless and covers a copy made
            // later.
            for (File copy : copies == null ? new File[0] : copies) {
                ShadowMediaMetadataRetriever.addFrame(copy.getPath(), 1, cover);
            }
            // The screen polls the task once a second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The short real sleep lets background work, such as uploads and copies, progress
            // between passes.
            Thread.sleep(20);
        }
        return shadow.getNextStartedActivity();
    }
}
