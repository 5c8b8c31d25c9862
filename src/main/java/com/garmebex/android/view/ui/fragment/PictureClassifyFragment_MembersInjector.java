/*
 * Dagger members injector for PictureClassifyFragment. It keeps the presenter Provider it is
 * created with, and on injection asks that Provider for a presenter and writes it into the
 * fragment's package-visible field.
 */
package com.garmebex.android.view.ui.fragment;

import com.garmebex.android.persenter.PictureClassifyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureClassifyFragment_MembersInjector implements MembersInjector<PictureClassifyFragment> {
  private final Provider<PictureClassifyContract.PictureClassifyPresenter> pictureClassifyPresenterProvider;

  public PictureClassifyFragment_MembersInjector(
      Provider<PictureClassifyContract.PictureClassifyPresenter> pictureClassifyPresenterProvider) {
    this.pictureClassifyPresenterProvider = pictureClassifyPresenterProvider;
  }

  public static MembersInjector<PictureClassifyFragment> create(
      Provider<PictureClassifyContract.PictureClassifyPresenter> pictureClassifyPresenterProvider) {
    return new PictureClassifyFragment_MembersInjector(pictureClassifyPresenterProvider);
  }

  @Override
  public void injectMembers(PictureClassifyFragment instance) {
    // Rejects a null fragment with a NullPointerException before touching its field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pictureClassifyPresenter = pictureClassifyPresenterProvider.get();
  }

  /**
   * Static form that does the same field write without the null check.
   */
  public static void injectPictureClassifyPresenter(PictureClassifyFragment instance,
      Provider<PictureClassifyContract.PictureClassifyPresenter> pictureClassifyPresenterProvider) {
    instance.pictureClassifyPresenter = pictureClassifyPresenterProvider.get();
  }
}
