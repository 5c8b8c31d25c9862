package com.garmebex.android;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmebex.android.application.AppApplication;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.view.ui.activity.MainActivity;
import com.garmebex.android.view.ui.activity.MemberActivity;
import com.garmebex.android.view.ui.activity.MoreMenuActivity;
import com.garmebex.android.view.ui.activity.VideoToTextActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home menu editor under 更多: edit mode, the bounds of 3 and 7 tools, drag, save to the main
 * screen, and a tap that runs a tool through the gates.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuEditorTest {

    private static int phones = 0;

    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Before
    public void login() throws Exception {
        TestServer.freshTaps();
        logInNewUser();
    }

    /** A new account through the stand-in's SMS calls, stored as the login screen stores it. */
    static void logInNewUser() {
        String phone = "1390000" + String.format("%04d", ++phones);
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        ApiSource api = app.getAppComponent().getApiSource();
        api.sendSms(phone).blockingFirst();
        UserInfoEntity user = api.checkSms(phone, StubServer.lastSmsCode(phone)).blockingFirst().getData();
        PreferenceSource preferences = app.getAppComponent().getPreferenceSource();
        preferences.setUserInfoEntity(user);
        preferences.setToken(user.getToken());
    }

    @Test
    public void editorKeepsThreeToSevenToolsAndTheSavedOrderShowsOnTheMainScreen() throws Exception {
        MoreMenuActivity more = openMore();
        RecyclerView home = more.findViewById(R.id.recyclerview_home_menu);
        RecyclerView all = more.findViewById(R.id.recyclerview_all_menu);
        assertEquals(Arrays.asList("视频裁剪", "裁剪时长", "裁剪图片", "去除水印", "添加水印", "视频转文案", "视频变速"), labels(home));
        assertEquals(Arrays.asList("MD5修改", "图片格式转换", "调整画布", "图片转文案", "封面修改", "音频提取", "图片提取"), labels(all));

        home.getChildAt(0).performLongClick();
        idle();
        assertEquals(View.VISIBLE, more.findViewById(R.id.tv_save).getVisibility());
        assertEquals(View.VISIBLE, home.getChildAt(0).findViewById(R.id.iv_delete).getVisibility());

        all.getChildAt(0).performClick();
        idle();
        assertEquals("最多只能添加7个功能模块，请移除后再添加", toast());
        assertEquals(7, labels(all).size());

        for (int i = 0; i < 5; i++) {
            home.getChildAt(0).findViewById(R.id.iv_delete).performClick();
            idle();
        }
        assertEquals(Arrays.asList("添加水印", "视频转文案", "视频变速"), labels(home));
        assertEquals("最少保留功能模块3个", toast());

        all.getChildAt(labels(all).indexOf("图片提取")).performClick();
        idle();
        assertEquals(Arrays.asList("添加水印", "视频转文案", "视频变速", "图片提取"), labels(home));
        assertFalse(labels(all).contains("图片提取"));
        all.getChildAt(labels(all).indexOf("音频提取")).performClick();
        idle();

        // Up one row: the tile goes first and the others move along, on screen and in the list.
        drag(home, 4, 0);
        assertEquals(Arrays.asList("音频提取", "添加水印", "视频转文案", "视频变速", "图片提取"), labels(home));
        // A tile that was dragged aside is still the one removed.
        home.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        idle();
        assertEquals(Arrays.asList("音频提取", "视频转文案", "视频变速", "图片提取"), labels(home));

        more.findViewById(R.id.tv_save).performClick();
        idle();
        assertEquals("保存成功", toast());
        assertEquals(View.GONE, more.findViewById(R.id.tv_save).getVisibility());

        // Back on the main screen the grid shows the saved tools, then 更多.
        more.findViewById(R.id.rl_back).performClick();
        main.restart().resume();
        idle();
        assertEquals(Arrays.asList("音频提取", "视频转文案", "视频变速", "图片提取", "更多"),
                labels(main.get().findViewById(R.id.recyclerview_menu)));
    }

    @Test
    public void cancelDropsTheEdits() throws Exception {
        MoreMenuActivity more = openMore();
        RecyclerView home = more.findViewById(R.id.recyclerview_home_menu);
        home.getChildAt(0).performLongClick();
        home.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        idle();
        assertEquals(6, labels(home).size());

        more.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertEquals(7, labels(home).size());
        assertEquals(View.GONE, home.getChildAt(0).findViewById(R.id.iv_delete).getVisibility());
        assertEquals(View.VISIBLE, more.findViewById(R.id.rl_back).getVisibility());
    }

    @Test
    public void aTapRunsTheToolThroughTheVipGate() throws Exception {
        MoreMenuActivity more = openMore();
        RecyclerView all = more.findViewById(R.id.recyclerview_all_menu);
        // The server's config asks for membership to edit; a user without it is sent to buy it.
        tap(all.getChildAt(labels(all).indexOf("图片提取")));
        assertEquals("请开通会员后使用", toast());
        assertEquals(MemberActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        // 视频转文案 needs no membership.
        RecyclerView home = more.findViewById(R.id.recyclerview_home_menu);
        tap(home.getChildAt(labels(home).indexOf("视频转文案")));
        assertEquals(VideoToTextActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }

    /** The main screen, with the server's config, then its 更多 tile. */
    private MoreMenuActivity openMore() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView grid = main.get().findViewById(R.id.recyclerview_menu);
        TestServer.waitFor(() -> grid.getChildCount() == 8
                && AppApplication.get(main.get()).getAppComponent().getPreferenceSource().getSetEntity() != null);
        tap(grid.getChildAt(7));
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MoreMenuActivity.class.getName(), next.getComponent().getClassName());
        main.pause().stop();
        MoreMenuActivity more = Robolectric.buildActivity(MoreMenuActivity.class, next).setup().get();
        idle();
        return more;
    }

    /** Presses the tile at from, moves it onto the tile at to and lets go, as a finger does. */
    private void drag(RecyclerView grid, int from, int to) throws Exception {
        View source = grid.getChildAt(from);
        View target = grid.getChildAt(to);
        float x = source.getLeft() + source.getWidth() / 2f;
        float y = source.getTop() + source.getHeight() / 2f;
        // A little past the target's middle, so the dragged tile's edge passes the target's edge.
        float toX = target.getLeft() + target.getWidth() / 2f + Math.signum(target.getLeft() - source.getLeft()) * target.getWidth() / 4f;
        float toY = target.getTop() + target.getHeight() / 2f + Math.signum(target.getTop() - source.getTop()) * target.getHeight() / 4f;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 1; i <= 10; i++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + (toX - x) * i / 10, y + (toY - y) * i / 10, 0));
            // The grid moves a tile only once the last move's animation is over.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, toY, 0));
        idle();
    }

    /** A tap on a tile; the app drops a tap that comes within 800 ms of the last one. */
    private static void tap(View tile) throws Exception {
        TestServer.freshTaps();
        tile.performClick();
        idle();
    }

    private static List<String> labels(RecyclerView grid) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            labels.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_menu)).getText().toString());
        }
        return labels;
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
