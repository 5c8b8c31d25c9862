/*
 * Dagger member injector that sets the presenter field of ChangePhoneActivity from a provider.
 * injectMembers rejects a null activity before assigning; the static helper assigns without that
 * check.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.ChaneMobileContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final Provider<ChaneMobileContract.ChangeMobilePresenter> changeMobilePresenterProvider;

  public ChangePhoneActivity_MembersInjector(
      Provider<ChaneMobileContract.ChangeMobilePresenter> changeMobilePresenterProvider) {
    this.changeMobilePresenterProvider = changeMobilePresenterProvider;
  }

  public static MembersInjector<ChangePhoneActivity> create(
      Provider<ChaneMobileContract.ChangeMobilePresenter> changeMobilePresenterProvider) {
    return new ChangePhoneActivity_MembersInjector(changeMobilePresenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    // Fails fast with a clear message instead of a later null dereference on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.changeMobilePresenter = changeMobilePresenterProvider.get();
  }

  /**
   * Calls get on the given provider each time, so the instance depends on that provider's scope.
   */
  public static void injectChangeMobilePresenter(ChangePhoneActivity instance,
      Provider<ChaneMobileContract.ChangeMobilePresenter> changeMobilePresenterProvider) {
    instance.changeMobilePresenter = changeMobilePresenterProvider.get();
  }
}
