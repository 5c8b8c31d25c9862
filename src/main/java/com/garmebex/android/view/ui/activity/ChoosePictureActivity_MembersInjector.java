/*
 * Puts the presenter into ChoosePictureActivity's injected field. injectMembers rejects a null
 * activity with a NullPointerException, and the static helper does the same assignment without
 * that check. Each call asks the provider again, so whether the activity receives a shared or a
 * new presenter depends on the provider passed to create.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.ChoosePictureContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePictureActivity_MembersInjector implements MembersInjector<ChoosePictureActivity> {
  private final Provider<ChoosePictureContract.ChoosePicturePresenter> choosePicturePresenterProvider;

  public ChoosePictureActivity_MembersInjector(
      Provider<ChoosePictureContract.ChoosePicturePresenter> choosePicturePresenterProvider) {
    this.choosePicturePresenterProvider = choosePicturePresenterProvider;
  }

  public static MembersInjector<ChoosePictureActivity> create(
      Provider<ChoosePictureContract.ChoosePicturePresenter> choosePicturePresenterProvider) {
    return new ChoosePictureActivity_MembersInjector(choosePicturePresenterProvider);
  }

  @Override
  public void injectMembers(ChoosePictureActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, which lets this class in the same package assign it directly.
    instance.choosePicturePresenter = choosePicturePresenterProvider.get();
  }

  public static void injectChoosePicturePresenter(ChoosePictureActivity instance,
      Provider<ChoosePictureContract.ChoosePicturePresenter> choosePicturePresenterProvider) {
    instance.choosePicturePresenter = choosePicturePresenterProvider.get();
  }
}
