/*
 * Supplies CheckPhoneActivity with its presenter by assigning the activity's package-visible
 * checkPhonePresenter field from a Provider.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.CheckPhoneContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPhoneActivity_MembersInjector implements MembersInjector<CheckPhoneActivity> {
  private final Provider<CheckPhoneContract.CheckPhonePresenter> checkPhonePresenterProvider;

  public CheckPhoneActivity_MembersInjector(
      Provider<CheckPhoneContract.CheckPhonePresenter> checkPhonePresenterProvider) {
    this.checkPhonePresenterProvider = checkPhonePresenterProvider;
  }

  public static MembersInjector<CheckPhoneActivity> create(
      Provider<CheckPhoneContract.CheckPhonePresenter> checkPhonePresenterProvider) {
    return new CheckPhoneActivity_MembersInjector(checkPhonePresenterProvider);
  }

  @Override
  public void injectMembers(CheckPhoneActivity instance) {
    // A null activity fails with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the provider's scope decides whether presenters are
    // shared.
    instance.checkPhonePresenter = checkPhonePresenterProvider.get();
  }

  /**
   * Makes the same assignment from a given provider but skips the null check, so a null instance
   * fails at the field write.
   */
  public static void injectCheckPhonePresenter(CheckPhoneActivity instance,
      Provider<CheckPhoneContract.CheckPhonePresenter> checkPhonePresenterProvider) {
    instance.checkPhonePresenter = checkPhonePresenterProvider.get();
  }
}
