/*
 * Shows the material (video, picture, audio and text lists) held by an injected presenter, one
 * category at a time, in a fragment container with four tabs. onCreate takes a MaterialBinder list
 * plus source and url, either from the launching intent or from the state that onSaveInstanceState
 * wrote. It hands them to the presenter, whose getNetData returns the starting tab. showMenu then
 * starts either a four-step guide overlay or the normal tab bar. The field position holds the
 * selected tab (0 video, 1 picture, 2 audio, 3 text) and is shared by onClick, showGuideMenu and
 * showMenu. Every tab change builds a new fragment and passes it the presenter's lists through
 * showHideFragment. After a restart, a delayed clipboard check may offer a dialog that asks the
 * presenter to fetch material for the copied content.
 */
package com.garmebex.android.view.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.application.AppApplication;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.Config;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.material.DaggerMaterialComponent;
import com.garmebex.android.di.material.MaterialModule;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.model.entity.NoticeEntity;
import com.garmebex.android.model.entity.binder.MaterialBinder;
import com.garmebex.android.persenter.MaterialContract;
import com.garmebex.android.util.ActivityUtils;
import com.garmebex.android.util.ClipUtils;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.dialog.ClipDialog;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.ui.dialog.NoticeDialog;
import com.garmebex.android.view.ui.fragment.AudioFragment;
import com.garmebex.android.view.ui.fragment.PictureClassifyFragment;
import com.garmebex.android.view.ui.fragment.PictureFragment;
import com.garmebex.android.view.ui.fragment.TextFragment;
import com.garmebex.android.view.ui.fragment.VideoMoreFragment;
import com.garmebex.android.view.ui.fragment.VideoOneFragment;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MaterialActivity extends BaseActivity implements MaterialContract.MaterialView, View.OnClickListener {

    /**
     * Built by the Dagger component in setupActivityComponent; every tab decision reads its video,
     * picture, audio and text lists and its source and referer from it.
     */
    @Inject
    MaterialContract.MaterialPresenter materialPresenter;

    /**
     * Normal tab bar: each rl_* row is clickable and its iv_* icon switches between a _nor and a
     * _select image.
     */
    @BindView(R.id.liner_back)
    LinearLayout linerBack;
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
    @BindView(R.id.liner_menu)
    LinearLayout linerMenu;
    @BindView(R.id.fl_fragment)
    FrameLayout flFragment;

    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.liner_rb_menu)
    LinearLayout linerRbMenu;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    /**
     * Guide overlay copies of the four tabs, each with an arrow image; showGuideMenu makes only
     * the current step's arrow visible.
     */
    @BindView(R.id.guide_iv_video)
    ImageView guideIvVideo;
    @BindView(R.id.guide_iv_video_arrow)
    ImageView guideIvVideoArrow;
    @BindView(R.id.guide_rl_video)
    LinearLayout guideRlVideo;
    @BindView(R.id.guide_iv_picture)
    ImageView guideIvPicture;
    @BindView(R.id.guide_iv_picture_arrow)
    ImageView guideIvPictureArrow;
    @BindView(R.id.guide_rl_picture)
    LinearLayout guideRlPicture;
    @BindView(R.id.guide_iv_music)
    ImageView guideIvMusic;
    @BindView(R.id.guide_iv_music_arrow)
    ImageView guideIvMusicArrow;
    @BindView(R.id.guide_rl_music)
    LinearLayout guideRlMusic;
    @BindView(R.id.guide_iv_text)
    ImageView guideIvText;
    @BindView(R.id.guide_iv_text_arrow)
    ImageView guideIvTextArrow;
    @BindView(R.id.guide_rl_text)
    LinearLayout guideRlText;
    @BindView(R.id.guide_liner_back)
    LinearLayout guideLinerBack;
    @BindView(R.id.guide_liner_menu)
    LinearLayout guideLinerMenu;
    @BindView(R.id.guide_rb_menu)
    LinearLayout guideRbMenu;
    @BindView(R.id.guide_rl_menu)
    RelativeLayout guideRlMenu;
    @BindView(R.id.guide_tv_content)
    TextView guideTvContent;
    @BindView(R.id.guide_tv_hide)
    TextView guideTvHide;
    @BindView(R.id.guide_tv_sure)
    TextView guideTvSure;
    @BindView(R.id.guide_rl_root)
    RelativeLayout guideRlRoot;
    @BindView(R.id.guide_iv_null)
    RelativeLayout guideIvNull;
    @BindView(R.id.guide_linear_video_null)
    RelativeLayout guideLinearVideoNull;
    @BindView(R.id.guide_linear_music_null)
    RelativeLayout guideLinearMusicNull;
    @BindView(R.id.guide_linear_picture_null)
    RelativeLayout guideLinearPictureNull;
    @BindView(R.id.guide_linear_text_null)
    RelativeLayout guideLinearTextNull;
    @BindView(R.id.rl_guide_arrow)
    LinearLayout rlGuideArrow;


    /**
     * The fragment last added to fl_fragment. showHideFragment hides it before adding the next
     * one, and removeAllFragment resets it to null.
     */
    private Fragment showFragment = null;
    /**
     * Selected tab index, which stays -1 until onCreate sets it. While the guide runs it is also
     * the step counter, and the value 4 ends the guide. onClick compares against it so tapping the
     * current tab does nothing.
     */
    private int position = -1;

    /**
     * Combined material list taken from the intent or saved state; it is read only here, and the
     * presenter splits it up.
     */
    private List<MaterialEntity> mList;

    /**
     * Rebuilt on each showDialog call that finds clipboard text, even when the dialog ends up not
     * shown.
     */
    ClipDialog.Builder clipDialog = null;

    /**
     * Created only in the clip dialog's confirm handler. showDialogGetMaterial and
     * dismissDialogGetMaterial dereference it without a null check, so they depend on that handler
     * having run first.
     */
    DialogGetMaterial dialogGetMaterial = null;
    /**
     * Built lazily on the first showNoticeDialog call and reused afterwards.
     */
    NoticeDialog.Builder noticeDialog = null;

    /**
     * Empty by default, then overwritten in onCreate. getStringExtra returns null when the intent
     * lacks the extra, so these may become null.
     */
    private String source = "";
    private String referer = "";

    /**
     * Builds the material component with a MaterialModule that receives this activity as the view,
     * then injects materialPresenter into this instance.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMaterialComponent.builder()
                .appComponent(appComponent)
                .materialModule(new MaterialModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void dismissDialogGetMaterial() {
        dialogGetMaterial.dismiss();
    }

    @Override
    public void showDialogGetMaterial() {
        dialogGetMaterial.show();
    }

    /**
     * The order matters: views are bound before initView touches them, and the handler exists
     * before onRestart posts to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material);

        ButterKnife.bind(this);

        myHandler = new MyHandler(this);

        // A fresh launch reads position (default 0), the binder inside the "data" bundle, and the
        // "source" and "url" extras. A recreation reads the keys written by onSaveInstanceState.
        // position is not saved, so on recreation it stays -1 here.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            position = intent.getIntExtra("position", 0);
            MaterialBinder binder = (MaterialBinder) intent.getBundleExtra("data").getBinder("binder");
            mList = binder.getData();
            source = intent.getStringExtra("source");
            referer = intent.getStringExtra("url");
        } else {
            MaterialBinder binder = (MaterialBinder) savedInstanceState.getBinder("binder");
            mList = binder.getData();
            source = (String) savedInstanceState.get("source");
            referer = (String) savedInstanceState.get("url");
        }

        // With a non-empty list the presenter's return value replaces the intent's position. With
        // an empty list a fresh launch keeps the intent value, while a recreation keeps -1, and
        // showMenu then matches no tab unless the guide runs.
        if (mList != null && mList.size() != 0) {
            position = materialPresenter.getNetData(mList, source, referer);
        }

        initView();
        initListener();

    }

    /**
     * Waits 200 ms after returning to the activity before checking the clipboard.
     * Config.SHOW_CLIP_DIALOG is read when the runnable runs, not when it is posted.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Config.SHOW_CLIP_DIALOG) {
                    showDialog();
                }
            }
        }, 200);
    }

    /**
     * Selects the tab computed in onCreate, or starts the guide if the presenter asks for it.
     */
    @Override
    public void initView() {
        showMenu(position);
    }

    /**
     * Registering guideRlRoot makes the overlay background clickable, so taps on it are consumed
     * and reach onClick's default branch.
     */
    @Override
    public void initListener() {
        linerBack.setOnClickListener(this);
        rlVideo.setOnClickListener(this);
        rlPicture.setOnClickListener(this);
        rlMusic.setOnClickListener(this);
        rlText.setOnClickListener(this);
        guideTvHide.setOnClickListener(this);
        guideTvSure.setOnClickListener(this);
        guideRlRoot.setOnClickListener(this);
    }

    private void startMainActivity() {
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Skipping the guide hides the overlay, restores the tab bar, stores the flag through
            // the presenter so the guide is not shown again, and lets the presenter choose the
            // fragment.
            case R.id.guide_tv_hide:
                guideRlRoot.setVisibility(View.GONE);
                linerRbMenu.setVisibility(View.VISIBLE);
                materialPresenter.setShowGuide(false);
                materialPresenter.showMaterialFragment();
                break;
            // Advances one guide step. For example, pressing at step 3 (text) gives 4, which ends
            // the guide exactly as the hide button does. Any other value redraws the next step
            // with showGuideMenu. After the guide, position stays 4, so the next tab tap passes
            // the != checks below.
            case R.id.guide_tv_sure:
                position++;
                if (position == 4) {
                    guideRlRoot.setVisibility(View.GONE);
                    linerRbMenu.setVisibility(View.VISIBLE);
                    materialPresenter.setShowGuide(false);
                    materialPresenter.showMaterialFragment();
                } else {
                    showGuideMenu();
                }
                break;
            // Opens MainActivity before finishing this activity through ActivityUtils, the same
            // result as the hardware back key.
            case R.id.liner_back:
                startMainActivity();
                ActivityUtils.getInstance().finishActivity(this);
                break;
            // Zero or one video uses VideoOneFragment with tag "1", and more uses
            // VideoMoreFragment with tag "2". For example, three videos give VideoMoreFragment.
            // The audio list goes along under "audio" in both cases.
            case R.id.rl_video:
                if (position != 0) {
                    position = 0;
                    restartRadioButton();
                    ivVideo.setImageResource(R.mipmap.scb_web_video_select);
                    if (materialPresenter.getVideoMaterial().size() == 1 || materialPresenter.getVideoMaterial().size() == 0) {
                        showHideFragment(new VideoOneFragment(), "1", "video", materialPresenter.getVideoMaterial(), "audio", materialPresenter.getAudioMaterial(), materialPresenter.getReferer());
                    } else {
                        showHideFragment(new VideoMoreFragment(), "2", "video", materialPresenter.getVideoMaterial(), "audio", materialPresenter.getAudioMaterial(), materialPresenter.getReferer());
                    }
                }
                break;
            // An empty picture list always uses PictureFragment. A non-empty list uses
            // PictureClassifyFragment only when the presenter's source is not blank. Both tags are
            // the class names, so each class keeps its own single instance.
            case R.id.rl_picture:
                if (position != 1) {
                    position = 1;
                    restartRadioButton();
                    ivPicture.setImageResource(R.mipmap.scb_web_picture_select);
                    if (materialPresenter.getPictureMaterial().size() == 0) {
                        showHideFragment(new PictureFragment(), PictureFragment.class.getName(), "image", materialPresenter.getPictureMaterial(), null, null, materialPresenter.getReferer());
                    } else {
                        if (!StringUtils.isTrimEmpty(materialPresenter.getSource())) {
                            showHideFragment(new PictureClassifyFragment(), PictureClassifyFragment.class.getName(), "image", materialPresenter.getPictureMaterial(), null, null, materialPresenter.getReferer());
                        } else {
                            showHideFragment(new PictureFragment(), PictureFragment.class.getName(), "image", materialPresenter.getPictureMaterial(), null, null, materialPresenter.getReferer());
                        }
                    }
                }
                break;
            // Audio and text each have one fragment type, tagged "4" and "5", and pass no second
            // list.
            case R.id.rl_music:
                if (position != 2) {
                    position = 2;
                    restartRadioButton();
                    ivMusic.setImageResource(R.mipmap.scb_web_audio_select);
                    showHideFragment(new AudioFragment(), "4", "audio", materialPresenter.getAudioMaterial(), null, null, materialPresenter.getReferer());
                }
                break;
            case R.id.rl_text:
                if (position != 3) {
                    position = 3;
                    restartRadioButton();
                    ivText.setImageResource(R.mipmap.scb_web_txt_select);
                    showHideFragment(new TextFragment(), "5", "text", materialPresenter.getTxtMaterial(), null, null, materialPresenter.getReferer());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Renders the guide step in position: it highlights that step's guide icon, sets the hint text
     * and shows only that step's arrow. It also switches the real tab and fragment using the same
     * selection rules as onClick, so the content behind the overlay matches the step. A position
     * outside 0–3 changes nothing.
     */
    private void showGuideMenu() {
        switch (position) {
            case 0:
                restartGuideRadioButton();
                guideIvVideo.setImageResource(R.mipmap.scb_guide_video_select);
                guideTvContent.setText("点击“视频”图标，查看获取到的视频素材");
                guideIvVideoArrow.setVisibility(View.VISIBLE);
                guideIvPictureArrow.setVisibility(View.GONE);
                guideIvMusicArrow.setVisibility(View.GONE);
                guideIvTextArrow.setVisibility(View.GONE);
                restartRadioButton();
                ivVideo.setImageResource(R.mipmap.scb_web_video_select);
                if (materialPresenter.getVideoMaterial().size() == 1 || materialPresenter.getVideoMaterial().size() == 0) {
                    showHideFragment(new VideoOneFragment(), "1", "video", materialPresenter.getVideoMaterial(), "audio", materialPresenter.getAudioMaterial(), materialPresenter.getReferer());
                } else {
                    showHideFragment(new VideoMoreFragment(), "2", "video", materialPresenter.getVideoMaterial(), "audio", materialPresenter.getAudioMaterial(), materialPresenter.getReferer());
                }
                break;
            case 1:
                restartGuideRadioButton();
                guideIvPicture.setImageResource(R.mipmap.scb_guide_picture_select);
                guideTvContent.setText("点击“图片”图标，查看获取到的图片素材");
                guideIvVideoArrow.setVisibility(View.GONE);
                guideIvPictureArrow.setVisibility(View.VISIBLE);
                guideIvMusicArrow.setVisibility(View.GONE);
                guideIvTextArrow.setVisibility(View.GONE);
                restartRadioButton();
                ivPicture.setImageResource(R.mipmap.scb_web_picture_select);
                if (materialPresenter.getPictureMaterial().size() == 0) {
                    showHideFragment(new PictureFragment(), PictureFragment.class.getName(), "image", materialPresenter.getPictureMaterial(), null, null, materialPresenter.getReferer());
                } else {
                    if (!StringUtils.isTrimEmpty(materialPresenter.getSource())) {
                        showHideFragment(new PictureClassifyFragment(), PictureClassifyFragment.class.getName(), "image", materialPresenter.getPictureMaterial(), null, null, materialPresenter.getReferer());
                    } else {
                        showHideFragment(new PictureFragment(), PictureFragment.class.getName(), "image", materialPresenter.getPictureMaterial(), null, null, materialPresenter.getReferer());
                    }
                }
                break;
            case 2:
                restartGuideRadioButton();
                guideIvMusic.setImageResource(R.mipmap.scb_guide_music_select);
                guideTvContent.setText("点击“音频”图标，找到获取到的音频文件");
                guideIvVideoArrow.setVisibility(View.GONE);
                guideIvPictureArrow.setVisibility(View.GONE);
                guideIvMusicArrow.setVisibility(View.VISIBLE);
                guideIvTextArrow.setVisibility(View.GONE);
                restartRadioButton();
                ivMusic.setImageResource(R.mipmap.scb_web_audio_select);
                showHideFragment(new AudioFragment(), "4", "audio", materialPresenter.getAudioMaterial(), null, null, materialPresenter.getReferer());
                break;
            case 3:
                restartGuideRadioButton();
                guideIvText.setImageResource(R.mipmap.scb_guide_text_select);
                guideTvContent.setText("点击“文案”图标，可复制粘贴文案内容");
                guideIvVideoArrow.setVisibility(View.GONE);
                guideIvPictureArrow.setVisibility(View.GONE);
                guideIvMusicArrow.setVisibility(View.GONE);
                guideIvTextArrow.setVisibility(View.VISIBLE);
                restartRadioButton();
                ivText.setImageResource(R.mipmap.scb_web_txt_select);
                showHideFragment(new TextFragment(), "5", "text", materialPresenter.getTxtMaterial(), null, null, materialPresenter.getReferer());
                break;
            default:
                break;
        }
    }

    /**
     * The parameter shadows the field. With the guide on, both are forced to 0, the tab bar is
     * hidden, the overlay shown and the guide started at the video step; the method then returns.
     * Otherwise the tab given by the parameter is selected and written back to the field. Unlike
     * onClick, this always rebuilds the fragment, and a value outside 0–3, such as -1, shows
     * nothing.
     */
    @Override
    public void showMenu(int position) {
        if (materialPresenter.isShowGuide()) {
            this.position = 0;
            position = 0;
            linerRbMenu.setVisibility(View.GONE);
            guideRlRoot.setVisibility(View.VISIBLE);
            showGuideMenu();
            return;
        } else {
            linerRbMenu.setVisibility(View.VISIBLE);
            guideRlRoot.setVisibility(View.GONE);
        }
        switch (position) {
            case 0:
                this.position = 0;
                restartRadioButton();
                ivVideo.setImageResource(R.mipmap.scb_web_video_select);
                if (materialPresenter.getVideoMaterial().size() == 1 || materialPresenter.getVideoMaterial().size() == 0) {
                    showHideFragment(new VideoOneFragment(), "1", "video", materialPresenter.getVideoMaterial(), "audio", materialPresenter.getAudioMaterial(), materialPresenter.getReferer());
                } else {
                    showHideFragment(new VideoMoreFragment(), "2", "video", materialPresenter.getVideoMaterial(), "audio", materialPresenter.getAudioMaterial(), materialPresenter.getReferer());
                }
                break;
            case 1:
                this.position = 1;
                restartRadioButton();
                ivPicture.setImageResource(R.mipmap.scb_web_picture_select);
                if (materialPresenter.getPictureMaterial().size() == 0) {
                    showHideFragment(new PictureFragment(), PictureFragment.class.getName(), "image", materialPresenter.getPictureMaterial(), null, null, materialPresenter.getReferer());
                } else {
                    if (!StringUtils.isTrimEmpty(materialPresenter.getSource())) {
                        showHideFragment(new PictureClassifyFragment(), PictureClassifyFragment.class.getName(), "image", materialPresenter.getPictureMaterial(), null, null, materialPresenter.getReferer());
                    } else {
                        showHideFragment(new PictureFragment(), PictureFragment.class.getName(), "image", materialPresenter.getPictureMaterial(), null, null, materialPresenter.getReferer());
                    }
                }
                break;
            case 2:
                this.position = 2;
                restartRadioButton();
                ivMusic.setImageResource(R.mipmap.scb_web_audio_select);
                showHideFragment(new AudioFragment(), "4", "audio", materialPresenter.getAudioMaterial(), null, null, materialPresenter.getReferer());
                break;
            case 3:
                this.position = 3;
                restartRadioButton();
                ivText.setImageResource(R.mipmap.scb_web_txt_select);
                showHideFragment(new TextFragment(), "5", "text", materialPresenter.getTxtMaterial(), null, null, materialPresenter.getReferer());
                break;
            default:
                break;
        }
    }

    /**
     * 展示或隐藏fragment
     */
    public void showHideFragment(Fragment fragment, String fragmentName, String name, List<MaterialEntity> list, String name2, List<MaterialEntity> list2,String referer) {
        // The arguments carry the primary list under name, the second list under name2 only when
        // it is non-null, and referer only when it is non-empty. Each list's runtime class must be
        // Serializable for the cast to succeed.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable(name, (Serializable) list);
        if (list2 != null)
            bundle.putSerializable(name2, (Serializable) list2);
        if (!StringUtils.isEmpty(referer)){
            bundle.putString("referer",referer);
        }

        Fragment oldFragment = manager.findFragmentByTag(fragmentName);
        // Callers always pass a newly created fragment, so the previous one is hidden unless the
        // very same instance comes in again.
        if (showFragment != null && !showFragment.equals(fragment))
            transaction.hide(showFragment);
        // Keeps at most one fragment per tag. For example, going video → picture → video removes
        // the hidden VideoOneFragment tagged "1" before the new one is added.
        if (oldFragment != null)
            transaction.remove(oldFragment);
        fragment.setArguments(bundle);
        // commit only schedules the transaction, yet showFragment is updated at once, so later
        // calls already treat the new fragment as current.
        transaction.add(R.id.fl_fragment, fragment, fragmentName).commit();
        showFragment = fragment;
    }

    @Override
    public void removeAllFragment() {
        if (showFragment != null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.hide(showFragment).commit();
            showFragment = null;

            int count = manager.getBackStackEntryCount();
            for (int i = 0; i < count; i++) {
                manager.popBackStack();
            }
        }
    }

    /**
     * Resets all four guide icons to unselected so the caller can then highlight exactly one.
     */
    private void restartGuideRadioButton() {
        guideIvVideo.setImageResource(R.mipmap.scb_web_video_nor);
        guideIvPicture.setImageResource(R.mipmap.scb_web_picture_nor);
        guideIvMusic.setImageResource(R.mipmap.scb_web_audio_nor);
        guideIvText.setImageResource(R.mipmap.scb_web_txt_nor);
    }

    /**
     * Resets the four tab icons to unselected before the caller sets the chosen one to its _select
     * image.
     */
    private void restartRadioButton() {
        ivVideo.setImageResource(R.mipmap.scb_web_video_nor);
        ivPicture.setImageResource(R.mipmap.scb_web_picture_nor);
        ivMusic.setImageResource(R.mipmap.scb_web_audio_nor);
        ivText.setImageResource(R.mipmap.scb_web_txt_nor);
    }



    /**
     * Returns at once when getAgreeClip is false. Otherwise it reads the clipboard through
     * ClipUtils and, for non-empty text, builds a confirmation dialog.
     */
    public void showDialog() {
        if (!getAgreeClip()) {
            return;
        }
        ClipboardManager mClipboardManager = (ClipboardManager) AppApplication.getAppApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String clipContent = ClipUtils.getInstance().getClipContent(mClipboardManager);
        if (!StringUtils.isEmpty(clipContent)) {
            clipDialog = new ClipDialog.Builder(this);
            clipDialog.setContent(clipContent);
            clipDialog.cancelButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            clipDialog.sureButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The loading dialog is created before the presenter request so that
                    // show/dismissDialogGetMaterial have an instance to use. Without a network
                    // connection, only an error toast appears.
                    if (NetworkUtils.isConnected()) {
                        dialogGetMaterial = new DialogGetMaterial.Builder(MaterialActivity.this).setContent("数据加载中...").create();
                        materialPresenter.getUrl(clipContent);
                    } else {
                        MToast.showImageErrorToast(MaterialActivity.this, "当前网络异常，请检查网络");
                    }
                }
            });
            // The dialog is offered only for text that differs from what the presenter last
            // recorded and that the presenter accepts as a URL. Recording it first means the same
            // clipboard text is not offered again on the next restart. The stored content must be
            // non-null for equals to be called.
            if (!materialPresenter.getClipContent().equals(clipContent) && materialPresenter.isSureUrl(clipContent)) {
                materialPresenter.setClipContent(clipContent);
                clipDialog.show();
            }
        }
    }


    /**
     * Consumes BACK on both down and up but acts only on up, so one press opens MainActivity once
     * and finishes. All other keys take the default path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                startMainActivity();
                this.finish();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Dropping the support-fragment state stops the FragmentManager from recreating the tab
     * fragments, because onCreate rebuilds them from the lists. The four lists are joined in the
     * order video, picture, audio, text into one binder. source and referer go under "source" and
     * "url", the keys onCreate reads back. The selected tab is not saved; getNetData derives it
     * again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.remove("android:support:fragments");
        List<MaterialEntity> mlist = new ArrayList<>();
        mlist.addAll(materialPresenter.getVideoMaterial());
        mlist.addAll(materialPresenter.getPictureMaterial());
        mlist.addAll(materialPresenter.getAudioMaterial());
        mlist.addAll(materialPresenter.getTxtMaterial());
        MaterialBinder binder = new MaterialBinder(mlist);
        outState.putBinder("binder", binder);
        outState.putSerializable("source", materialPresenter.getSource());
        outState.putSerializable("url", materialPresenter.getReferer());
    }

    /**
     * A static class with a weak reference, so pending posts do not keep the activity alive.
     * handleMessage has no cases; the runnable from onRestart's postDelayed runs as the message
     * callback and never reaches handleMessage.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<MaterialActivity> activityRef;

        public MyHandler(MaterialActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MaterialActivity activity = activityRef.get();
            super.handleMessage(msg);
            if (activity != null) {
                switch (msg.what) {
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Created in onCreate for each new activity instance.
     */
    MyHandler myHandler;

    /**
     * The dialog and its listeners are built only once, so the confirm handler keeps the
     * noticeEntity from the first call, while setContent updates the shown content on every call.
     * The confirm handler reads the button's type and link and returns when the type is blank.
     */
    @Override
    public void showNoticeDialog(NoticeEntity noticeEntity) {
        if (noticeDialog == null) {
            noticeDialog = new NoticeDialog.Builder(this).sureButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NoticeEntity.btn btn = noticeEntity.getBtn();
                    String type = btn.getType();
                    String link = btn.getLink();
                    if (StringUtils.isTrimEmpty(type)) {
                        return;
                    }
                    if (type.equals("link")) {
                    }
                }
            }).cancelButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        noticeDialog.setContent(noticeEntity);
        noticeDialog.show();
    }

}
