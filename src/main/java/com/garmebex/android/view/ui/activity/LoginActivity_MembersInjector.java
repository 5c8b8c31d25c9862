/*
 * Injects LoginActivity's loginPresenter from a Provider held since construction. A single get()
 * call per injection sets the field directly.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.LoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginContract.LoginPresenter> loginPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginContract.LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginContract.LoginPresenter> loginPresenterProvider) {
    // Factory equal to calling the constructor, which lets callers hold the result as a plain
    // MembersInjector.
    return new LoginActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      // A null activity ends the call before the provider is asked for anything.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectLoginPresenter(LoginActivity instance,
      Provider<LoginContract.LoginPresenter> loginPresenterProvider) {
    // Static route with no null guard. get() still runs first, then a null instance throws on the
    // field write.
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
