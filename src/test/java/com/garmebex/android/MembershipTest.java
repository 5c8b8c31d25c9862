/*
 * Checks membership and purchases against the test server: the member screen and its prices,
 * WeChat Pay orders that `StubServer.markPaid` settles, the VIP gates on the tool grids,
 * video-to-text minutes and their purchase records, and the customer-service QR image. Each test
 * signs up a fresh account with `login` through the app's own `ApiSource`. It then drives screens
 * and checks toasts via `text`, `toast`, `click` and `tapTool`. `Config.ORDER_ID` is shared static
 * state: a buy fills it, and a return to the screen clears it once the order has been checked.
 */
package com.garmebex.android;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.garmebex.android.application.AppApplication;
import com.garmebex.android.config.Config;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.view.ui.activity.LoginActivity;
import com.garmebex.android.view.ui.activity.MainActivity;
import com.garmebex.android.view.ui.activity.MemberActivity;
import com.garmebex.android.view.ui.activity.MemberAgreeActivity;
import com.garmebex.android.view.ui.activity.MoreMenuActivity;
import com.garmebex.android.view.ui.activity.VideoToTextActivity;
import com.garmebex.android.view.ui.activity.VideoToTextTimeBuyRecordActivity;
import com.garmebex.android.view.ui.activity.VideoToTextTimeProductActivity;
import com.garmebex.android.view.ui.activity.WxCustomerServerActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Membership and purchases: the member screen, WeChat Pay orders (left unpaid by the stand-in until
 * a test pays one), the VIP gates, video-to-text minutes and their records, customer service.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    /**
     * Counter for the phone number suffix. It is never reset, so each `login` in a run signs up a
     * distinct account.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Before
    public void reset() throws Exception {
        TestServer.freshTaps();
        // The order id is static app state; clearing it keeps a previous test's order from being
        // checked on resume.
        Config.ORDER_ID = "";
    }

    @Test
    public void toolWithoutVipOpensMemberScreenWithProducts() throws Exception {
        login();
        MainActivity main = main();
        // A fresh account has no VIP, so the tool tap is gated to the member screen.
        tapTool(main.findViewById(R.id.recyclerview_menu), "视频裁剪");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MemberActivity.class.getName(), next.getComponent().getClassName());

        MemberActivity member = Robolectric.buildActivity(MemberActivity.class, next).setup().get();
        // Waits for the products to load. The three checks then cover the 12-month, 1-month and
        // 6-month prices.
        TestServer.waitFor(() -> text(member, R.id.tv_twelve_price).equals("¥198"));
        assertEquals("¥30", text(member, R.id.tv_one_price));
        assertEquals("¥128", text(member, R.id.tv_six_price));
        TestServer.waitFor(() -> text(member, R.id.tv_member_info).equals("你还不是VIP"));

        // The 《会员协议》 link opens the member agreement.
        TextView agreement = member.findViewById(R.id.tv_user_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        MemberAgreeActivity agree = Robolectric.buildActivity(MemberAgreeActivity.class, shadowOf(member).getNextStartedActivity()).setup().get();
        assertEquals("file:///android_asset/scb-member-agreement.html", shadowOf((WebView) agree.findViewById(R.id.web_agree)).getLastLoadedUrl());
    }

    @Test
    public void boughtOrderStaysUnpaidOnReturn() throws Exception {
        login();
        ActivityController<MemberActivity> controller = Robolectric.buildActivity(MemberActivity.class).setup();
        MemberActivity member = controller.get();
        TestServer.waitFor(() -> text(member, R.id.tv_twelve_price).equals("¥198"));
        // The agreement box is left unchecked, so buying first shows the confirmation dialog.
        member.findViewById(R.id.tv_buy).performClick();
        Dialog agree = ShadowDialog.getLatestDialog();
        agree.findViewById(R.id.btn_sure).performClick();
        // The order is created before the WeChat call fails, since Robolectric has no WeChat
        // client installed.
        TestServer.waitFor(() -> !Config.ORDER_ID.isEmpty());
        assertEquals("您还未安装微信客户端", toast());

        controller.pause().resume();
        // On resume the screen looks the order up, finds it unpaid, and clears the id.
        TestServer.waitFor(() -> Config.ORDER_ID.isEmpty());
        assertEquals("订单未支付", toast());
    }

    @Test
    public void paidOrderMakesVipAndTheGateLetsIntoTheTool() throws Exception {
        login();
        // The permissions let the gated tool open its picker later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The home screen is built before the purchase so the test can check its VIP ring going
        // from hidden to shown.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<MemberActivity> controller = Robolectric.buildActivity(MemberActivity.class).setup();
        MemberActivity member = controller.get();
        TestServer.waitFor(() -> text(member, R.id.tv_twelve_price).equals("¥198"));
        assertEquals(View.GONE, home.get().findViewById(R.id.iv_vip_ring).getVisibility());
        ((CheckBox) member.findViewById(R.id.check_box)).setChecked(true);
        click(member, R.id.liner_One_month_price);
        click(member, R.id.tv_buy);
        TestServer.waitFor(() -> !Config.ORDER_ID.isEmpty());
        // `markPaid` returns true when it settled the order the app just created.
        assertTrue(StubServer.markPaid(Config.ORDER_ID));

        controller.pause().resume();
        TestServer.waitFor(() -> text(member, R.id.tv_member_info).startsWith("您的会员有效期至: "));
        assertEquals("", Config.ORDER_ID);

        // Taking the home screen through stop and restart makes it reload the VIP state.
        MainActivity main = home.pause().stop().restart().resume().get();
        TestServer.waitFor(() -> main.findViewById(R.id.iv_vip_ring).getVisibility() == View.VISIBLE);
        tapTool(main.findViewById(R.id.recyclerview_menu), "视频裁剪");
        Intent next = shadowOf(main).getNextStartedActivity();
        // With VIP, the cropping tool opens the video picker instead of the member screen.
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void customerServiceShowsAndSavesTheQrImage() throws Exception {
        login();
        // The save needs mounted external storage as well as the write permission.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        click(member, R.id.tv_question);
        Intent next = shadowOf(member).getNextStartedActivity();
        WxCustomerServerActivity service = Robolectric.buildActivity(WxCustomerServerActivity.class, next).setup().get();
        ImageView qrcode = service.findViewById(R.id.iv_wx_server);
        TestServer.waitFor(() -> qrcode.getDrawable() != null);

        click(service, R.id.btn_save);
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("保存成功", toast());
        // Exactly one `.jpg` must be in the public Pictures folder, so the save ran once.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
    }

    @Test
    public void minutesProductsShowAndTheFreeMinutesAreClaimed() throws Exception {
        login();
        MainActivity main = main();
        tapTool(main.findViewById(R.id.recyclerview_menu), "视频转文案");
        VideoToTextActivity videoToText = Robolectric.buildActivity(VideoToTextActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(videoToText, R.id.btn_one_use);
        Intent next = shadowOf(videoToText).getNextStartedActivity();
        VideoToTextTimeProductActivity products = Robolectric.buildActivity(VideoToTextTimeProductActivity.class, next).setup().get();
        RecyclerView list = products.findViewById(R.id.recycle_product);
        // Waits for all three products and for the zero balance together, since they load
        // separately.
        TestServer.waitFor(() -> list.getChildCount() == 3 && text(products, R.id.tv_remain_time).equals("剩余时长：0.00分钟"));
        assertEquals("免费体验", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("9.90元", ((TextView) list.getChildAt(1).findViewById(R.id.tv_price)).getText().toString());

        // The first row is the free trial; claiming it gives 5.00 minutes.
        list.getChildAt(0).findViewById(R.id.tv_buy).performClick();
        TestServer.waitFor(() -> text(products, R.id.tv_remain_time).equals("剩余时长：5.00分钟"));
        assertEquals("领取成功", toast());

        // The second, paid row goes to WeChat Pay, which fails here as in the member tests.
        list.getChildAt(1).findViewById(R.id.tv_buy).performClick();
        TestServer.waitFor(() -> toast().equals("您还未安装微信客户端"));
    }

    @Test
    public void minutesRecordsShowAndPageOnScroll() throws Exception {
        String token = login();
        ApiSource api = AppApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().getApiSource();
        for (int i = 0; i < 12; i++) {
            // Creates and settles 12 orders for product 2. Each is listed as 60 minutes, so the
            // total waits for 12 × 60 = 720.00.
            assertTrue(StubServer.markPaid(api.getVideoToTextCreateOrder(token, 2).blockingFirst().getData().getOrderNumber()));
        }
        VideoToTextTimeProductActivity products = Robolectric.buildActivity(VideoToTextTimeProductActivity.class).setup().get();
        click(products, R.id.tv_record);
        Intent next = shadowOf(products).getNextStartedActivity();
        VideoToTextTimeBuyRecordActivity records = Robolectric.buildActivity(VideoToTextTimeBuyRecordActivity.class, next).setup().get();
        RecyclerView list = records.findViewById(R.id.recycle_record);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 11 && text(records, R.id.tv_time).equals("720.00"));
        assertEquals(View.VISIBLE, records.findViewById(R.id.linear_record).getVisibility());
        assertEquals("60分钟", ((TextView) list.getChildAt(0).findViewById(R.id.tv_product_title)).getText().toString());

        // Scrolling towards the end of the list loads the next page of records, so the item count
        // grows to 13.
        list.smoothScrollToPosition(10);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void moreMenuGateSendsUserWithoutVipToMemberScreen() throws Exception {
        login();
        MainActivity main = main();
        tapTool(main.findViewById(R.id.recyclerview_menu), "更多");
        MoreMenuActivity more = Robolectric.buildActivity(MoreMenuActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView all = more.findViewById(R.id.recyclerview_all_menu);
        // Taps the first tool of the full menu, whatever its label, as it is behind the VIP gate.
        tapTool(all, ((TextView) all.getChildAt(0).findViewById(R.id.tv_menu)).getText().toString());
        assertEquals("请开通会员后使用", toast());
        assertEquals(MemberActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiredSessionOnMemberScreenGoesToLogin() throws Exception {
        login();
        PreferenceSource prefs = AppApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().getPreferenceSource();
        prefs.setToken("expired");
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        // Polls, since the session is ended only after the server rejects the token.
        TestServer.waitFor(() -> prefs.getUserInfoEntity() == null);
        assertEquals(LoginActivity.class.getName(), shadowOf(member).getNextStartedActivity().getComponent().getClassName());
        assertTrue(member.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    /** A new account through the stand-in's SMS sign-in, stored as the login screen stores it. */
    private static String login() {
        AppApplication app = AppApplication.get(RuntimeEnvironment.getApplication());
        ApiSource api = app.getAppComponent().getApiSource();
        // Uses a different prefix from the one in MediaToTextTest, so accounts from the two
        // classes do not share numbers.
        String phone = "1374004" + String.format("%04d", PHONES.incrementAndGet());
        // `blockingFirst` waits for each reply, so the SMS code exists before `checkSms` asks for
        // it.
        api.sendSms(phone).blockingFirst();
        UserInfoEntity user = api.checkSms(phone, StubServer.lastSmsCode(phone)).blockingFirst().getData();
        PreferenceSource prefs = app.getAppComponent().getPreferenceSource();
        prefs.setUserInfoEntity(user);
        prefs.setToken(user.getToken());
        return user.getToken();
    }

    private static MainActivity main() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PreferenceSource prefs = AppApplication.get(main).getAppComponent().getPreferenceSource();
        // The grid's gates read the settings and VIP info from preferences, so taps are only
        // reliable once both are stored.
        TestServer.waitFor(() -> prefs.getSetEntity() != null && prefs.getVipInfoEntity() != null);
        return main;
    }

    /** A tap on the tool of that label, a second after the last tap (the grids drop quicker ones). */
    private static void tapTool(RecyclerView grid, String label) throws Exception {
        // Runs pending main-looper work first, so the grid is laid out before its children are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.freshTaps();
        // Only rows the RecyclerView has laid out are searched, so a tool scrolled off-screen is
        // reported as missing.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (((TextView) item.findViewById(R.id.tv_menu)).getText().toString().equals(label)) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no tool " + label);
    }

    /** A tap, then the main looper runs (ButterKnife drops a second tap until then). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the app's custom toast layout through its `toast_text` view, not the toast's plain
        // message.
        return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
