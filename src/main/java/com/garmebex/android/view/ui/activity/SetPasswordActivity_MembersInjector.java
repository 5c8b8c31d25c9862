/*
 * Fills SetPasswordActivity's presenter field from a provider. injectMembers rejects a null
 * activity with NullPointerException before setting the field. The static
 * injectSetPasswordPresenter does the same assignment but has no null check. Each call asks the
 * provider again, so whether the activity gets a shared or a fresh presenter depends on that
 * provider.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.SetPasswordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<SetPasswordContract.SetPasswordPresenter> setPasswordPresenterProvider;

  public SetPasswordActivity_MembersInjector(
      Provider<SetPasswordContract.SetPasswordPresenter> setPasswordPresenterProvider) {
    this.setPasswordPresenterProvider = setPasswordPresenterProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<SetPasswordContract.SetPasswordPresenter> setPasswordPresenterProvider) {
    return new SetPasswordActivity_MembersInjector(setPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPasswordPresenter = setPasswordPresenterProvider.get();
  }

  public static void injectSetPasswordPresenter(
      SetPasswordActivity instance,
      Provider<SetPasswordContract.SetPasswordPresenter> setPasswordPresenterProvider) {
    instance.setPasswordPresenter = setPasswordPresenterProvider.get();
  }
}
