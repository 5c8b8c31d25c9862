/*
 * Supplies ChangeVideoSpeedActivity with its presenter by assigning the activity's package-visible
 * field from a Provider.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.ChangeVideoSpeedContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeVideoSpeedActivity_MembersInjector implements MembersInjector<ChangeVideoSpeedActivity> {
  private final Provider<ChangeVideoSpeedContract.ChangeVideoSpeedPresenter>
      changeVideoSpeedPresenterProvider;

  public ChangeVideoSpeedActivity_MembersInjector(
      Provider<ChangeVideoSpeedContract.ChangeVideoSpeedPresenter>
          changeVideoSpeedPresenterProvider) {
    this.changeVideoSpeedPresenterProvider = changeVideoSpeedPresenterProvider;
  }

  public static MembersInjector<ChangeVideoSpeedActivity> create(
      Provider<ChangeVideoSpeedContract.ChangeVideoSpeedPresenter>
          changeVideoSpeedPresenterProvider) {
    return new ChangeVideoSpeedActivity_MembersInjector(changeVideoSpeedPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeVideoSpeedActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so the provider's scope decides whether the
    // presenter is shared or new.
    instance.changeVideoSpeedPresenter = changeVideoSpeedPresenterProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers for callers that hold only the provider, but with
   * no null check.
   */
  public static void injectChangeVideoSpeedPresenter(ChangeVideoSpeedActivity instance,
      Provider<ChangeVideoSpeedContract.ChangeVideoSpeedPresenter>
          changeVideoSpeedPresenterProvider) {
    instance.changeVideoSpeedPresenter = changeVideoSpeedPresenterProvider.get();
  }
}
