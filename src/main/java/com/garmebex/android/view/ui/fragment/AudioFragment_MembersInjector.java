/*
 * Dagger-generated injector that assigns AudioFragment.audioPresenter from a Provider.
 * injectMembers rejects a null fragment. The static injectAudioPresenter does the same assignment
 * without that check. Each injection calls get() once, so whether fragments share a presenter
 * depends on the provider's scope.
 */
package com.garmebex.android.view.ui.fragment;

import com.garmebex.android.persenter.AudioContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioFragment_MembersInjector implements MembersInjector<AudioFragment> {
  private final Provider<AudioContract.AudioPresenter> audioPresenterProvider;

  public AudioFragment_MembersInjector(
      Provider<AudioContract.AudioPresenter> audioPresenterProvider) {
    this.audioPresenterProvider = audioPresenterProvider;
  }

  public static MembersInjector<AudioFragment> create(
      Provider<AudioContract.AudioPresenter> audioPresenterProvider) {
    return new AudioFragment_MembersInjector(audioPresenterProvider);
  }

  @Override
  public void injectMembers(AudioFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which is why AudioFragment does not declare it
    // private.
    instance.audioPresenter = audioPresenterProvider.get();
  }

  public static void injectAudioPresenter(AudioFragment instance,
      Provider<AudioContract.AudioPresenter> audioPresenterProvider) {
    instance.audioPresenter = audioPresenterProvider.get();
  }
}
