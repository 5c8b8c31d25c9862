/*
 * Robolectric tests that drive the account screens end to end against a TestServer: registering
 * with an SMS code, setting and resetting passwords, logging in and out, changing the bound phone,
 * WeChat sign-in and bind answers, cancelling the account, clearing the cache and installing an
 * update. Flows are built from the private helpers at the bottom. click performs a click and idles
 * the main looper, and next takes the intent the last screen started, checks its target and builds
 * that activity from it. Waits on the server go through TestServer.waitFor with a condition on a
 * screen or on StubServer.lastSmsCode. Tests that need an account take new numbers from newPhone.
 */
package com.garmebex.android;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garmebex.android.application.AppApplication;
import com.garmebex.android.config.Config;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.view.ui.activity.AboutActivity;
import com.garmebex.android.view.ui.activity.AccountCancelActivity;
import com.garmebex.android.view.ui.activity.BindMobileActivity;
import com.garmebex.android.view.ui.activity.ChangePhoneActivity;
import com.garmebex.android.view.ui.activity.CheckPhoneActivity;
import com.garmebex.android.view.ui.activity.LoginActivity;
import com.garmebex.android.view.ui.activity.LoginPhoneActivity;
import com.garmebex.android.view.ui.activity.MainActivity;
import com.garmebex.android.view.ui.activity.MemberActivity;
import com.garmebex.android.view.ui.activity.MineActivity;
import com.garmebex.android.view.ui.activity.RegisterActivity;
import com.garmebex.android.view.ui.activity.SetActivity;
import com.garmebex.android.view.ui.activity.SetPasswordActivity;
import com.garmebex.android.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;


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
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.zip.ZipInputStream;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * Counter behind newPhone. It only grows, so calls do not repeat a number while it stays below
     * 10000; past 9999 the number gains a digit.
     */
    private static int nextPhone = 0;

    /**
     * Started once for the class; every test here uses this same server.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Walks from guest to logged-in and back: register through the phone login screen, set a
     * password and log in, check that Mine and Settings show the account, then log out to a guest
     * Mine.
     */
    @Test
    public void registerSetPasswordLogInThenLogOut() throws Exception {
        String phone = newPhone();
        MainActivity main = open(MainActivity.class);
        click(main, R.id.iv_avatar);
        MineActivity mine = next(main, MineActivity.class);
        click(mine, R.id.rl_user);
        LoginActivity login = next(mine, LoginActivity.class);
        // Ticking the agreement first makes the phone-login click start LoginPhoneActivity instead
        // of raising the dialog checked in loginAsksForTheAgreementFirst.
        click(login, R.id.rl_agree);
        click(login, R.id.rl_phone_login);
        LoginPhoneActivity loginPhone = next(login, LoginPhoneActivity.class);
        type(loginPhone, R.id.et_phone_num, phone);
        click(loginPhone, R.id.linear_register);
        // Register's SMS step leads to SetPasswordActivity, which goes back to the phone login
        // once the password is saved.
        SetPasswordActivity setPassword = verify(next(loginPhone, RegisterActivity.class), phone);
        MainActivity home = logIn(setPassword(setPassword, "abcd1234", LoginPhoneActivity.class), phone, "abcd1234");

        click(home, R.id.iv_avatar);
        MineActivity mine2 = next(home, MineActivity.class);
        // The member line is filled after Mine opens, so the test waits for the expected prefix
        // before it reads the username.
        TestServer.waitFor(() -> text(mine2, R.id.tv_member_info).startsWith("未开通会员，剩余次数"));
        assertEquals(phone, text(mine2, R.id.tv_username));
        click(mine2, R.id.rl_member);
        // Logged in, the member entry starts MemberActivity; for a guest the same entry starts
        // LoginActivity, as mineEntriesForAGuest checks.
        assertEquals(MemberActivity.class.getName(), shadowOf(mine2).getNextStartedActivity().getComponent().getClassName());
        click(mine2, R.id.rl_set);
        SetActivity set = next(mine2, SetActivity.class);
        assertEquals(phone, text(set, R.id.tv_bind_mobile));
        assertEquals("已设置", text(set, R.id.tv_set_password));
        // Logging out starts MainActivity; its Mine then shows the guest block and hides the user
        // block.
        click(set, R.id.rl_login_out);
        MainActivity out = next(set, MainActivity.class);
        click(out, R.id.iv_avatar);
        MineActivity mine3 = next(out, MineActivity.class);
        assertEquals(View.VISIBLE, mine3.findViewById(R.id.rl_no_login).getVisibility());
        assertEquals(View.GONE, mine3.findViewById(R.id.rl_user_info).getVisibility());
    }

    /**
     * With the box unticked the click starts nothing and raises a dialog; confirming it ticks the
     * box and then starts the phone login.
     */
    @Test
    public void loginAsksForTheAgreementFirst() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.rl_phone_login);
        assertNull(shadowOf(login).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertTrue(((CheckBox) login.findViewById(R.id.check_box)).isChecked());
        next(login, LoginPhoneActivity.class);
    }

    /**
     * As a guest, member and about each start a screen, share and contact each end in a toast, and
     * Settings hides logout and phone binding.
     */
    @Test
    public void mineEntriesForAGuest() throws Exception {
        MainActivity main = open(MainActivity.class);
        // Share reads the server's config, so the test waits until the preference store holds it.
        TestServer.waitFor(() -> preferences().getSetEntity() != null);
        click(main, R.id.iv_avatar);
        MineActivity mine = next(main, MineActivity.class);
        assertEquals("开通会员，解锁全部功能", text(mine, R.id.tv_member_info));
        click(mine, R.id.rl_member);
        assertEquals(LoginActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        click(mine, R.id.rl_about);
        assertEquals(AboutActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        click(mine, R.id.rl_share);
        assertEquals("您还未安装微信客户端", toast());
        click(mine, R.id.rl_contact_us);
        assertEquals("您还未安装QQ客户端", toast());
        click(mine, R.id.rl_set);
        SetActivity set = next(mine, SetActivity.class);
        assertEquals(View.GONE, set.findViewById(R.id.rl_login_out).getVisibility());
        assertEquals(View.GONE, set.findViewById(R.id.rl_bind_mobile).getVisibility());
    }

    /**
     * The password has one extra character, so the login is refused; the message shown in tv_trip
     * is awaited, and no screen is started.
     */
    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        String phone = newPhone();
        setPassword(verify(open(RegisterActivity.class), phone), "abcd1234", LoginPhoneActivity.class);
        LoginPhoneActivity loginPhone = open(LoginPhoneActivity.class);
        type(loginPhone, R.id.et_phone_num, phone);
        type(loginPhone, R.id.et_password, "abcd12345");
        click(loginPhone, R.id.tv_login);
        TestServer.waitFor(() -> !text(loginPhone, R.id.tv_trip).isEmpty());
        assertEquals("手机号或密码错误", text(loginPhone, R.id.tv_trip));
        assertNull(shadowOf(loginPhone).getNextStartedActivity());
    }

    /**
     * Each tip is read right after the click with no wait: an empty phone, then a ten-digit one,
     * each gives its own tip.
     */
    @Test
    public void emptyOrMalformedPhoneShowsTheTip() throws Exception {
        LoginPhoneActivity loginPhone = open(LoginPhoneActivity.class);
        type(loginPhone, R.id.et_password, "abcd1234");
        click(loginPhone, R.id.tv_login);
        assertEquals("手机号不能为空", text(loginPhone, R.id.tv_trip));
        type(loginPhone, R.id.et_phone_num, "2390000000");
        click(loginPhone, R.id.tv_login);
        assertEquals("请输入正确的手机号", text(loginPhone, R.id.tv_trip));

        RegisterActivity register = open(RegisterActivity.class);
        // On Register a seven-digit number ends in a toast, and lastSmsCode stays null for it.
        type(register, R.id.et_phone_num, "1363000");
        click(register, R.id.tv_send_code);
        assertEquals("请输入正确的手机号", toast());
        assertNull(StubServer.lastSmsCode("1363000"));
    }

    /**
     * The forgotten-password link goes through CheckPhoneActivity with the same SMS step as
     * register, and the new password works for the login that follows.
     */
    @Test
    public void forgottenPasswordIsResetBySms() throws Exception {
        String phone = newPhone();
        setPassword(verify(open(RegisterActivity.class), phone), "abcd1234", LoginPhoneActivity.class);
        LoginPhoneActivity loginPhone = open(LoginPhoneActivity.class);
        type(loginPhone, R.id.et_phone_num, phone);
        click(loginPhone, R.id.linear_forget_password);
        SetPasswordActivity setPassword = verify(next(loginPhone, CheckPhoneActivity.class), phone);
        logIn(setPassword(setPassword, "wxyz9876", LoginPhoneActivity.class), phone, "wxyz9876");
    }

    /**
     * From Settings, the check-phone and set-password screens lead back to SetActivity, which now
     * reports a password as set; the new password then logs in on a new phone-login screen.
     */
    @Test
    public void passwordSetFromSettingsComesBackToSettings() throws Exception {
        String phone = newPhone();
        SetActivity set = settings(loggedIn(phone));
        click(set, R.id.rl_set_password);
        SetPasswordActivity setPassword = verify(next(set, CheckPhoneActivity.class), phone);
        SetActivity back = setPassword(setPassword, "wxyz9876", SetActivity.class);
        assertEquals("已设置", text(back, R.id.tv_set_password));
        logIn(open(LoginPhoneActivity.class), phone, "wxyz9876");
    }

    /**
     * Changing the phone first asks for the current number: typing the new one gives a toast and
     * starts nothing, while typing the old one starts BindMobileActivity. After the SMS step
     * there, Settings shows the new number and the old password logs in with it.
     */
    @Test
    public void boundPhoneIsChanged() throws Exception {
        String phone = newPhone();
        String newPhone = newPhone();
        SetActivity set = settings(loggedIn(phone));
        click(set, R.id.rl_bind_mobile);
        ChangePhoneActivity change = next(set, ChangePhoneActivity.class);
        type(change, R.id.et_phone_num, newPhone);
        click(change, R.id.rl_complete);
        assertEquals("请输入原手机号", toast());
        type(change, R.id.et_phone_num, phone);
        click(change, R.id.rl_complete);
        BindMobileActivity bind = next(change, BindMobileActivity.class);
        type(bind, R.id.et_phone_num, newPhone);
        click(bind, R.id.tv_send_code);
        // The code for the new number is awaited before it is typed, because the send goes through
        // the server.
        TestServer.waitFor(() -> StubServer.lastSmsCode(newPhone) != null);
        type(bind, R.id.et_code, StubServer.lastSmsCode(newPhone));
        click(bind, R.id.rl_complete);
        // The next start comes only after the server answers, so the intent is peeked (left in the
        // queue) until present and then taken by next.
        TestServer.waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null);
        SetActivity back = next(bind, SetActivity.class);
        assertEquals(newPhone, text(back, R.id.tv_bind_mobile));
        logIn(open(LoginPhoneActivity.class), newPhone, "abcd1234");
    }

    /**
     * A user and token are written straight into the preference store, so the app starts as logged
     * in. Opening Mine must then start LoginActivity, finish Mine, show the toast and clear the
     * stored user.
     */
    @Test
    public void unknownTokenSendsTheUserToLogin() throws Exception {
        UserInfoEntity user = new UserInfoEntity();
        user.setMobile(newPhone());
        user.setToken("expired");
        preferences().setUserInfoEntity(user);
        preferences().setToken("expired");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.iv_avatar);
        MineActivity mine = next(main, MineActivity.class);
        TestServer.waitFor(() -> shadowOf(mine).peekNextStartedActivity() != null);
        next(mine, LoginActivity.class);
        assertTrue(mine.isFinishing());
        assertEquals("登录信息过期，请重新登录", toast());
        assertNull(preferences().getUserInfoEntity());
    }

    /**
     * Without WeChat the button only shows a toast. The test then calls onResp with a successful
     * code; with no user logged in, WXEntryActivity leaves that code in Config.wxCode. Opening
     * LoginActivity afterwards picks it up; the test waits for the toast that follows and checks
     * that the code is cleared and no user is stored.
     */
    @Test
    public void weChatSignInWithoutWeChatShowsWhy() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.rl_agree);
        click(login, R.id.rl_wechat_login);
        assertEquals("您还未安装微信客户端", toast());

        // What the SDK hands on from WeChat: the sign-in's code, then the login screen comes back.
        WXEntryActivity entry = open(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code";
        entry.onResp(resp);
        open(LoginActivity.class);
        TestServer.waitFor(() -> "此环境不提供微信登录，请使用手机号登录".equals(toast()));
        assertNull(Config.wxCode);
        assertNull(preferences().getUserInfoEntity());
    }

    /**
     * Logged in this time, so onResp hands the code to bindWxChat instead of Config.wxCode, and
     * the toast that answers the bind is awaited.
     */
    @Test
    public void weChatBindShowsTheServersAnswer() throws Exception {
        SetActivity set = settings(loggedIn(newPhone()));
        click(set, R.id.rl_bind_wx);
        assertEquals("您还未安装微信客户端", toast());
        WXEntryActivity entry = open(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code";
        entry.onResp(resp);
        TestServer.waitFor(() -> "此环境不提供微信绑定".equals(toast()));
    }

    /**
     * ShadowDialog.reset clears earlier dialogs, so the null check shows that the unticked click
     * raised none. After ticking and confirming, the cancel screen finishes and the stored user is
     * gone; Settings, taken through stop and restart, then finishes as well.
     */
    @Test
    public void accountIsCancelled() throws Exception {
        loggedIn(newPhone());
        // Kept as a controller so that its lifecycle can be driven again at the end.
        ActivityController<SetActivity> set = Robolectric.buildActivity(SetActivity.class).setup();
        click(set.get(), R.id.rl_cancellation);
        AccountCancelActivity cancel = next(set.get(), AccountCancelActivity.class);
        ShadowDialog.reset();
        click(cancel, R.id.btn_login_out);
        assertNull(ShadowDialog.getLatestDialog());
        click(cancel, R.id.check_box);
        click(cancel, R.id.btn_login_out);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertTrue(cancel.isFinishing());
        assertNull(preferences().getUserInfoEntity());
        set.pause().stop().restart().start().resume();
        assertTrue(set.get().isFinishing());
    }

    @Test
    public void cacheIsCleared() throws Exception {
        // 300 * 1024 = 307200 bytes, shown as 300.00KB, so the size is divided by 1024 and given
        // two decimals. The file is written before SetActivity is built so the first reading
        // includes it, and 0.00KB after clearing means nothing else is in the cache.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin").toPath(), new byte[300 * 1024]);
        SetActivity set = open(SetActivity.class);
        assertEquals("300.00KB", text(set, R.id.tv_cache_size));
        click(set, R.id.rl_cache);
        assertEquals("0.00KB", text(set, R.id.tv_cache_size));
        assertEquals("清除成功", toast());
    }

    /**
     * External storage is mounted and the installed version code is set to 0, so the server's
     * version is newer and the dot appears. Tapping the update dialog must download the package
     * and start an install intent through the app's file provider; the saved app.apk is opened as
     * a zip whose first entry must be version.json.
     */
    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.setLongVersionCode(0);
        SetActivity set = open(SetActivity.class);
        TestServer.waitFor(() -> set.findViewById(R.id.tv_dot).getVisibility() == View.VISIBLE);
        click(set, R.id.rl_update);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_update).performClick();
        TestServer.waitFor(() -> shadowOf(set).peekNextStartedActivity() != null);
        Intent install = shadowOf(set).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.garmebex.android.fileProvider", install.getData().getAuthority());
        File apk = new File(app.getExternalFilesDir("apk"), "app.apk");
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(apk))) {
            assertEquals("version.json", zip.getNextEntry().getName());
        }
    }

    /**
     * Runs before every test, after the class-wide start.
     */
    @Before
    public void clicksOn() throws Exception {
        TestServer.freshTaps();
    }

    private static String newPhone() {
        // Eleven digits from the seven-digit prefix and a four-digit counter: the first call gives
        // 13630000000 and the thirteenth gives 13630000012.
        return String.format("1363000%04d", nextPhone++);
    }

    /** Sends the code to the phone on a register or check-phone screen and enters it. */
    private static SetPasswordActivity verify(Activity screen, String phone) throws Exception {
        // The code already recorded for this phone is kept so a code left from an earlier send is
        // not taken for the new one; the wait needs a code that differs from it.
        String before = StubServer.lastSmsCode(phone);
        type(screen, R.id.et_phone_num, phone);
        click(screen, R.id.tv_send_code);
        TestServer.waitFor(() -> StubServer.lastSmsCode(phone) != null && !StubServer.lastSmsCode(phone).equals(before));
        type(screen, R.id.et_code, StubServer.lastSmsCode(phone));
        click(screen, R.id.rl_complete);
        // The next screen starts only after the code is accepted, so the intent is peeked until
        // present and then taken by next.
        TestServer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return next(screen, SetPasswordActivity.class);
    }

    /**
     * Types the same password into both fields and waits for the screen that follows; after names
     * that screen, which depends on where the flow began.
     */
    private static <T extends Activity> T setPassword(SetPasswordActivity screen, String password, Class<T> after) throws Exception {
        type(screen, R.id.et_new_password, password);
        type(screen, R.id.et_sure_password, password);
        click(screen, R.id.rl_complete);
        TestServer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return next(screen, after);
    }

    /**
     * Returns the MainActivity that a successful login starts; a refused login starts nothing, so
     * the wait's condition never holds.
     */
    private static MainActivity logIn(LoginPhoneActivity screen, String phone, String password) throws Exception {
        type(screen, R.id.et_phone_num, phone);
        type(screen, R.id.et_password, password);
        click(screen, R.id.tv_login);
        TestServer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return next(screen, MainActivity.class);
    }

    /** A registered account with the password abcd1234, logged in: the main screen after the login. */
    private static MainActivity loggedIn(String phone) throws Exception {
        return logIn(setPassword(verify(open(RegisterActivity.class), phone), "abcd1234", LoginPhoneActivity.class), phone, "abcd1234");
    }

    /**
     * Mine, then Settings, from a main screen, with no wait, so it reads whatever Mine shows at
     * once.
     */
    private static SetActivity settings(MainActivity main) {
        click(main, R.id.iv_avatar);
        MineActivity mine = next(main, MineActivity.class);
        click(mine, R.id.rl_set);
        return next(mine, SetActivity.class);
    }

    /**
     * The same preference store the app uses, reached through the application's component, so
     * tests can set or check the logged-in user and the stored config.
     */
    private static PreferenceSource preferences() {
        return AppApplication.getAppApplication().getAppComponent().getPreferenceSource();
    }

    /**
     * Builds the activity with a plain intent and takes it through setup up to resumed.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Unlike click, it does not idle the looper, so callers click first. getNextStartedActivity
     * takes the intent off the queue, so a second next on the same screen sees the following
     * start.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Idling the main looper after the click lets anything it posted, such as a dialog, toast or
     * started activity, be in place before the test reads it.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Null when no toast has been shown, so conditions can compare it with equals on a constant;
     * the text comes from the toast's own R.id.toast_text view.
     */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
