/*
 * Supplies MainActivity's mainPresenter field from a stored Provider. The provider is read once
 * per injectMembers call, after a null instance is rejected with a NullPointerException.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.MainContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainContract.MainPresenter> mainPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainContract.MainPresenter> mainPresenterProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainContract.MainPresenter> mainPresenterProvider) {
    return new MainActivity_MembersInjector(mainPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, so mainPresenter has to stay non-private and in this package.
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static void injectMainPresenter(MainActivity instance,
      Provider<MainContract.MainPresenter> mainPresenterProvider) {
    // Same assignment as injectMembers but with no null guard, so a null instance fails on the
    // field write.
    instance.mainPresenter = mainPresenterProvider.get();
  }
}
