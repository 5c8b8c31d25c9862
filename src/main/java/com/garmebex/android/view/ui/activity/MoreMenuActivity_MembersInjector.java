/*
 * Dagger members injector for MoreMenuActivity. It keeps a provider for the presenter and, in
 * injectMembers, rejects a null activity and then writes the provider's current value into
 * moreMenuPresenter. The static injectMoreMenuPresenter does the same assignment without the null
 * check.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.MoreMenuContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreMenuActivity_MembersInjector implements MembersInjector<MoreMenuActivity> {
  private final Provider<MoreMenuContract.MoreMenuPresenter> moreMenuPresenterProvider;

  public MoreMenuActivity_MembersInjector(Provider<MoreMenuContract.MoreMenuPresenter> moreMenuPresenterProvider) {
    this.moreMenuPresenterProvider = moreMenuPresenterProvider;
  }

  public static MembersInjector<MoreMenuActivity> create(
      Provider<MoreMenuContract.MoreMenuPresenter> moreMenuPresenterProvider) {
    return new MoreMenuActivity_MembersInjector(moreMenuPresenterProvider);
  }

  @Override
  public void injectMembers(MoreMenuActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.moreMenuPresenter = moreMenuPresenterProvider.get();
  }

  public static void injectMoreMenuPresenter(MoreMenuActivity instance,
      Provider<MoreMenuContract.MoreMenuPresenter> moreMenuPresenterProvider) {
    instance.moreMenuPresenter = moreMenuPresenterProvider.get();
  }
}
