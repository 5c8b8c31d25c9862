/*
 * Assigns the presenter field of a VideoOneFragment from a Dagger Provider. create wraps the
 * provider, and injectMembers rejects a null fragment with NullPointerException. It then calls the
 * static injectVideoPresenter, which takes one value from the provider's get and writes it into
 * the package-visible videoPresenter field.
 */
package com.garmebex.android.view.ui.fragment;

import com.garmebex.android.persenter.VideoOneContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoOneFragment_MembersInjector implements MembersInjector<VideoOneFragment> {
  private final Provider<VideoOneContract.VideoOnePresenter> videoPresenterProvider;

  public VideoOneFragment_MembersInjector(
      Provider<VideoOneContract.VideoOnePresenter> videoPresenterProvider) {
    this.videoPresenterProvider = videoPresenterProvider;
  }

  public static MembersInjector<VideoOneFragment> create(
      Provider<VideoOneContract.VideoOnePresenter> videoPresenterProvider) {
    return new VideoOneFragment_MembersInjector(videoPresenterProvider);
  }

  @Override
  public void injectMembers(VideoOneFragment instance) {
    // A null fragment fails before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectVideoPresenter(instance, videoPresenterProvider);
  }

  public static void injectVideoPresenter(VideoOneFragment instance,
      Provider<VideoOneContract.VideoOnePresenter> videoPresenterProvider) {
    instance.videoPresenter = videoPresenterProvider.get();
  }
}
