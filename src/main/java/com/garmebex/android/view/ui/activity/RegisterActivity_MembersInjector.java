/*
 * Fills RegisterActivity's registerPresenter field from a Provider of
 * RegisterContract.RegisterPresenter for Dagger. create or the constructor keeps the provider, and
 * injectMembers first rejects a null activity, then assigns the result of one get() call.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.RegisterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterContract.RegisterPresenter> registerPresenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterContract.RegisterPresenter> registerPresenterProvider) {
    this.registerPresenterProvider = registerPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterContract.RegisterPresenter> registerPresenterProvider) {
    return new RegisterActivity_MembersInjector(registerPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.registerPresenter = registerPresenterProvider.get();
  }

  /**
   * Makes the same assignment from the given provider but with no null check, so a null instance
   * fails with a NullPointerException at the field write.
   */
  public static void injectRegisterPresenter(RegisterActivity instance,
      Provider<RegisterContract.RegisterPresenter> registerPresenterProvider) {
    instance.registerPresenter = registerPresenterProvider.get();
  }
}
