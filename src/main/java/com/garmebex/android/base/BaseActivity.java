package com.garmebex.android.base;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.NetworkUtils;
import com.garmebex.android.application.AppApplication;
import com.garmebex.android.databinding.PopupwindowPermissionLayoutBinding;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.util.ActivityUtils;
import com.garmebex.android.util.ClipUtils;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.dialog.ClipDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Base of the screens: injects the screen's component before the subclass builds its views, and
 * gives every screen the toasts, the permission note and the life-bound requests.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.getInstance().addActivity(this);
        setupActivityComponent(AppApplication.get(this).getAppComponent());
    }

    @Override
    protected void onDestroy() {
        dismissPop();
        ActivityUtils.getInstance().finishActivity(this);
        super.onDestroy();
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    public abstract void initView();

    public abstract void initListener();

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onErrorToast(String msg) {
        MToast.showImageErrorToast(this, msg);
    }

    @Override
    public void onSuccessToast(String msg) {
        MToast.showImageSuccessToast(this, msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows at the top why the storage permission that is asked next is needed.
     */
    public void showPop() {
        dismissPop();
        PopupwindowPermissionLayoutBinding binding = PopupwindowPermissionLayoutBinding.inflate(getLayoutInflater());
        binding.tvTitle.setText("存储权限使用说明");
        binding.tvContent.setText("用于保存和读取您的图片、视频和音频文件");
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }

    public void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
    }

    /**
     * Whether the user agreed that the app reads the clipboard.
     */
    public boolean getAgreeClip() {
        return AppApplication.get(this).getAppComponent().getPreferenceSource().getAgreeClip();
    }

    /**
     * What the user copied elsewhere, or "" unless the user agreed that the app reads the clipboard.
     */
    public String getAgreedClip() {
        if (!getAgreeClip()) {
            return "";
        }
        return ClipUtils.getInstance().getClipContent((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE));
    }

    /**
     * Offers a copied link; taking it runs onTake when there is a network, else says there is none.
     */
    public void showClipOffer(String clip, final View.OnClickListener onTake) {
        new ClipDialog.Builder(this)
                .setContent(clip)
                .cancelButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.isConnected()) {
                            onTake.onClick(v);
                        } else {
                            onErrorToast("当前网络异常，请检查网络");
                        }
                    }
                })
                .show();
    }

    /**
     * True when the touch lands outside the focused EditText, so that the keyboard may be hidden.
     */
    public boolean isShouldHideInput(View view, MotionEvent ev) {
        if (!(view instanceof EditText)) {
            return false;
        }
        int[] leftTop = {0, 0};
        view.getLocationInWindow(leftTop);
        return !(ev.getX() > leftTop[0] && ev.getX() < leftTop[0] + view.getWidth()
                && ev.getY() > leftTop[1] && ev.getY() < leftTop[1] + view.getHeight());
    }
}
