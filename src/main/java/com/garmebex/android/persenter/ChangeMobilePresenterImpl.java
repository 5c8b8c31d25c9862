/*
 * Presenter for the change-phone screen. It exposes the stored user info and opens a chat with the
 * customer-service QQ number taken from the saved settings entity in PreferenceSource. openQQ does
 * nothing when no number is stored. It launches an ACTION_VIEW intent when the QQ client is
 * present and shows a toast otherwise.
 */
package com.garmebex.android.persenter;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.util.MToast;
import com.garmebex.android.util.TencentUtils;
import com.garmebex.android.view.ui.activity.ChangePhoneActivity;

public class ChangeMobilePresenterImpl implements ChaneMobileContract.ChangeMobilePresenter {

    private  ChaneMobileContract.ChangeMobileView  changeMobileView;
    private PreferenceSource preferenceSource;

    public ChangeMobilePresenterImpl(ChaneMobileContract.ChangeMobileView changeMobileView, PreferenceSource preferenceSource) {
        this.changeMobileView = changeMobileView;
        this.preferenceSource = preferenceSource;
    }

    /**
     * Returns "" when either the settings entity or its QQ value is null, so callers only need an
     * emptiness check.
     */
    private String getServiceQQ() {
        if (preferenceSource.getSetEntity() != null && preferenceSource.getSetEntity().getServiceQq() != null) {
            return preferenceSource.getSetEntity().getServiceQq();
        }
        return "";
    }

    @Override
    public void openQQ() {
        if (!StringUtils.isEmpty(getServiceQQ())){
            final String qqUrl = "" + getServiceQQ();
            // The view must be a ChangePhoneActivity. The toast in the else branch tells the user
            // the QQ client is not installed.
            if (TencentUtils.isQQClientAvailable((ChangePhoneActivity) changeMobileView)) {
                ((ChangePhoneActivity) changeMobileView).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)));
            } else {
                MToast.showImageErrorToast((ChangePhoneActivity) changeMobileView, "您还未安装QQ客户端");
            }

        }

    }

    @Override
    public UserInfoEntity getUserInfoEntity() {
        return preferenceSource.getUserInfoEntity();
    }
}
