/*
 * Shows recognised text from the "word" extra in tvText and lets the user copy it, go back, or
 * return to the home screen. onCreate inflates the binding and sets it as content before initView
 * and initListener run, because both read binding fields. onClick picks the action by view id.
 * This screen holds no presenter and injects nothing.
 */
package com.garmebex.android.view.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.databinding.ActivityMediaToTextBinding;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.util.ClipUtils;

/**
 * 识别结果: shows the text of a video (transcription) or of a picture (OCR), which the user may edit
 * and copy.
 */
public class MediaToTextActivity extends BaseActivity implements View.OnClickListener {

    ActivityMediaToTextBinding binding;
    /**
     * The recognised text, from the "word" extra.
     */
    private String word = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMediaToTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, which overwrites the "" default.
        // initView turns that null back into empty text.
        word = intent.getStringExtra("word");
        initView();
        initListener();
    }

    /**
     * Left empty on purpose: nothing on this screen comes from the AppComponent.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {
        binding.tvText.setText(word == null ? "" : word);
    }

    @Override
    public void initListener() {
        binding.rlBack.setOnClickListener(this);
        binding.btnCopy.setOnClickListener(this);
        // All three buttons share this activity as their listener, so onClick has to tell them
        // apart by id.
        binding.btnBackHome.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_copy:
                // Copies the text as it is now, so the user's corrections are kept.
                String text = binding.tvText.getText().toString();
                // isTrimEmpty also treats whitespace-only text as empty. For example, "  \n" shows
                // the error toast and copies nothing.
                if (StringUtils.isTrimEmpty(text)) {
                    onErrorToast("没有可复制的内容");
                    return;
                }
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipUtils.getInstance().copyClip(text, clipboardManager);
                onSuccessToast("内容已复制");
                break;
            case R.id.btn_back_home:
                // Opens MainActivity with a plain intent, then finishes this screen so it is not
                // left behind the new one.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
}
