/*
 * Logs the user out by clearing stored session data, then closes the account-cancel screen.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.view.ui.activity.AccountCancelActivity;

public class AccountCancelPresenterImpl implements AccountCancelContract.AccountCancelPresenter {
    private UserInfoEntity userInfoEntity;
    private AccountCancelContract.AccountCancelView accountCancelView;
    private PreferenceSource preferenceSource;

    public AccountCancelPresenterImpl(AccountCancelContract.AccountCancelView accountCancelView, PreferenceSource preferenceSource) {
        this.accountCancelView = accountCancelView;
        this.preferenceSource = preferenceSource;
    }

    /**
     * The token becomes an empty string and the user and VIP entries become null, all cleared
     * before finish closes the screen; the view must be an AccountCancelActivity or the cast
     * throws.
     */
    @Override
    public void loginOut() {
        userInfoEntity = null;
        preferenceSource.setUserInfoEntity(null);
        preferenceSource.setToken("");
        preferenceSource.setVipInfoEntity(null);
        ((AccountCancelActivity) accountCancelView).finish();
    }
}
