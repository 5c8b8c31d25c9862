/*
 * Supplies PicturesPreviewActivity with its picture-preview presenter under Dagger's
 * MembersInjector contract. create wraps a Provider, and each injectMembers call asks that
 * provider for a presenter and stores it in the activity's package-private field.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.PicturePreviewContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicturesPreviewActivity_MembersInjector implements MembersInjector<PicturesPreviewActivity> {
  private final Provider<PicturePreviewContract.PicturePreviewPresenter> picturePreviewPresenterProvider;

  public PicturesPreviewActivity_MembersInjector(
      Provider<PicturePreviewContract.PicturePreviewPresenter> picturePreviewPresenterProvider) {
    this.picturePreviewPresenterProvider = picturePreviewPresenterProvider;
  }

  public static MembersInjector<PicturesPreviewActivity> create(
      Provider<PicturePreviewContract.PicturePreviewPresenter> picturePreviewPresenterProvider) {
    return new PicturesPreviewActivity_MembersInjector(picturePreviewPresenterProvider);
  }

  @Override
  public void injectMembers(PicturesPreviewActivity instance) {
    // Rejects a null activity up front with a descriptive message, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picturePreviewPresenter = picturePreviewPresenterProvider.get();
  }

  /**
   * Static variant for a caller that holds its own provider. It skips the null check, so a null
   * instance fails on the field write.
   */
  public static void injectPicturePreviewPresenter(
      PicturesPreviewActivity instance,
      Provider<PicturePreviewContract.PicturePreviewPresenter> picturePreviewPresenterProvider) {
    instance.picturePreviewPresenter = picturePreviewPresenterProvider.get();
  }
}
