/*
 * Shown when a shared link could not be parsed. It reuses the no-material layout with its own
 * title and text, then watches the clipboard for a better link. showClipDialog runs on every
 * onResume and on each tap of the image. The injected presenter judges the clip and keeps the last
 * one offered. Accepting an offer sends the text to the presenter's getUrl. The remaining methods
 * are this view's side of the presenter contract.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.databinding.FragmentNoMaterialBinding;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.linkerror.DaggerLinkErrorComponent;
import com.garmebex.android.di.linkerror.LinkErrorModule;
import com.garmebex.android.persenter.LinkErrorContract;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;

import javax.inject.Inject;

/**
 * 链接错误: the link could not be read. The page says so (in the app's "no material" layout) and
 * offers the next link the user copies, which goes through the server again.
 */
public class LinkErrorActivity extends BaseActivity implements LinkErrorContract.LinkErrorView {

    FragmentNoMaterialBinding binding;
    @Inject
    LinkErrorContract.LinkErrorPresenter linkErrorPresenter;

    private DialogGetMaterial.Builder dialogGetMaterial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentNoMaterialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLinkErrorComponent.builder()
                .appComponent(appComponent)
                .linkErrorModule(new LinkErrorModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume picks up a link copied while the screen was in the background.
        showClipDialog();
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("链接解析失败");
        binding.tvDescribe.setText("请复制正确的分享链接，回到这里重新获取");
    }

    @Override
    public void initListener() {
        binding.ivNoMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClipDialog();
            }
        });
    }

    /**
     * Does nothing unless the user agreed to clipboard reading, and nothing for a clip that was
     * already offered or that is no link.
     */
    @Override
    public void showClipDialog() {
        final String clipContent = getAgreedClip();
        // The empty check comes first, so the presenter is never asked about null or empty text.
        if (StringUtils.isEmpty(clipContent) || linkErrorPresenter.getClipContent().equals(clipContent)
                || !linkErrorPresenter.isSureUrl(clipContent)) {
            return;
        }
        // Stored before the offer is shown, so a declined clip is also skipped on the next resume.
        linkErrorPresenter.setClipContent(clipContent);
        showClipOffer(clipContent, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linkErrorPresenter.getUrl(clipContent);
            }
        });
    }

    @Override
    public void showDialogGetMaterial(String msg) {
        // The builder is kept rather than the dialog, and dismiss goes through it.
        dialogGetMaterial = new DialogGetMaterial.Builder(this).setContent(msg);
        dialogGetMaterial.create().show();
    }

    @Override
    public void dismissDialogGetMaterial() {
        // Null until a dialog has been shown, which makes an early dismiss do nothing.
        if (dialogGetMaterial != null) {
            dialogGetMaterial.dismiss();
        }
    }

    @Override
    public void startMemberActivity() {
        startActivity(new Intent(this, MemberActivity.class));
    }
}
