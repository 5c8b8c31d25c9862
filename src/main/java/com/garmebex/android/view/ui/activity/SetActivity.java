/*
 * Settings screen. The account rows are shown only while the presenter reports a login, and their
 * phone and password labels are filled from the user info. Cache size and app version are shown to
 * everyone. onCreate asks the presenter for a version check, whose answer arrives through
 * tvDotShow, and the update row uses that dot as its record. Clicks open the binding, password and
 * cancellation screens or call presenter actions (WeChat bind, log out, APK download). Download
 * progress, navigation and closing come back through the SetView callbacks. onRestart re-reads
 * everything, or closes the screen when a shown account is gone.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.databinding.ActivitySetBinding;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.set.DaggerSetComponent;
import com.garmebex.android.di.set.SetModule;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.persenter.SetContract;
import com.garmebex.android.util.AppInformationUtils;
import com.garmebex.android.util.DataCleanManager;
import com.garmebex.android.util.ProgressDialogUtils;
import com.garmebex.android.view.ui.dialog.ApkUpdateDialog;

import javax.inject.Inject;

/**
 * 设置: the account rows (phone, WeChat, password, cancellation, log out) for a logged-in user, and
 * the cache and update rows for everyone.
 */
public class SetActivity extends BaseActivity implements SetContract.SetView, View.OnClickListener {

    /**
     * Sent with the version name in the version check.
     */
    private static final String CHANNEL = "official";

    ActivitySetBinding binding;
    @Inject
    SetContract.SetPresenter setPresenter;

    /**
     * Whether the account rows were shown, so that a return without the account (it was cancelled)
     * closes this screen.
     */
    private boolean isLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The dot shows only once the version check finds a newer version.
        binding.tvDot.setVisibility(View.GONE);
        initView();
        initListener();
        // Runs after initView, so the dot already starts hidden when tvDotShow answers.
        setPresenter.getVersion(AppInformationUtils.getVersionName(this), CHANNEL);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetComponent.builder()
                .appComponent(appComponent)
                .setModule(new SetModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Example: after AccountCancelActivity removes the account, isLogin is still true from the
        // last render but the presenter reports false, so the screen finishes without
        // re-rendering. If the user was logged out before, isLogin is false and the screen just
        // re-renders.
        if (isLogin && !setPresenter.isLogin()) {
            ThisFinish();
            return;
        }
        // The phone, password and cache rows may have changed on the screens opened from here.
        initView();
    }

    @Override
    public void initView() {
        // Refreshed on every render, so onRestart compares against the state the rows were last
        // drawn with.
        isLogin = setPresenter.isLogin();
        int accountRows = isLogin ? View.VISIBLE : View.GONE;
        binding.rlBindMobile.setVisibility(accountRows);
        binding.rlBindWx.setVisibility(accountRows);
        binding.rlSetPassword.setVisibility(accountRows);
        binding.rlCancellation.setVisibility(accountRows);
        binding.rlLoginOut.setVisibility(accountRows);
        if (isLogin) {
            // User info is read only when logged in; otherwise the rows that would show it are
            // hidden.
            UserInfoEntity userInfoEntity = setPresenter.getUserInfoEntity();
            // An empty number shows the "bind phone / not bound" pair; otherwise the row offers
            // "change phone" and shows the bound number.
            if (StringUtils.isEmpty(userInfoEntity.getMobile())) {
                binding.tvBindMobileTitle.setText("绑定手机号");
                binding.tvBindMobile.setText("未绑定");
            } else {
                binding.tvBindMobileTitle.setText("更换手机号");
                binding.tvBindMobile.setText(userInfoEntity.getMobile());
            }
            // password is 1 once a password has been set for the account.
            if (userInfoEntity.getPassword() == 1) {
                binding.tvSetPasswordTitle.setText("修改密码");
                binding.tvSetPassword.setText("已设置");
            } else {
                binding.tvSetPasswordTitle.setText("设置密码");
                binding.tvSetPassword.setText("未设置");
            }
        }
        // Shown as "V " followed by the version name, for example "V 1.2.0".
        binding.tvVersion.setText("V " + AppInformationUtils.getVersionName(this));
        showCacheSize();
    }

