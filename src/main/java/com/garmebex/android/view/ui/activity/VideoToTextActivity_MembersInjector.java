/*
 * Sets the activity's presenter field from a Provider. injectMembers throws NullPointerException
 * for a null activity, while the static injectVideoToTextPresenter does the same assignment
 * without that check. Each call takes a value from provider.get(), so whether activities share a
 * presenter depends on how the provider is scoped.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.VideoToTextContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoToTextActivity_MembersInjector implements MembersInjector<VideoToTextActivity> {
  private final Provider<VideoToTextContract.VideoToTextPresenter> videoToTextPresenterProvider;

  public VideoToTextActivity_MembersInjector(
      Provider<VideoToTextContract.VideoToTextPresenter> videoToTextPresenterProvider) {
    this.videoToTextPresenterProvider = videoToTextPresenterProvider;
  }

  public static MembersInjector<VideoToTextActivity> create(
      Provider<VideoToTextContract.VideoToTextPresenter> videoToTextPresenterProvider) {
    return new VideoToTextActivity_MembersInjector(videoToTextPresenterProvider);
  }

  @Override
  public void injectMembers(VideoToTextActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.videoToTextPresenter = videoToTextPresenterProvider.get();
  }

  public static void injectVideoToTextPresenter(VideoToTextActivity instance,
      Provider<VideoToTextContract.VideoToTextPresenter> videoToTextPresenterProvider) {
    instance.videoToTextPresenter = videoToTextPresenterProvider.get();
  }
}
