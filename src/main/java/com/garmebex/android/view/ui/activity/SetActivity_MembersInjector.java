/*
 * Sets SetActivity's setPresenter field from a Provider of SetContract.SetPresenter for Dagger.
 * The provider is kept at construction, and each injectMembers call refuses a null activity before
 * asking it once.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.SetContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
  private final Provider<SetContract.SetPresenter> setPresenterProvider;

  public SetActivity_MembersInjector(
      Provider<SetContract.SetPresenter> setPresenterProvider) {
    this.setPresenterProvider = setPresenterProvider;
  }

  public static MembersInjector<SetActivity> create(
      Provider<SetContract.SetPresenter> setPresenterProvider) {
    return new SetActivity_MembersInjector(setPresenterProvider);
  }

  @Override
  public void injectMembers(SetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether repeated injections share one presenter depends
    // on the provider.
    instance.setPresenter = setPresenterProvider.get();
  }

  public static void injectSetPresenter(SetActivity instance,
      Provider<SetContract.SetPresenter> setPresenterProvider) {
    instance.setPresenter = setPresenterProvider.get();
  }
}
