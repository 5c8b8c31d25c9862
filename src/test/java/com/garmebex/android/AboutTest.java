/*
 * Robolectric tests that follow the links to the user agreement, privacy policy and member
 * agreement from each screen that shows them, and the share entry in Mine. Each test builds an
 * activity, clicks a view or a link span, then uses next to read the intent that click started.
 * Where the page itself is checked, the target activity is built from that intent and assertPage
 * checks that its web view loaded a packaged asset with the expected title tag. TestServer.start
 * runs once for the class and TestServer.freshTaps before every test.
 */
package com.garmebex.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.garmebex.android.application.AppApplication;
import com.garmebex.android.view.ui.activity.AboutActivity;
import com.garmebex.android.view.ui.activity.AgreeActivity;
import com.garmebex.android.view.ui.activity.LoginActivity;
import com.garmebex.android.view.ui.activity.LunchActivity;
import com.garmebex.android.view.ui.activity.MainActivity;
import com.garmebex.android.view.ui.activity.MemberActivity;
import com.garmebex.android.view.ui.activity.MemberAgreeActivity;
import com.garmebex.android.view.ui.activity.MineActivity;
import com.garmebex.android.view.ui.activity.PrivacyActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user agreement, privacy policy and member agreement pages, from where the app links them,
 * and sharing the app from Mine.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * Runs once before any test of the class, so every test here uses the same TestServer.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Runs before every test, after the class-wide start above.
     */
    @Before
    public void taps() throws Exception {
        TestServer.freshTaps();
    }

    /**
     * Mine leads to About, and About leads to both pages; each page activity is built from the
     * intent About started, so it gets whatever extras About put in that intent.
     */
    @Test
    public void aboutOpensTheAgreementAndThePrivacyPolicy() throws Exception {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        mine.findViewById(R.id.rl_about).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next(mine, AboutActivity.class)).setup().get();

        about.findViewById(R.id.rl_agree).performClick();
        Activity agree = Robolectric.buildActivity(AgreeActivity.class, next(about, AgreeActivity.class)).setup().get();
        // The agreement screen must have loaded the asset whose title tag holds the given title.
        assertPage(agree.findViewById(R.id.web_agree), "用户协议");

        about.findViewById(R.id.rl_privacy).performClick();
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class, next(about, PrivacyActivity.class)).setup().get();
        assertPage(privacy.findViewById(R.id.web_privacy), "隐私政策");
    }

    /**
     * The launch screen's consent dialog opens both pages without closing itself, as the final
     * isShowing check shows; next only checks which screen was started and does not build it.
     */
    @Test
    public void theConsentAndLoginDialogsLinkThePages() throws Exception {
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_agree).performClick();
        next(lunch, AgreeActivity.class);
        consent.findViewById(R.id.tv_privacy).performClick();
        next(lunch, PrivacyActivity.class);
        assertTrue(consent.isShowing());

        // Login without the box ticked asks first, with the same two links.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.rl_phone_login).performClick();
        // The latest dialog is the one the login click raised, because it is read right after that
        // click.
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // clickLink calls the span's onClick directly, so no touch coordinates are needed.
        clickLink(tips, "《用户协议》");
        next(login, AgreeActivity.class);
        clickLink(tips, "《隐私政策》");
        next(login, PrivacyActivity.class);
    }

    /**
     * MemberActivity is built only after MenuEditorTest.logInNewUser has run; the page it opens
     * must carry the member agreement both in its title view and in its loaded asset.
     */
    @Test
    public void theMemberPageLinksTheMemberAgreement() throws Exception {
        MenuEditorTest.logInNewUser();
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        clickLink(member.findViewById(R.id.tv_user_agreement), "《会员协议》");
        Activity page = Robolectric.buildActivity(MemberAgreeActivity.class, next(member, MemberAgreeActivity.class)).setup().get();
        assertEquals("会员协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertPage(page.findViewById(R.id.web_agree), "会员协议");
    }

    @Test
    public void shareAnswersAsAPhoneWithoutWeChat() throws Exception {
        // The main screen stores the server's config, which holds what is shared.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Share reads what the server's config holds, so Mine is opened only once the preference
        // store has a SetEntity.
        TestServer.waitFor(() -> AppApplication.get(main).getAppComponent().getPreferenceSource().getSetEntity() != null);
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        mine.findViewById(R.id.rl_share).performClick();
        // Idling lets anything the click posted to the main looper run before the latest toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The toast carries its own view, so its text is read from R.id.toast_text rather than
        // from the Toast itself.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals("您还未安装微信客户端", toast.getText().toString());
    }

    private static Intent next(Activity from, Class<?> screen) {
        // ButterKnife takes clicks again only once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity also takes the intent off the queue, so each call sees the
        // following start; a null intent fails here on getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A tap on the link that covers these words. */
    private static void clickLink(TextView view, String words) {
        // The text must be a Spanned, or the cast fails. Each ClickableSpan's covered text is
        // compared whole, so the words passed in must include the brackets.
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().equals(words)) {
                link.onClick(view);
                return;
            }
        }
        // Reached only when no span covers exactly these words.
        fail("no link " + words);
    }

    /** The web view was given an asset of the app, and that asset is the page with this title. */
    private static void assertPage(WebView web, String title) throws Exception {
        // The last URL given to the web view must point into the app's assets; the prefix is then
        // cut off to get the path for AssetManager.open.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:///android_asset/"));
        try (InputStream in = web.getContext().getAssets().open(url.substring("file:///android_asset/".length()))) {
            // The asset is decoded as UTF-8 so the non-ASCII title compares correctly; the check
            // is a plain substring match on the title tag.
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page.contains("<title>" + title + "</title>"));
        }
    }
}
