/*
 * Builds a small media site once per class and drives the app's material flows against it. ffmpeg
 * and ImageIO write a clip, an audio track, two pictures and HLS playlists into a temporary
 * folder, and a JDK HttpServer on a free loopback port serves that folder. Each test logs in a
 * fresh account through the test server's API, reaches the material screen from the home screen or
 * the browser, taps a save or copy button, and waits for the toast that ends the action before
 * reading public storage. Saved files are compared byte for byte with their sources, except the
 * joined HLS video, which is only checked for an MP4 header.
 */
package com.garmebex.android;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garmebex.android.application.AppApplication;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.view.ui.activity.MainActivity;
import com.garmebex.android.view.ui.dialog.NoticeDialog;
import com.garmebex.android.view.ui.activity.MaterialActivity;
import com.garmebex.android.view.ui.activity.MemberActivity;
import com.garmebex.android.view.ui.activity.MyWebViewActivity;
import com.garmebex.android.view.ui.activity.PicturesPreviewActivity;
import com.garmebex.android.view.ui.fragment.AudioFragment;
import com.garmebex.android.view.ui.fragment.PictureClassifyFragment;
import com.garmebex.android.view.ui.fragment.TextFragment;
import com.garmebex.android.view.ui.fragment.VideoOneFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Material from a link: the home screen's search field, the material screen's tabs and their
 * saves, the in-app browser, and the quota gate. The page and its media are served on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialTest {

    /**
     * The newline becomes a paragraph break in page.html, and the text tab must give back exactly
     * these two lines joined by a newline.
     */
    private static final String TEXT = "春天的花开了，满山都是颜色。\n风吹过河面。";
    /**
     * Temporary folder holding every generated file; the page server also serves from it.
     */
    private static File media;
    /**
     * Base address of the page server, ending in a slash so a file name can be appended directly.
     */
    private static String site;
    /**
     * Main page with one video, two pictures, one audio track and the text.
     */
    private static String page;
    /**
     * Counter behind unique phone numbers; each login raises it first, so the first account is
     * 13750000001.
     */
    private static int phone = 0;

    /**
     * ffmpeg must be on the PATH and exit with 0 for every file, or setup fails before any test
     * runs.
     */
    @BeforeClass
    public static void pageWithMedia() throws Exception {
        TestServer.start();
        media = Files.createTempDirectory("material").toFile();
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=1:size=64x64:rate=10", "-pix_fmt", "yuv420p", "clip.mp4");
        ffmpeg("-f", "lavfi", "-i", "sine=duration=1", "song.mp3");
        png("a.png", Color.RED);
        png("b.png", Color.BLUE);
        Files.write(new File(media, "page.html").toPath(), ("<html><head><title>春天</title></head><body>"
                + "<video src=\"clip.mp4\"></video><img src=\"a.png\"><img src=\"b.png\">"
                + "<audio src=\"song.mp3\"></audio><p>" + TEXT.replace("\n", "</p><p>") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        // A second, smaller clip, so its bytes differ from clip.mp4 and saving the wrong quality
        // or the wrong video is detectable.
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=1:size=32x32:rate=10", "-pix_fmt", "yuv420p", "clip2.mp4");
        // A two-second HLS stream cut into half-second segments, with a keyframe every five frames
        // (0.5 s at 10 fps), so the playlist lists several .ts files; a list size of 0 keeps all
        // of them in it.
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=2:size=64x64:rate=10", "-pix_fmt", "yuv420p", "-g", "5", "-f", "hls", "-hls_time", "0.5", "-hls_list_size", "0", "play.m3u8");
        // Two labelled sources; the quality test picks the second row and expects clip2.mp4's
        // bytes.
        page("quality.html", "<video><source src=\"clip.mp4\" label=\"标清\"><source src=\"clip2.mp4\" label=\"高清\"></video>");
        page("more.html", "<video src=\"clip.mp4\"></video><video src=\"clip2.mp4\"></video>");
        page("hls.html", "<video src=\"play.m3u8\"></video>");
        // Port 0 lets the system pick a free port; the real port is read back after start.
        HttpServer pages = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pages.createContext("/", exchange -> {
            // The path minus its leading slash is the file name under the media folder, so /a.png
            // reads media/a.png.
            byte[] body = Files.readAllBytes(new File(media, exchange.getRequestURI().getPath().substring(1)).toPath());
            // HTML gets a UTF-8 text type so the Chinese title and text decode; every other file
            // is sent as raw bytes.
            exchange.getResponseHeaders().set("Content-Type", exchange.getRequestURI().getPath().endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream");
            // The length is sent up front, then the body is written in one piece and the stream is
            // closed.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        pages.start();
        site = "http://127.0.0.1:" + pages.getAddress().getPort() + "/";
        page = site + "page.html";
        // The same playlist with each segment given by its full address.
        Files.write(new File(media, "full.m3u8").toPath(), new String(bytes("play.m3u8"), StandardCharsets.UTF_8)
                .replaceAll("(?m)^(play\\d+\\.ts)$", site + "$1").getBytes(StandardCharsets.UTF_8));
        // full.m3u8 above can only be written once the port is known; the multiline regex turns
        // each line that is just a segment name, such as play0.ts, into the site address plus that
        // name.
        page("full.html", "<video src=\"full.m3u8\"></video>");
    }

    @Before
    public void storage() throws Exception {
        TestServer.freshTaps();
        // Saves go to public external storage, which needs the mounted state and both storage
        // permissions granted to the Robolectric application.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void aLinkOpensTheMaterialScreenAndSavesTheVideo() throws Exception {
        MaterialActivity material = openMaterial(page);
        // Tag "1" is the video tab's fragment; the cast fails if another fragment holds that tag.
        VideoOneFragment video = (VideoOneFragment) material.getSupportFragmentManager().findFragmentByTag("1");
        click(video, R.id.btn_save_phone);
        // The movies folder must hold exactly clip.mp4's bytes and no other file.
        assertFiles(saved(Environment.DIRECTORY_MOVIES, "保存成功，请在文件管理里面查看"), "clip.mp4");
    }

    @Test
    public void thePictureTabSavesBothPictures() throws Exception {
        MaterialActivity material = openMaterial(page);
        material.findViewById(R.id.rl_picture).performClick();
        // The picture tab's fragment uses its class name as tag, unlike the numbered video, audio
        // and text tabs.
        click(fragment(material, PictureClassifyFragment.class.getName()), R.id.btn_save_phone);
        assertFiles(saved(Environment.DIRECTORY_PICTURES, "保存完成，请在文件管理里面查看"), "a.png", "b.png");
    }

    @Test
    public void theAudioTabSavesTheAudio() throws Exception {
        MaterialActivity material = openMaterial(page);
        material.findViewById(R.id.rl_music).performClick();
        // Tag "4" is the audio tab.
        click(fragment(material, "4"), R.id.btn_save_phone);
        assertFiles(saved(Environment.DIRECTORY_MUSIC, "保存成功,请在文件管理里面查看"), "song.mp3");
    }

    @Test
    public void theTextTabCopiesTheText() throws Exception {
        MaterialActivity material = openMaterial(page);
        material.findViewById(R.id.rl_text).performClick();
        Fragment text = fragment(material, "5");
        assertTrue(text instanceof TextFragment);
        // The paragraphs, joined back with a newline, must equal TEXT exactly.
        assertEquals(TEXT, ((TextView) text.getView().findViewById(R.id.tv_text)).getText().toString());
        // On the text tab the save button copies to the clipboard instead of writing a file.
        click(text, R.id.btn_save_phone);
        ClipboardManager clipboard = (ClipboardManager) material.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(TEXT, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("内容已复制", toast());
    }

    @Test
    public void textThatIsNoLinkOpensTheBrowserOnTheSearchPage() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Words with a space are no link, so the app builds a search address and opens the browser
        // instead of fetching material.
        search(main, "春天 花");
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), browser.getComponent().getClassName());
        // The phrase is percent-encoded as UTF-8, with %20 for the space rather than a plus sign.
        assertEquals(TestServer.start().baseUrl() + "search?wd=%E6%98%A5%E5%A4%A9%20%E8%8A%B1", browser.getStringExtra("url"));
        MyWebViewActivity web = Robolectric.buildActivity(MyWebViewActivity.class, browser).setup().get();
        // Robolectric's shadow WebView records the last address loaded; it must be the intent's
        // url unchanged.
        assertEquals(browser.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.fl_webview)).getLastLoadedUrl());
    }

    @Test
    public void theBrowsersGetMaterialButtonShowsThePagesTabs() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class);
        intent.putExtra("url", page);
        intent.putExtra("userAgent", "");
        MyWebViewActivity browser = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        // Tapping get-material on the loaded page fetches material for the page's address and
        // shows it in the browser's own fragment container.
        browser.findViewById(R.id.btn_get_material).performClick();
        TestServer.waitFor(() -> browser.findViewById(R.id.fl_fragment).getVisibility() == View.VISIBLE);
        browser.findViewById(R.id.guide_tv_hide).performClick();
        TestServer.waitFor(() -> browser.getSupportFragmentManager().findFragmentByTag("1") instanceof VideoOneFragment);
        browser.findViewById(R.id.rl_music).performClick();
        click(fragment(browser, "4"), R.id.btn_save_phone);
        assertFiles(saved(Environment.DIRECTORY_MUSIC, "保存成功,请在文件管理里面查看"), "song.mp3");
        // The tab bar stays shown after saving; back then hides the menu and shows the
        // get-material button again.
        assertTrue(browser.findViewById(R.id.rl_music).isShown());
        browser.findViewById(R.id.liner_back).performClick();
        assertFalse(browser.findViewById(R.id.rl_menu).isShown());
        assertTrue(browser.findViewById(R.id.btn_get_material).isShown());
    }

    @Test
    public void anEmptyFieldAsksForALink() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        search(main, "");
        // An empty field only shows a toast; no screen is started.
        assertEquals("请输入链接或内容", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aPublishedNoticeShowsOnTheMainScreen() throws Exception {
        login();
        // Unquoted names and single quotes parse because Gson reads leniently by default.
        StubServer.publishNotice(new Gson().fromJson("{show_notice:true, title:'停服公告', nickname:'运营', content:['今晚维护'],"
                + " image:[], btn:{text:'知道了', type:'', link:''}, allow_close:true}", JsonObject.class));
        try {
            // Only setup matters; the notice is found through ShadowDialog, not through the
            // activity.
            Robolectric.buildActivity(MainActivity.class).setup();
            TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog);
            Dialog notice = ShadowDialog.getLatestDialog();
            assertEquals("停服公告", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
            assertTrue(((TextView) notice.findViewById(R.id.tv_content)).getText().toString().contains("今晚维护"));
            notice.findViewById(R.id.btn_sure).performClick();
            assertFalse(notice.isShowing());
        } finally {
            // Cleared in finally so a failed assertion does not leave the notice published for
            // later tests.
            StubServer.publishNotice(null);
        }
    }

    @Test
    public void aUsedUpQuotaOpensTheMemberScreen() throws Exception {
        String token = login();
        JsonObject reply;
        // Calls getContent until the reply code is not 200, using up this account's quota; the
        // number of calls is whatever the quota allows.
        do {
            reply = call("getContent", "token=" + token + "&url=" + URLEncoder.encode(page, "UTF-8"));
        } while (reply.get("code").getAsInt() == 200);
        // The first reply that is not 200 must be 10003.
        assertEquals(10003, reply.get("code").getAsInt());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The same account now searches the page in the app; it should open the member screen and
        // toast the server's own message.
        search(main, page);
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(MemberActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(reply.get("msg").getAsString(), toast());
    }

    @Test
    public void theClipboardOfferFetchesTheCopiedLink() throws Exception {
        login();
        // Agreeing to clipboard access before the main screen starts lets it read the copied link
        // and offer it in a dialog.
        AppApplication.getAppApplication().getAppComponent().getPreferenceSource().setAgreeClip(true);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", page));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both conditions are awaited because the dialog appears only after the screen has read
        // the clipboard.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(page, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(MaterialActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theChosenQualityIsTheVideoSaved() throws Exception {
        MaterialActivity material = openMaterial(site + "quality.html");
        Fragment video = fragment(material, "1");
        RecyclerView qualities = video.getView().findViewById(R.id.recycle_quality);
        // Two rows, one per labelled source, must appear before one can be picked.
        TestServer.waitFor(() -> qualities.getChildCount() == 2);
        // The second row is expected to stand for the second source, clip2.mp4.
        qualities.getChildAt(1).findViewById(R.id.liner_quality).performClick();
        click(video, R.id.btn_save_phone);
        assertFiles(saved(Environment.DIRECTORY_MOVIES, "保存成功，请在文件管理里面查看"), "clip2.mp4");
    }

    @Test
    public void anM3u8VideoIsJoinedFromItsSegments() throws Exception {
        assertOneJoinedVideoSaved(site + "hls.html");
    }

    @Test
    public void anM3u8WithFullSegmentAddressesIsJoined() throws Exception {
        assertOneJoinedVideoSaved(site + "full.html");
    }

    @Test
    public void eachTabKeepsOneScreenAndBackGoesHomeOnce() throws Exception {
        MaterialActivity material = openMaterial(page);
        material.findViewById(R.id.rl_picture).performClick();
        // idle runs the pending main-looper tasks, so the picture tab's fragment change is
        // committed before switching back.
        shadowOf(Looper.getMainLooper()).idle();
        // The video tab's id is also used inside the video screen, so it is looked up in the tab bar.
        material.findViewById(R.id.liner_rb_menu).findViewById(R.id.rl_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : material.getSupportFragmentManager().getFragments()) {
            // Only fragments in the tab container count; two means the picture and video screens
            // each exist once and the video fragment was reused, not added again.
            if (fragment.getId() == R.id.fl_fragment) {
                shown.add(fragment);
            }
        }
        // The list is printed in the failure message to show which fragments piled up.
        assertEquals(shown.toString(), 2, shown.size());
        Fragment video = material.getSupportFragmentManager().findFragmentByTag("1");
        assertTrue(shown.contains(video));
        assertFalse(video.isHidden());

        // Each call removes one queued intent, so the empty loop drains the queue until it returns
        // null.
        while (shadowOf(material).getNextStartedActivity() != null) {
            // Drops what the screen started before the back key.
        }
        // A full down and up pair; exactly one main-screen start must follow and the queue must
        // then be empty, so back goes home once.
        material.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        material.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(material).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(material).getNextStartedActivity());
    }

    @Test
    public void severalVideosAreSavedTogether() throws Exception {
        MaterialActivity material = openMaterial(site + "more.html");
        // Tag "2" holds the screen for a page with more than one video; the awaited toast marks
        // the second video done.
        click(fragment(material, "2"), R.id.btn_save_phone);
        assertFiles(saved(Environment.DIRECTORY_MOVIES, "第2个保存完成，请在文件管理里面查看"), "clip.mp4", "clip2.mp4");
    }

    @Test
    public void thePreviewSavesThePictureShown() throws Exception {
        MaterialActivity material = openMaterial(page);
        material.findViewById(R.id.rl_picture).performClick();
        RecyclerView grid = fragment(material, PictureClassifyFragment.class.getName()).getView().findViewById(R.id.recycler_picture);
        TestServer.waitFor(() -> grid.getChildCount() == 2);
        // Tapping the second picture opens the preview on b.png; its save must write only b.png.
        grid.getChildAt(1).findViewById(R.id.picture).performClick();
        Intent next = shadowOf(material).getNextStartedActivity();
        assertEquals(PicturesPreviewActivity.class.getName(), next.getComponent().getClassName());
        PicturesPreviewActivity preview = Robolectric.buildActivity(PicturesPreviewActivity.class, next).setup().get();
        preview.findViewById(R.id.btn_save_phone).performClick();
        assertFiles(saved(Environment.DIRECTORY_PICTURES, "保存成功"), "b.png");
    }

    // ---------------------------------------------------------------- helpers

    /** A new account made through the stand-in's SMS calls, stored as the login screen stores it. */
    private static String login() throws Exception {
        // Seven zero-padded digits keep the number eleven digits long, e.g. counter 1 gives
        // 13750000001.
        String mobile = String.format("1375%07d", ++phone);
        call("sendSms", "mobile=" + mobile);
        // The code comes from StubServer instead of a phone; the reply's data object carries the
        // user fields and the token.
        JsonObject user = call("checkSms", "mobile=" + mobile + "&code=" + StubServer.lastSmsCode(mobile)).getAsJsonObject("data");
        PreferenceSource preferences = AppApplication.getAppApplication().getAppComponent().getPreferenceSource();
        UserInfoEntity userInfoEntity = new Gson().fromJson(user, UserInfoEntity.class);
        // Both the user object and its token go into the app's preferences, so screens built
        // afterwards act for this account.
        preferences.setUserInfoEntity(userInfoEntity);
        preferences.setToken(userInfoEntity.getToken());
        return userInfoEntity.getToken();
    }

    /** Types the link on the home screen, taps search and opens the material screen it starts. */
    private static MaterialActivity openMaterial(String link) throws Exception {
        // Each opening logs in a new account, so the quota is not shared between tests.
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        search(main, link);
        // peek leaves the intent queued, so the next line still receives it.
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MaterialActivity.class.getName(), next.getComponent().getClassName());
        MaterialActivity material = Robolectric.buildActivity(MaterialActivity.class, next).setup().get();
        // The first-use guide walks the tabs; skipping it leaves the tab bar on the video tab.
        material.findViewById(R.id.guide_tv_hide).performClick();
        // Waits until the tab container holds a fragment, so callers can look up tabs right away.
        TestServer.waitFor(() -> material.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) != null);
        return material;
    }

    /** Saves the page's one m3u8 video: a single MP4 file comes of it. */
    private static void assertOneJoinedVideoSaved(String link) throws Exception {
        MaterialActivity material = openMaterial(link);
        click(fragment(material, "1"), R.id.btn_save_phone);
        // One file only: the segments must end up joined into a single output.
        byte[][] saved = saved(Environment.DIRECTORY_MOVIES, "保存成功，请在文件管理里面查看");
        assertEquals(1, saved.length);
        // Bytes 4 to 7 of an MP4 file are the ftyp box type, so this checks for an MP4 container
        // rather than raw .ts data.
        assertEquals("ftyp", new String(saved[0], 4, 4, StandardCharsets.US_ASCII));
    }

    private static void search(MainActivity main, String text) {
        ((EditText) main.findViewById(R.id.edit_url)).setText(text);
        // Tapping search is the only trigger; the field text is read by the screen, not passed in.
        main.findViewById(R.id.iv_search).performClick();
    }

    private static Fragment fragment(FragmentActivity activity, String tag) throws Exception {
        // Both the fragment and its view are awaited, since click reads getView right after.
        TestServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
    }

    /** Waits for the toast that ends the save and returns the files in the public folder, sorted by name. */
    private static byte[][] saved(String folder, String done) throws Exception {
        // Only the latest toast's text is compared, so an earlier toast does not end the wait.
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null && toast().equals(done));
        File[] files = Environment.getExternalStoragePublicDirectory(folder).listFiles();
        // Sorting by path gives a stable order for the returned contents.
        Arrays.sort(files);
        byte[][] bytes = new byte[files.length][];
        for (int i = 0; i < files.length; i++) {
            bytes[i] = Files.readAllBytes(files[i].toPath());
        }
        return bytes;
    }

    /** The saved files hold exactly the bytes of the named test files, in any order. */
    private static void assertFiles(byte[][] saved, String... names) throws Exception {
        List<String> expected = new ArrayList<>();
        List<String> actual = new ArrayList<>();
        for (String name : names) {
            // ISO-8859-1 maps each byte to one char, so any binary file becomes a string without
            // loss and compares byte for byte.
            expected.add(new String(bytes(name), StandardCharsets.ISO_8859_1));
        }
        for (byte[] file : saved) {
            actual.add(new String(file, StandardCharsets.ISO_8859_1));
        }
        // Sorting both lists makes order irrelevant, while an extra, missing or duplicate file
        // still fails.
        Collections.sort(expected);
        Collections.sort(actual);
        assertTrue(Arrays.asList(names) + " not saved", expected.equals(actual));
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom view, so its text is read from toast_text rather than from a
        // plain toast message.
        return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static byte[] bytes(String name) throws Exception {
        return Files.readAllBytes(new File(media, name).toPath());
    }

    private static JsonObject call(String method, String form) throws Exception {
        // Requests go to the api path under the test server's base address.
        HttpURLConnection connection = (HttpURLConnection) new URL(TestServer.start().baseUrl() + "api/" + method).openConnection();
        // With output enabled, HttpURLConnection sends a POST whose body is the form string.
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    private static void ffmpeg(String... args) throws Exception {
        // The command is ffmpeg -y -loglevel error followed by the args, four fixed words plus
        // every argument.
        String[] command = new String[args.length + 4];
        System.arraycopy(new String[]{"ffmpeg", "-y", "-loglevel", "error"}, 0, command, 0, 4);
        System.arraycopy(args, 0, command, 4, args.length);
        // The last argument, the output name, is replaced by its path in the media folder, so
        // clip.mp4 becomes a file under media.
        command[command.length - 1] = new File(media, args[args.length - 1]).getPath();
        // inheritIO lets ffmpeg's errors reach the test output; any exit code but 0 fails setup.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    private static void page(String name, String body) throws Exception {
        // Wraps a body fragment in a page with a fixed title.
        Files.write(new File(media, name).toPath(), ("<html><head><title>视频</title></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void png(String name, Color color) throws Exception {
        // A 32 by 32 picture filled with one colour; red and blue give different bytes, so the two
        // saved pictures can be told apart.
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics graphics = image.getGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, 32, 32);
        ImageIO.write(image, "png", new File(media, name));
    }
}
