/*
 * Supplies AddVideoWaterMarkActivity with its presenter by taking one instance from a Dagger
 * Provider and assigning it to the activity's addVideoWaterMarkPresenter field, either through
 * injectMembers or through the static helper.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.AddVideoWaterMarkContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVideoWaterMarkActivity_MembersInjector
    implements MembersInjector<AddVideoWaterMarkActivity> {
  /**
   * Queried on every injection; whether each call returns a new presenter depends on the
   * provider's scope.
   */
  private final Provider<AddVideoWaterMarkContract.AddVideoWaterMarkPresenter>
      addVideoWaterMarkPresenterProvider;

  public AddVideoWaterMarkActivity_MembersInjector(
      Provider<AddVideoWaterMarkContract.AddVideoWaterMarkPresenter>
          addVideoWaterMarkPresenterProvider) {
    this.addVideoWaterMarkPresenterProvider = addVideoWaterMarkPresenterProvider;
  }

  public static MembersInjector<AddVideoWaterMarkActivity> create(
      Provider<AddVideoWaterMarkContract.AddVideoWaterMarkPresenter>
          addVideoWaterMarkPresenterProvider) {
    return new AddVideoWaterMarkActivity_MembersInjector(addVideoWaterMarkPresenterProvider);
  }

  @Override
  public void injectMembers(AddVideoWaterMarkActivity instance) {
    // A null instance is rejected before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.addVideoWaterMarkPresenter = addVideoWaterMarkPresenterProvider.get();
  }

  /**
   * Performs the same assignment without an injector instance and without the null check.
   */
  public static void injectAddVideoWaterMarkPresenter(
      AddVideoWaterMarkActivity instance,
      Provider<AddVideoWaterMarkContract.AddVideoWaterMarkPresenter>
          addVideoWaterMarkPresenterProvider) {
    instance.addVideoWaterMarkPresenter = addVideoWaterMarkPresenterProvider.get();
  }
}