    @Override
    public void initListener() {
        binding.rlBack.setOnClickListener(this);
        binding.rlBindMobile.setOnClickListener(this);
        binding.rlBindWx.setOnClickListener(this);
        binding.rlSetPassword.setOnClickListener(this);
        binding.rlCache.setOnClickListener(this);
        binding.rlUpdate.setOnClickListener(this);
        binding.rlCancellation.setOnClickListener(this);
        binding.rlLoginOut.setOnClickListener(this);
    }

    private void showCacheSize() {
        try {
            // The helper returns ready display text, and any exception it throws shows "0.00KB"
            // instead.
            binding.tvCacheSize.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            binding.tvCacheSize.setText("0.00KB");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_bind_mobile:
                // A bound number is confirmed first on the change screen, which then opens the
                // bind screen itself.
                if (StringUtils.isEmpty(setPresenter.getUserInfoEntity().getMobile())) {
                    startActivity(new Intent(this, BindMobileActivity.class));
                } else {
                    startActivity(new Intent(this, ChangePhoneActivity.class));
                }
                break;
            case R.id.rl_bind_wx:
                // The WeChat binding is handled entirely by the presenter.
                setPresenter.wxBind();
                break;
            case R.id.rl_set_password:
                // The password is set after an SMS check of the bound number; position "set"
                // makes the password screen come back here.
                String mobile = setPresenter.getUserInfoEntity().getMobile();
                if (StringUtils.isEmpty(mobile)) {
                    onErrorToast("请先绑定手机号");
                } else {
                    Intent intent = new Intent(this, CheckPhoneActivity.class);
                    intent.putExtra("position", "set");
                    intent.putExtra("mobile", mobile);
                    startActivity(intent);
                }
                break;
            case R.id.rl_cache:
                // The size is re-read after clearing, so the label shows what remains before the
                // success toast appears.
                DataCleanManager.clearAllCache(this, getPackageName());
                showCacheSize();
                onSuccessToast("清除成功");
                break;
            case R.id.rl_update:
                // The dot is visible only after the version check reported a newer version.
                // Otherwise the row just says the app is already current.
                if (binding.tvDot.getVisibility() == View.VISIBLE) {
                    showUpdateDialog();
                } else {
                    onSuccessToast("已是最新版本");
                }
                break;
            case R.id.rl_cancellation:
                startActivity(new Intent(this, AccountCancelActivity.class));
                break;
            case R.id.rl_login_out:
                setPresenter.loginOut();
                break;
            default:
                break;
        }
    }

    private void showUpdateDialog() {
        ApkUpdateDialog.Builder builder = new ApkUpdateDialog.Builder(this);
        // The dialog offers no close button. Confirming starts the APK download through the
        // presenter; the cancel button adds no action of its own.
        builder.setContent("有新版本可以更新，是否现在下载安装？")
                .isShowClose(false)
                .sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPresenter.DownLoadApk();
                    }
                })
                .cancelButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    @Override
    public void startMainActivity() {
        // Opens the main screen and finishes this one, so this screen is not left underneath it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showDownProgressDialog(String nowProgress) {
        // Shows the shared singleton progress dialog with its first title text.
        ProgressDialogUtils.getInstance().showDownProgressDialog(this);
        ProgressDialogUtils.getInstance().setNowTitle(nowProgress);
    }

    /**
     * The presenter sends text like "更新进度：42%"; its number also drives the progress circle.
     */
    @Override
    public void setNowProgress(String nowProgress) {
        ProgressDialogUtils.getInstance().setNowTitle(nowProgress);
        // Every digit in the text is joined, so the text must hold exactly one number. "更新进度：42%"
        // gives "42", which becomes 42. Text with no digits changes only the title and leaves the
        // progress as it was.
        String digits = nowProgress.replaceAll("[^0-9]", "");
        if (!StringUtils.isEmpty(digits)) {
            ProgressDialogUtils.getInstance().setNowProgress(Integer.parseInt(digits));
        }
    }

    @Override
    public void hideDownProgressDialog() {
        ProgressDialogUtils.getInstance().hideDownProgressDialog();
    }

    @Override
    public void tvDotShow(boolean bool) {
        // true shows the update dot, and false hides it.
        binding.tvDot.setVisibility(bool ? View.VISIBLE : View.GONE);
    }

    @Override
    public void ThisFinish() {
        // Also called by onRestart when the account shown on this screen no longer exists.
        finish();
    }
}
