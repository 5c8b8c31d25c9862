/*
 * Supplies LunchActivity's lunchPresenter field from a stored Provider. The provider is read once
 * per injectMembers call, after a null instance is rejected with a NullPointerException.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.LunchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LunchActivity_MembersInjector implements MembersInjector<LunchActivity> {
  private final Provider<LunchContract.LunchPresenter> lunchPresenterProvider;

  public LunchActivity_MembersInjector(Provider<LunchContract.LunchPresenter> lunchPresenterProvider) {
    this.lunchPresenterProvider = lunchPresenterProvider;
  }

  public static MembersInjector<LunchActivity> create(Provider<LunchContract.LunchPresenter> lunchPresenterProvider) {
    return new LunchActivity_MembersInjector(lunchPresenterProvider);
  }

  @Override
  public void injectMembers(LunchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, so lunchPresenter has to stay non-private and in this package.
    instance.lunchPresenter = lunchPresenterProvider.get();
  }

  public static void injectLunchPresenter(LunchActivity instance,
      Provider<LunchContract.LunchPresenter> lunchPresenterProvider) {
    // Same assignment as injectMembers but with no null guard, so a null instance fails on the
    // field write.
    instance.lunchPresenter = lunchPresenterProvider.get();
  }
}
