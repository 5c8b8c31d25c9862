/*
 * Dagger member injector that fills the presenter field of PicturePreviewActivity from a provider.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.PicturePreviewContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicturePreviewActivity_MembersInjector implements MembersInjector<PicturePreviewActivity> {
  /**
   * Asked once for each injection, so every injected activity gets whatever the provider returns
   * at that moment.
   */
  private final Provider<PicturePreviewContract.PicturePreviewPresenter> picturePreviewPresenterProvider;

  public PicturePreviewActivity_MembersInjector(
      Provider<PicturePreviewContract.PicturePreviewPresenter> picturePreviewPresenterProvider) {
    this.picturePreviewPresenterProvider = picturePreviewPresenterProvider;
  }

  public static MembersInjector<PicturePreviewActivity> create(
      Provider<PicturePreviewContract.PicturePreviewPresenter> picturePreviewPresenterProvider) {
    return new PicturePreviewActivity_MembersInjector(picturePreviewPresenterProvider);
  }

  @Override
  public void injectMembers(PicturePreviewActivity instance) {
    // A null activity fails at once instead of at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picturePreviewPresenter = picturePreviewPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but without the null check and with the provider passed in.
   */
  public static void injectPicturePreviewPresenter(PicturePreviewActivity instance,
      Provider<PicturePreviewContract.PicturePreviewPresenter> picturePreviewPresenterProvider) {
    instance.picturePreviewPresenter = picturePreviewPresenterProvider.get();
  }
}
