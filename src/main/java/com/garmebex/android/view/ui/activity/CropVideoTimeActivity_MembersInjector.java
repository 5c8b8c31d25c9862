/*
 * Fills CropVideoTimeActivity's cropVideoTimePresenter from a Provider, either through an instance
 * created by create() or through the static injectCropVideoTimePresenter. Both routes assign the
 * field directly, so the field cannot be private.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.CropVideoTimeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropVideoTimeActivity_MembersInjector implements MembersInjector<CropVideoTimeActivity> {
  private final Provider<CropVideoTimeContract.CropVideoTimeViewPresenter> cropVideoTimePresenterProvider;

  public CropVideoTimeActivity_MembersInjector(
      Provider<CropVideoTimeContract.CropVideoTimeViewPresenter> cropVideoTimePresenterProvider) {
    this.cropVideoTimePresenterProvider = cropVideoTimePresenterProvider;
  }

  public static MembersInjector<CropVideoTimeActivity> create(
      Provider<CropVideoTimeContract.CropVideoTimeViewPresenter> cropVideoTimePresenterProvider) {
    return new CropVideoTimeActivity_MembersInjector(cropVideoTimePresenterProvider);
  }

  @Override
  public void injectMembers(CropVideoTimeActivity instance) {
    // Fails fast with a clear message instead of calling the provider for an activity that does
    // not exist.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once. Whether that returns a fresh or a shared presenter depends
    // on how the provider is bound.
    instance.cropVideoTimePresenter = cropVideoTimePresenterProvider.get();
  }

  public static void injectCropVideoTimePresenter(CropVideoTimeActivity instance,
      Provider<CropVideoTimeContract.CropVideoTimeViewPresenter> cropVideoTimePresenterProvider) {
    instance.cropVideoTimePresenter = cropVideoTimePresenterProvider.get();
  }
}
