/*
 * Fills the canvasPresenter field of a CanvasActivity from a provider. The constructor or create
 * keeps the provider, and injectMembers asks it for a presenter on each call after rejecting a
 * null activity. injectCanvasPresenter does the same write without that check.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.CanvasContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CanvasActivity_MembersInjector implements MembersInjector<CanvasActivity> {
  private final Provider<CanvasContract.CanvasPresenter> canvasPresenterProvider;

  public CanvasActivity_MembersInjector(
      Provider<CanvasContract.CanvasPresenter> canvasPresenterProvider) {
    this.canvasPresenterProvider = canvasPresenterProvider;
  }

  public static MembersInjector<CanvasActivity> create(
      Provider<CanvasContract.CanvasPresenter> canvasPresenterProvider) {
    return new CanvasActivity_MembersInjector(canvasPresenterProvider);
  }

  @Override
  public void injectMembers(CanvasActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether activities share one presenter depends on the
    // provider.
    instance.canvasPresenter = canvasPresenterProvider.get();
  }

  public static void injectCanvasPresenter(CanvasActivity instance,
      Provider<CanvasContract.CanvasPresenter> canvasPresenterProvider) {
    // A null instance fails here on the field write with a NullPointerException, not with the
    // message above.
    instance.canvasPresenter = canvasPresenterProvider.get();
  }
}
