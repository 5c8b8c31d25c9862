/*
 * Assigns PictureFragment's package-visible picturePresenter field from a Provider, which is why
 * that field cannot be private. injectMembers rejects a null fragment with a NullPointerException.
 * The static injectPicturePresenter makes the same assignment without that check.
 */
package com.garmebex.android.view.ui.fragment;

import com.garmebex.android.persenter.PictureContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureFragment_MembersInjector implements MembersInjector<PictureFragment> {
  private final Provider<PictureContract.PicturePresenter> picturePresenterProvider;

  public PictureFragment_MembersInjector(Provider<PictureContract.PicturePresenter> picturePresenterProvider) {
    this.picturePresenterProvider = picturePresenterProvider;
  }

  public static MembersInjector<PictureFragment> create(
      Provider<PictureContract.PicturePresenter> picturePresenterProvider) {
    return new PictureFragment_MembersInjector(picturePresenterProvider);
  }

  @Override
  public void injectMembers(PictureFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the provider's scope decides whether fragments share
    // one presenter.
    instance.picturePresenter = picturePresenterProvider.get();
  }

  public static void injectPicturePresenter(
      PictureFragment instance, Provider<PictureContract.PicturePresenter> picturePresenterProvider) {
    instance.picturePresenter = picturePresenterProvider.get();
  }
}
