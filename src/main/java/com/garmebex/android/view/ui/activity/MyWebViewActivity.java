/*
 * Browser screen wired to an injected presenter. onCreate reads the "url" and "userAgent" extras,
 * binds the views, sets up the WebView and loads the first page. The address bar, the get-material
 * button and the clipboard offer send requests to the presenter. It answers through the overridden
 * view methods, which load pages, switch between page and material, and show dialogs. The material
 * side keeps one fragment at a time in fl_fragment; position tracks the selected tab or guide step
 * and goes back to -1 whenever the page is shown again.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.Config;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.webview.DaggerWebViewComponent;
import com.garmebex.android.di.webview.WebViewModule;
import com.garmebex.android.model.entity.MaterialButton;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.model.entity.NoticeEntity;
import com.garmebex.android.persenter.WebViewContract;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.ui.dialog.NoticeDialog;
import com.garmebex.android.view.ui.dialog.TripsDialog;
import com.garmebex.android.view.ui.fragment.AudioFragment;
import com.garmebex.android.view.ui.fragment.PictureClassifyFragment;
import com.garmebex.android.view.ui.fragment.PictureFragment;
import com.garmebex.android.view.ui.fragment.TextFragment;
import com.garmebex.android.view.ui.fragment.VideoMoreFragment;
import com.garmebex.android.view.ui.fragment.VideoOneFragment;
import com.garmebex.android.view.widget.MyWebView;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * The in-app browser. It opens the "url" extra with the "userAgent" extra; the get-material button
 * has the server read the page shown, and the material then appears under four tabs (video,
 * picture, audio, text) in fl_fragment, in place of the page, as on the material screen.
 */
public class MyWebViewActivity extends BaseActivity implements WebViewContract.WebViewView, View.OnClickListener {

    /**
     * Filled by setupActivityComponent. initView already calls it, so injection must have happened
     * before onCreate reaches initView.
     */
    @Inject
    WebViewContract.WebViewPresenter webViewPresenter;

