/*
 * Injects the change-video-cover presenter into a ChangeVideoCoverActivity. create wraps a
 * provider, and either injectMembers or the static injectChangeVideoCoverPresenter takes one
 * presenter from that provider and writes it into the activity's field.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.ChangeVideoCoverContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the presenter straight into the activity's field, which therefore cannot be private.
 */
public final class ChangeVideoCoverActivity_MembersInjector implements MembersInjector<ChangeVideoCoverActivity> {
  private final Provider<ChangeVideoCoverContract.ChangeVideoCoverPresenter> changeVideoCoverPresenterProvider;

  public ChangeVideoCoverActivity_MembersInjector(
      Provider<ChangeVideoCoverContract.ChangeVideoCoverPresenter> changeVideoCoverPresenterProvider) {
    this.changeVideoCoverPresenterProvider = changeVideoCoverPresenterProvider;
  }

  public static MembersInjector<ChangeVideoCoverActivity> create(
      Provider<ChangeVideoCoverContract.ChangeVideoCoverPresenter> changeVideoCoverPresenterProvider) {
    return new ChangeVideoCoverActivity_MembersInjector(changeVideoCoverPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeVideoCoverActivity instance) {
    // A null instance is rejected with a clear message rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether two injections share one
    // presenter depends on how the provider is scoped.
    instance.changeVideoCoverPresenter = changeVideoCoverPresenterProvider.get();
  }

  /**
   * Static variant with no null check: a null instance fails with a plain NullPointerException
   * when the field is written.
   */
  public static void injectChangeVideoCoverPresenter(ChangeVideoCoverActivity instance,
      Provider<ChangeVideoCoverContract.ChangeVideoCoverPresenter> changeVideoCoverPresenterProvider) {
    instance.changeVideoCoverPresenter = changeVideoCoverPresenterProvider.get();
  }
}
