/*
 * Checks the launch flow under Robolectric against the test server. On a first start the launch
 * screen shows a consent dialog and starts nothing until its confirm button is tapped, which
 * starts the main screen. The main screen's tool grid and server-driven hint and tip are then
 * checked. A second launch inside the same test must skip the dialog, so the consent has to be
 * remembered from the first run.
 */
package com.garmebex.android;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmebex.android.view.ui.activity.LunchActivity;
import com.garmebex.android.view.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class, before any test, because the main screen's grid and the link
        // field's hint come from this server.
        TestServer.start();
    }

    @Test
    public void firstLaunchAsksConsentThenShowsTheToolGrid() throws Exception {
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertTrue(consent.isShowing());
        // getNextStartedActivity removes the intent it returns, so this null check and the later
        // one each see only what happened since the last read.
        assertNull(shadowOf(lunch).getNextStartedActivity());

        // Tapping confirm must start the main screen at once; nothing is awaited before the intent
        // is read.
        consent.findViewById(R.id.btn_sure).performClick();
        Intent next = shadowOf(lunch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView grid = main.findViewById(R.id.recyclerview_menu);
        // The grid fills asynchronously, so the count is awaited rather than read right after
        // setup; eight matches the eight labels checked below.
        TestServer.waitFor(() -> grid.getChildCount() == 8);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            labels.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_menu)).getText().toString());
        }
        assertEquals(Arrays.asList("视频裁剪", "裁剪时长", "裁剪图片", "去除水印", "添加水印", "视频转文案", "视频变速", "更多"), labels);
        // The server's config reached the screen: its link-button text and its tip.
        EditText editUrl = main.findViewById(R.id.edit_url);
        // The hint is awaited too, since it only changes once the server's config has arrived.
        TestServer.waitFor(() -> "获取素材".contentEquals(editUrl.getHint()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_pc_tip).getVisibility());

        // A second start does not ask again.
        ShadowDialog.reset();
        // With ShadowDialog reset first, getLatestDialog stays null unless this start shows a new
        // dialog.
        LunchActivity again = Robolectric.buildActivity(LunchActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
