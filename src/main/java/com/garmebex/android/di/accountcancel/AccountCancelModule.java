/*
 * Supplies the account-cancel presenter, built from the view given to the constructor and the
 * preference source the graph provides. Its @Activity scope lets the component keep one presenter.
 */
package com.garmebex.android.di.accountcancel;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.AccountCancelContract;
import com.garmebex.android.persenter.AccountCancelPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountCancelModule {

    /**
     * The view handed to every presenter this module builds; the constructor sets it once.
     */
    private AccountCancelContract.AccountCancelView accountCancelView;

    public AccountCancelModule(AccountCancelContract.AccountCancelView accountCancelView) {
        this.accountCancelView = accountCancelView;
    }

    @Activity
    @Provides
    AccountCancelContract.AccountCancelPresenter provideAccountCancelPresenterImpl(PreferenceSource preferenceSource) {
        return new AccountCancelPresenterImpl(accountCancelView, preferenceSource);
    }

}
