/*
 * Fills AccountCancelActivity's presenter field from a Provider on each injectMembers call. The
 * activity gets whatever the Provider returns at that moment, so whether the presenter is shared
 * depends on the Provider. The static injectAccountCancelPresenter does the same for a given
 * Provider without the null check.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.AccountCancelContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCancelActivity_MembersInjector implements MembersInjector<AccountCancelActivity> {
  private final Provider<AccountCancelContract.AccountCancelPresenter> accountCancelPresenterProvider;

  public AccountCancelActivity_MembersInjector(
      Provider<AccountCancelContract.AccountCancelPresenter> accountCancelPresenterProvider) {
    this.accountCancelPresenterProvider = accountCancelPresenterProvider;
  }

  public static MembersInjector<AccountCancelActivity> create(
      Provider<AccountCancelContract.AccountCancelPresenter> accountCancelPresenterProvider) {
    return new AccountCancelActivity_MembersInjector(accountCancelPresenterProvider);
  }

  @Override
  public void injectMembers(AccountCancelActivity instance) {
    // A null activity is rejected here, before the Provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountCancelPresenter = accountCancelPresenterProvider.get();
  }

  public static void injectAccountCancelPresenter(AccountCancelActivity instance,
      Provider<AccountCancelContract.AccountCancelPresenter> accountCancelPresenterProvider) {
    instance.accountCancelPresenter = accountCancelPresenterProvider.get();
  }
}
