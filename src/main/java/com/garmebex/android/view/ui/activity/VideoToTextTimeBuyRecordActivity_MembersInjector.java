/*
 * Sets the record activity's presenter field from a provider. It does this either through
 * injectMembers on an instance made by create or the constructor, or through the static helper.
 * The direct assignment works because the field has package access and this class is in the same
 * package, so the field must not become private. injectMembers rejects a null activity with a
 * NullPointerException; the static helper has no explicit null check.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.VideoToTextTimeBuyRecordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoToTextTimeBuyRecordActivity_MembersInjector implements MembersInjector<VideoToTextTimeBuyRecordActivity> {
  private final Provider<VideoToTextTimeBuyRecordContract.VideoToTextTimeBuyRecordPresenter> videoToTextTimeBuyRecordPresenterProvider;

  public VideoToTextTimeBuyRecordActivity_MembersInjector(
      Provider<VideoToTextTimeBuyRecordContract.VideoToTextTimeBuyRecordPresenter> videoToTextTimeBuyRecordPresenterProvider) {
    this.videoToTextTimeBuyRecordPresenterProvider = videoToTextTimeBuyRecordPresenterProvider;
  }

  public static MembersInjector<VideoToTextTimeBuyRecordActivity> create(
      Provider<VideoToTextTimeBuyRecordContract.VideoToTextTimeBuyRecordPresenter> videoToTextTimeBuyRecordPresenterProvider) {
    return new VideoToTextTimeBuyRecordActivity_MembersInjector(videoToTextTimeBuyRecordPresenterProvider);
  }

  @Override
  public void injectMembers(VideoToTextTimeBuyRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether repeated injections share one presenter
    // depends on what the provider returns.
    instance.videoToTextTimeBuyRecordPresenter = videoToTextTimeBuyRecordPresenterProvider.get();
  }

  public static void injectVideoToTextTimeBuyRecordPresenter(
      VideoToTextTimeBuyRecordActivity instance,
      Provider<VideoToTextTimeBuyRecordContract.VideoToTextTimeBuyRecordPresenter> videoToTextTimeBuyRecordPresenterProvider) {
    instance.videoToTextTimeBuyRecordPresenter = videoToTextTimeBuyRecordPresenterProvider.get();
  }
}
