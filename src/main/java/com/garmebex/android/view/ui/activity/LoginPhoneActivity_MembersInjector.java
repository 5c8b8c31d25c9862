/*
 * Fills a LoginPhoneActivity's loginPhonePresenter field from a Provider. The constructor or
 * create stores the provider, and injectMembers reads it on every call after rejecting a null
 * instance.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.LoginPhoneContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPhoneActivity_MembersInjector implements MembersInjector<LoginPhoneActivity> {
  private final Provider<LoginPhoneContract.LoginPhonePresenter> loginPhonePresenterProvider;

  public LoginPhoneActivity_MembersInjector(
      Provider<LoginPhoneContract.LoginPhonePresenter> loginPhonePresenterProvider) {
    this.loginPhonePresenterProvider = loginPhonePresenterProvider;
  }

  public static MembersInjector<LoginPhoneActivity> create(
      Provider<LoginPhoneContract.LoginPhonePresenter> loginPhonePresenterProvider) {
    return new LoginPhoneActivity_MembersInjector(loginPhonePresenterProvider);
  }

  @Override
  public void injectMembers(LoginPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, which works only because the field is package-visible and this class
    // shares the activity's package.
    instance.loginPhonePresenter = loginPhonePresenterProvider.get();
  }

  /**
   * Static variant doing the same assignment without the null guard, so a null instance fails with
   * a plain NullPointerException on the field write.
   */
  public static void injectLoginPhonePresenter(LoginPhoneActivity instance,
      Provider<LoginPhoneContract.LoginPhonePresenter> loginPhonePresenterProvider) {
    instance.loginPhonePresenter = loginPhonePresenterProvider.get();
  }
}
