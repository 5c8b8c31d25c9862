/*
 * Assigns the presenter field of a VideoMoreFragment from a Dagger Provider. create wraps the
 * provider in an injector, and injectMembers rejects a null fragment before delegating to the
 * static injectVideoMorePresenter. That method calls the provider's get once per injection and
 * writes the result straight into the package-visible field.
 */
package com.garmebex.android.view.ui.fragment;

import com.garmebex.android.persenter.VideoMoreContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoMoreFragment_MembersInjector implements MembersInjector<VideoMoreFragment> {
  private final Provider<VideoMoreContract.VideoMorePresenter> videoMorePresenterProvider;

  public VideoMoreFragment_MembersInjector(
      Provider<VideoMoreContract.VideoMorePresenter> videoMorePresenterProvider) {
    this.videoMorePresenterProvider = videoMorePresenterProvider;
  }

  public static MembersInjector<VideoMoreFragment> create(
      Provider<VideoMoreContract.VideoMorePresenter> videoMorePresenterProvider) {
    return new VideoMoreFragment_MembersInjector(videoMorePresenterProvider);
  }

  @Override
  public void injectMembers(VideoMoreFragment instance) {
    // A null fragment raises NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectVideoMorePresenter(instance, videoMorePresenterProvider);
  }

  public static void injectVideoMorePresenter(VideoMoreFragment instance,
      Provider<VideoMoreContract.VideoMorePresenter> videoMorePresenterProvider) {
    instance.videoMorePresenter = videoMorePresenterProvider.get();
  }
}
