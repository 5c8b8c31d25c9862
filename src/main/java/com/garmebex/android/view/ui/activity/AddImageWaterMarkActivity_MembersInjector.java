/*
 * Sets the addImageWaterMarkPresenter field of AddImageWaterMarkActivity from a Provider, calling
 * get() each time injection runs. The create factory and the constructor give the same result. The
 * static injectAddImageWaterMarkPresenter writes the field for a given activity and Provider
 * without the null guard that injectMembers applies.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.AddImageWaterMarkContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddImageWaterMarkActivity_MembersInjector implements MembersInjector<AddImageWaterMarkActivity> {
  private final Provider<AddImageWaterMarkContract.AddImageWaterMarkPresenter> addImageWaterMarkPresenterProvider;

  public AddImageWaterMarkActivity_MembersInjector(
      Provider<AddImageWaterMarkContract.AddImageWaterMarkPresenter> addImageWaterMarkPresenterProvider) {
    this.addImageWaterMarkPresenterProvider = addImageWaterMarkPresenterProvider;
  }

  public static MembersInjector<AddImageWaterMarkActivity> create(
      Provider<AddImageWaterMarkContract.AddImageWaterMarkPresenter> addImageWaterMarkPresenterProvider) {
    return new AddImageWaterMarkActivity_MembersInjector(addImageWaterMarkPresenterProvider);
  }

  @Override
  public void injectMembers(AddImageWaterMarkActivity instance) {
    // A null activity is rejected with a NullPointerException before the Provider is consulted, so
    // get() is not called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.addImageWaterMarkPresenter = addImageWaterMarkPresenterProvider.get();
  }

  public static void injectAddImageWaterMarkPresenter(AddImageWaterMarkActivity instance,
      Provider<AddImageWaterMarkContract.AddImageWaterMarkPresenter> addImageWaterMarkPresenterProvider) {
    instance.addImageWaterMarkPresenter = addImageWaterMarkPresenterProvider.get();
  }
}