    @BindView(R.id.liner_back)
    LinearLayout linerBack;
    @BindView(R.id.btn_get_material)
    Button btnGetMaterial;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.rl_video)
    LinearLayout rlVideo;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.rl_picture)
    LinearLayout rlPicture;
    @BindView(R.id.iv_music)
    ImageView ivMusic;
    @BindView(R.id.rl_music)
    LinearLayout rlMusic;
    @BindView(R.id.iv_text)
    ImageView ivText;
    @BindView(R.id.rl_text)
    LinearLayout rlText;
    @BindView(R.id.liner_rb_menu)
    LinearLayout linerRbMenu;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.liner_menu)
    LinearLayout linerMenu;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_remove_url)
    RelativeLayout rlRemoveUrl;
    @BindView(R.id.et_url)
    EditText etUrl;
    @BindView(R.id.fl_webview)
    MyWebView flWebview;
    @BindView(R.id.liner_web)
    LinearLayout linerWeb;
    @BindView(R.id.fl_fragment)
    FrameLayout flFragment;
    @BindView(R.id.guide_tv_hide)
    TextView guideTvHide;
    @BindView(R.id.guide_iv_video)
    ImageView guideIvVideo;
    @BindView(R.id.guide_iv_picture)
    ImageView guideIvPicture;
    @BindView(R.id.guide_iv_music)
    ImageView guideIvMusic;
    @BindView(R.id.guide_iv_text)
    ImageView guideIvText;
    @BindView(R.id.guide_tv_sure)
    TextView guideTvSure;
    @BindView(R.id.guide_tv_content)
    TextView guideTvContent;
    @BindView(R.id.guide_iv_video_arrow)
    ImageView guideIvVideoArrow;
    @BindView(R.id.guide_iv_picture_arrow)
    ImageView guideIvPictureArrow;
    @BindView(R.id.guide_iv_music_arrow)
    ImageView guideIvMusicArrow;
    @BindView(R.id.guide_iv_text_arrow)
    ImageView guideIvTextArrow;
    @BindView(R.id.guide_rl_root)
    RelativeLayout guideRlRoot;

    /**
     * Released in onDestroy after the WebView is torn down.
     */
    private Unbinder unbinder;
    /**
     * Starts empty but is replaced by the extra, which is null when the intent lacks it; loadHtml
     * and the get-material fallback both treat null like empty.
     */
    private String url = "";
    private String userAgent = "";
    /**
     * The page the material shown came from, as the presenter hands it with the first tab; every
     * tab passes it on to its downloads.
     */
    private String referer = "";
    /**
     * Selected tab: 0 video, 1 picture, 2 audio, 3 text, -1 while the page is shown. While the guide
     * is up it is the guide step.
     */
    private int position = -1;
    /**
     * The fragment now in fl_fragment, kept so removeAllFragment can take it out when the page
     * comes back; null while the page is shown.
     */
    private Fragment showFragment = null;
    /**
     * Only the last builder shown is kept, so dismissDialogGetMaterial closes the most recent
     * dialog only.
     */
    private DialogGetMaterial.Builder dialogGetMaterial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        userAgent = intent.getStringExtra("userAgent");
        // initView runs first because it sets up the WebView and loads the page; initListener only
        // attaches handlers.
        initView();
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the view the presenter reports to.
        DaggerWebViewComponent.builder()
                .appComponent(appComponent)
                .webViewModule(new WebViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // The button keeps its layout text unless the presenter supplies a non-empty label.
        MaterialButton materialButton = webViewPresenter.getMaterialButton();
        if (materialButton != null && !StringUtils.isEmpty(materialButton.getText())) {
            btnGetMaterial.setText(materialButton.getText());
        }
        // With no user agent the WebView keeps its default one.
        if (!StringUtils.isEmpty(userAgent)) {
            flWebview.getSettings().setUserAgentString(userAgent);
        }
        flWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Pages open here; links into other apps (their own schemes) are not followed.
                String scheme = request.getUrl().getScheme();
                // Returning true stops the load. A "mailto:" link gives true and is dropped,
                // "https" gives false and loads here, and a link with no scheme gets a null
                // scheme, so it is dropped too.
                return !("http".equals(scheme) || "https".equals(scheme));
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // The null check covers callbacks after unbind has cleared the field. Skipping the
                // update while the bar has focus keeps the page from overwriting what the user is
                // typing.
                if (etUrl != null && !etUrl.hasFocus()) {
                    etUrl.setText(pageUrl);
                }
            }
        });
        // Starting in page mode also clears any fragment and sets position to -1.
        showMenu(View.GONE);
        loadHtml(url);
    }

    @Override
    public void initListener() {
        linerBack.setOnClickListener(this);
        btnGetMaterial.setOnClickListener(this);
        rlRemoveUrl.setOnClickListener(this);
        rlVideo.setOnClickListener(this);
        rlPicture.setOnClickListener(this);
        rlMusic.setOnClickListener(this);
        rlText.setOnClickListener(this);
        guideTvHide.setOnClickListener(this);
        guideTvSure.setOnClickListener(this);
        guideRlRoot.setOnClickListener(this);
        // The address bar goes through the server like the home screen's search field.
        etUrl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter counts only on key down, so one press submits once; returning true
                // consumes the action even when only a toast is shown.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String content = etUrl.getText().toString().trim();
                    if (StringUtils.isEmpty(content)) {
                        onErrorToast("请输入链接或内容");
                    } else if (!NetworkUtils.isConnected()) {
                        onErrorToast("当前网络异常，请检查网络");
                    } else {
                        etUrl.clearFocus();
                        // Focus is cleared first so the next onPageFinished may write the loaded
                        // address back into the bar.
                        webViewPresenter.getUrl(content);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the screen returns from the background, and only while the config flag is
        // set.
        if (Config.SHOW_CLIP_DIALOG) {
            showClipDialog();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.liner_back:
                goBack();
                break;
            case R.id.btn_get_material:
                // Offline taps only toast; no request goes to the presenter.
                if (!NetworkUtils.isConnected()) {
                    onErrorToast("当前网络异常，请检查网络");
                    break;
                }
                // The page now shown, which may differ from the one the screen opened with.
                String pageUrl = flWebview.getUrl();
                // Before the first page finishes, getUrl can return null; then the extra url is
                // sent instead, for example the address the screen was opened with.
                webViewPresenter.getContent(StringUtils.isEmpty(pageUrl) ? url : pageUrl, null);
                break;
            case R.id.rl_remove_url:
                etUrl.setText("");
                break;
            case R.id.rl_video:
                // Tapping the tab already selected does nothing, so its fragment is not rebuilt.
                if (position != 0) {
                    showTab(0);
                }
                break;
            case R.id.rl_picture:
                if (position != 1) {
                    showTab(1);
                }
                break;
            case R.id.rl_music:
                if (position != 2) {
                    showTab(2);
                }
                break;
            case R.id.rl_text:
                if (position != 3) {
                    showTab(3);
                }
                break;
            case R.id.guide_tv_hide:
                hideGuide();
                break;
            case R.id.guide_tv_sure:
                // Guide steps go video, picture, audio, text; confirming the last one ends it.
                if (position >= 3) {
                    hideGuide();
                } else {
                    position++;
                    showGuideMenu();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Back leaves the material for the page, then goes back through the pages, then closes.
     */
    private void goBack() {
        // The checks run in this order, so back always leaves the material first, even when the
        // WebView has history.
        if (flFragment.getVisibility() == View.VISIBLE) {
            showMenu(View.GONE);
        } else if (flWebview.canGoBack()) {
            flWebview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both down and up are consumed so the system never finishes the activity itself; acting
        // on up only makes one press one step back.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                goBack();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Opens the address in this browser.
     */
    @Override
    public void loadHtml(String hHtml) {
        // Null or empty addresses are ignored, leaving the current page and the bar untouched.
        if (StringUtils.isEmpty(hHtml)) {
            return;
        }
        // Switching to page mode first removes the material fragment, so a new page never loads
        // behind it.
        showMenu(View.GONE);
        etUrl.setText(hHtml);
        flWebview.loadUrl(hHtml);
    }

    /**
     * VISIBLE puts the material tabs and fl_fragment in place of the page (with the guide the first
     * time); GONE brings the page back.
     */
    @Override
    public void showMenu(int visibility) {
        // The page and the get-material button are the inverse of the material views: exactly one
        // side is visible.
        boolean show = visibility == View.VISIBLE;
        rlMenu.setVisibility(visibility);
        linerRbMenu.setVisibility(visibility);
        flFragment.setVisibility(visibility);
        flWebview.setVisibility(show ? View.GONE : View.VISIBLE);
        btnGetMaterial.setVisibility(show ? View.GONE : View.VISIBLE);
        // When the presenter asks for the guide, the overlay replaces the tab row and starts at
        // step 0, which also opens the video tab underneath.
        if (show && webViewPresenter.isShowGuide()) {
            linerRbMenu.setVisibility(View.GONE);
            guideRlRoot.setVisibility(View.VISIBLE);
            position = 0;
            showGuideMenu();
        } else {
            guideRlRoot.setVisibility(View.GONE);
        }
        // Leaving material mode drops the fragment and resets position, so the next tab tap always
        // rebuilds.
        if (!show) {
            removeAllFragment();
        }
    }

    /**
     * Ends the guide for good and goes back to the first tab that has material.
     */
    private void hideGuide() {
        guideRlRoot.setVisibility(View.GONE);
        linerRbMenu.setVisibility(View.VISIBLE);
        // Clearing the flag stops showMenu from starting the guide again; the presenter then picks
        // the tab to open.
        webViewPresenter.setShowGuide(false);
        webViewPresenter.showMaterialFragment();
    }

    /**
     * Draws the guide step for position and opens the tab it points at.
     */
    private void showGuideMenu() {
        // All four guide icons are reset before the current step's icon and arrow are highlighted.
        guideIvVideo.setImageResource(R.mipmap.scb_web_video_nor);
        guideIvPicture.setImageResource(R.mipmap.scb_web_picture_nor);
        guideIvMusic.setImageResource(R.mipmap.scb_web_audio_nor);
        guideIvText.setImageResource(R.mipmap.scb_web_txt_nor);
        guideIvVideoArrow.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        guideIvPictureArrow.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        guideIvMusicArrow.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        guideIvTextArrow.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        switch (position) {
            case 0:
                guideIvVideo.setImageResource(R.mipmap.scb_guide_video_select);
                guideTvContent.setText("点击“视频”图标，查看获取到的视频素材");
                break;
            case 1:
                guideIvPicture.setImageResource(R.mipmap.scb_guide_picture_select);
                guideTvContent.setText("点击“图片”图标，查看获取到的图片素材");
                break;
            case 2:
                guideIvMusic.setImageResource(R.mipmap.scb_guide_music_select);
                guideTvContent.setText("点击“音频”图标，找到获取到的音频文件");
                break;
            case 3:
                guideIvText.setImageResource(R.mipmap.scb_guide_text_select);
                guideTvContent.setText("点击“文案”图标，可复制粘贴文案内容");
                break;
            // A position outside 0 to 3 changes no text and opens no tab.
            default:
                return;
        }
        // Each guide step opens the real tab beneath the overlay, so the user sees the material it
        // describes.
        showTab(position);
    }

    /**
     * Opens one tab's page with the presenter's list, as the material screen does.
     */
    private void showTab(int tab) {
        switch (tab) {
            case 0:
                List<MaterialEntity> videos = webViewPresenter.getVideoMaterial();
                // Zero or one video opens VideoOneFragment with tag "1", and two or more open
                // VideoMoreFragment with tag "2". Both also get the audio list under the key
                // "audio".
                if (videos.size() <= 1) {
                    showHideFragment(new VideoOneFragment(), "1", "video", videos, "audio", webViewPresenter.getAudioMaterial(), referer);
                } else {
                    showHideFragment(new VideoMoreFragment(), "2", "video", videos, "audio", webViewPresenter.getAudioMaterial(), referer);
                }
                break;
            case 1:
                List<MaterialEntity> pictures = webViewPresenter.getPictureMaterial();
                // The classified picture page is used only when there are pictures and the
                // presenter's source is non-blank; otherwise the plain picture page opens, even
                // with an empty list.
                if (pictures.size() != 0 && !StringUtils.isTrimEmpty(webViewPresenter.getSource())) {
                    showHideFragment(new PictureClassifyFragment(), PictureClassifyFragment.class.getName(), "image", pictures, null, null, referer);
                } else {
                    showHideFragment(new PictureFragment(), PictureFragment.class.getName(), "image", pictures, null, null, referer);
                }
                break;
            case 2:
                // Audio and text pass no second list, so their arguments hold only their own list
                // and the referer.
                showHideFragment(new AudioFragment(), "4", "audio", webViewPresenter.getAudioMaterial(), null, null, referer);
                break;
            case 3:
                showHideFragment(new TextFragment(), "5", "text", webViewPresenter.getTxtMaterial(), null, null, referer);
                break;
            default:
                break;
        }
    }

    /**
     * 展示fragment: tag2 names the list in the page's arguments and tells which tab it is; bean names
     * the second list; sourceType is the page the material came from, passed as "referer".
     */
    @Override
    public void showHideFragment(Fragment fragment, String tag1, String tag2, List<MaterialEntity> materialEntities, String bean, List<MaterialEntity> pictureEntities, String sourceType) {
        // Each call overwrites referer. showTab passes the stored value back in, so tab switches
        // keep the page that the presenter's first call named.
        referer = sourceType;
        Bundle bundle = new Bundle();
        // The list must be Serializable, such as an ArrayList, or this cast throws; the key
        // doubles as the tab name the fragment reads.
        bundle.putSerializable(tag2, (Serializable) materialEntities);
        // The second list is added under bean only when present.
        if (pictureEntities != null) {
            bundle.putSerializable(bean, (Serializable) pictureEntities);
        }
        // An empty referer leaves the key out of the arguments entirely.
        if (!StringUtils.isEmpty(sourceType)) {
            bundle.putString("referer", sourceType);
        }
        fragment.setArguments(bundle);
        // replace keeps a single fragment in fl_fragment; commit is asynchronous, so the fragment
        // attaches after this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment, tag1).commit();
        showFragment = fragment;
        // Icons are reset, then tag2 selects one. An unknown tag2 leaves all four unselected and
        // position unchanged.
        restartRadioButton();
        if ("video".equals(tag2)) {
            position = 0;
            ivVideo.setImageResource(R.mipmap.scb_web_video_select);
        } else if ("image".equals(tag2)) {
            position = 1;
            ivPicture.setImageResource(R.mipmap.scb_web_picture_select);
        } else if ("audio".equals(tag2)) {
            position = 2;
            ivMusic.setImageResource(R.mipmap.scb_web_audio_select);
        } else if ("text".equals(tag2)) {
            position = 3;
            ivText.setImageResource(R.mipmap.scb_web_txt_select);
        }
    }

    private void removeAllFragment() {
        // position is reset even when no fragment was shown.
        if (showFragment != null) {
            FragmentManager manager = getSupportFragmentManager();
            manager.beginTransaction().remove(showFragment).commit();
            showFragment = null;
        }
        position = -1;
    }

    /**
     * Resets all four tab icons to unselected; the caller then marks the current one.
     */
    private void restartRadioButton() {
        ivVideo.setImageResource(R.mipmap.scb_web_video_nor);
        ivPicture.setImageResource(R.mipmap.scb_web_picture_nor);
        ivMusic.setImageResource(R.mipmap.scb_web_audio_nor);
        ivText.setImageResource(R.mipmap.scb_web_txt_nor);
    }

    /**
     * Offers a link copied elsewhere, once per copy, if the user agreed to clipboard reading.
     */
    private void showClipDialog() {
        final String clipContent = getAgreedClip();
        // The offer is skipped for an empty clip, for the clip already offered last time and for
        // text the presenter does not accept as a link.
        if (StringUtils.isEmpty(clipContent) || webViewPresenter.getClipContent().equals(clipContent)
                || !webViewPresenter.isSureUrl(clipContent)) {
            return;
        }
        // Recorded before the offer, so declining still stops the same clip from being offered
        // again on the next restart.
        webViewPresenter.setClipContent(clipContent);
        showClipOffer(clipContent, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An accepted link goes through the presenter like text typed into the address
                // bar.
                webViewPresenter.getUrl(clipContent);
            }
        });
    }

    @Override
    public void showNoticeDialog(final NoticeEntity noticeEntity) {
        // The builder is kept final so both button handlers can dismiss the dialog they belong to.
        final NoticeDialog.Builder builder = new NoticeDialog.Builder(this);
        builder.setContent(noticeEntity)
                .sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                        NoticeEntity.btn btn = noticeEntity.getBtn();
                        // Only a "link" button with a non-empty link opens a page, in this
                        // browser; any other notice just closes.
                        if (btn != null && "link".equals(btn.getType()) && !StringUtils.isEmpty(btn.getLink())) {
                            loadHtml(btn.getLink());
                        }
                    }
                })
                .cancelButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void showTripsDialog(String msg) {
        TripsDialog.Builder tripsDialog = new TripsDialog.Builder(this);
        tripsDialog.setContent(msg)
                .setBtnCancelText("取消")
                .setBtnSureText("确定")
                .cancelButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    @Override
    public void showDialogGetMaterial(String msg) {
        // The builder is stored so dismissDialogGetMaterial can close this dialog later.
        dialogGetMaterial = new DialogGetMaterial.Builder(this).setContent(msg);
        dialogGetMaterial.create().show();
    }

    @Override
    public void dismissDialogGetMaterial() {
        // Null until the first dialog is shown, so an early dismiss does nothing.
        if (dialogGetMaterial != null) {
            dialogGetMaterial.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is stopped and destroyed before unbind, which clears flWebview; reversing
        // the order would leave no reference to it.
        flWebview.stopLoading();
        flWebview.destroy();
        unbinder.unbind();
    }
}
