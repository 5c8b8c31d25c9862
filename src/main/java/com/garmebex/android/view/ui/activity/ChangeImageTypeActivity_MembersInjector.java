/*
 * Dagger member injector that sets the presenter field of ChangeImageTypeActivity from a provider.
 * injectMembers rejects a null activity and then assigns whatever the provider returns; the static
 * helper does the same assignment without the null check.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.ChangeImageTypeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeImageTypeActivity_MembersInjector implements MembersInjector<ChangeImageTypeActivity> {
  private final Provider<ChangeImageTypeContract.ChangeImageTypePresenter>
      changeImageTypePresenterProvider;

  public ChangeImageTypeActivity_MembersInjector(
      Provider<ChangeImageTypeContract.ChangeImageTypePresenter> changeImageTypePresenterProvider) {
    this.changeImageTypePresenterProvider = changeImageTypePresenterProvider;
  }

  public static MembersInjector<ChangeImageTypeActivity> create(
      Provider<ChangeImageTypeContract.ChangeImageTypePresenter> changeImageTypePresenterProvider) {
    return new ChangeImageTypeActivity_MembersInjector(changeImageTypePresenterProvider);
  }

  @Override
  public void injectMembers(ChangeImageTypeActivity instance) {
    // Fails fast with a clear message instead of a later null dereference on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.changeImageTypePresenter = changeImageTypePresenterProvider.get();
  }

  /**
   * Calls get on the given provider each time, so the instance it hands out depends on that
   * provider's scope.
   */
  public static void injectChangeImageTypePresenter(ChangeImageTypeActivity instance,
      Provider<ChangeImageTypeContract.ChangeImageTypePresenter> changeImageTypePresenterProvider) {
    instance.changeImageTypePresenter = changeImageTypePresenterProvider.get();
  }
}
