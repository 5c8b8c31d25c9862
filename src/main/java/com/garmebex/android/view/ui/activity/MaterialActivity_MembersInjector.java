/*
 * Sets MaterialActivity's materialPresenter from a Provider, either through injectMembers on an
 * instance from create() or through the static injectMaterialPresenter.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.MaterialContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialActivity_MembersInjector implements MembersInjector<MaterialActivity> {
  private final Provider<MaterialContract.MaterialPresenter> materialPresenterProvider;

  public MaterialActivity_MembersInjector(
      Provider<MaterialContract.MaterialPresenter> materialPresenterProvider) {
    this.materialPresenterProvider = materialPresenterProvider;
  }

  public static MembersInjector<MaterialActivity> create(
      Provider<MaterialContract.MaterialPresenter> materialPresenterProvider) {
    return new MaterialActivity_MembersInjector(materialPresenterProvider);
  }

  @Override
  public void injectMembers(MaterialActivity instance) {
    // The null check comes before get(), so a bad call creates no presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting the same activity twice calls get() again and replaces the field with whatever the
    // provider returns.
    instance.materialPresenter = materialPresenterProvider.get();
  }

  public static void injectMaterialPresenter(MaterialActivity instance,
      Provider<MaterialContract.MaterialPresenter> materialPresenterProvider) {
    instance.materialPresenter = materialPresenterProvider.get();
  }
}
