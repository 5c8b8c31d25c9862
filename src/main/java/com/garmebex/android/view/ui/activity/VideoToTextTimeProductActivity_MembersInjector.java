/*
 * Fills the product activity's presenter field from a provider. It does this through injectMembers
 * on an instance made by create or the constructor, or through the static helper, which takes the
 * activity and provider directly. Both paths write the field by direct assignment, which relies on
 * the field being package-visible and this class sharing the activity's package. Only
 * injectMembers checks for a null activity, throwing a NullPointerException with a message.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.VideoToTextTimeProductContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoToTextTimeProductActivity_MembersInjector implements MembersInjector<VideoToTextTimeProductActivity> {
  private final Provider<VideoToTextTimeProductContract.VideoToTextTimeProductPresenter> videoToTextTimeProductPresenterProvider;

  public VideoToTextTimeProductActivity_MembersInjector(
      Provider<VideoToTextTimeProductContract.VideoToTextTimeProductPresenter> videoToTextTimeProductPresenterProvider) {
    this.videoToTextTimeProductPresenterProvider = videoToTextTimeProductPresenterProvider;
  }

  public static MembersInjector<VideoToTextTimeProductActivity> create(
      Provider<VideoToTextTimeProductContract.VideoToTextTimeProductPresenter> videoToTextTimeProductPresenterProvider) {
    return new VideoToTextTimeProductActivity_MembersInjector(videoToTextTimeProductPresenterProvider);
  }

  @Override
  public void injectMembers(VideoToTextTimeProductActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so a second injection replaces the presenter with whatever
    // the provider returns at that time.
    instance.videoToTextTimeProductPresenter = videoToTextTimeProductPresenterProvider.get();
  }

  public static void injectVideoToTextTimeProductPresenter(
      VideoToTextTimeProductActivity instance,
      Provider<VideoToTextTimeProductContract.VideoToTextTimeProductPresenter> videoToTextTimeProductPresenterProvider) {
    instance.videoToTextTimeProductPresenter = videoToTextTimeProductPresenterProvider.get();
  }
}
