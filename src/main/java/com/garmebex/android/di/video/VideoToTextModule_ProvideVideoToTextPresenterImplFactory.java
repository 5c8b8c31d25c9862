/*
 * Bridges VideoToTextModule's presenter provides method to Dagger's Provider type. get() takes a
 * VideoToTextRepertory and a preference source from the stored providers and hands them to the
 * module, which pairs them with its stored view. create wraps the constructor, and the static
 * proxy calls the module with arguments the caller supplies.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.VideoToTextRepertory;
import com.garmebex.android.persenter.VideoToTextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class VideoToTextModule_ProvideVideoToTextPresenterImplFactory implements Factory<VideoToTextContract.VideoToTextPresenter> {
  private final VideoToTextModule module;

  /**
   * The presenter receives whatever repository this provider yields, so sharing one repository
   * across consumers depends on the provider passed in.
   */
  private final Provider<VideoToTextRepertory> videoToTextRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public VideoToTextModule_ProvideVideoToTextPresenterImplFactory(
      VideoToTextModule module,
      Provider<VideoToTextRepertory> videoToTextRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.videoToTextRepertoryProvider = videoToTextRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * Java evaluates the two provider calls left to right, repository first; if either throws, the
   * module method is not reached.
   */
  @Override
  public VideoToTextContract.VideoToTextPresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideVideoToTextPresenterImpl(videoToTextRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoToTextContract.VideoToTextPresenter> create(
      VideoToTextModule module,
      Provider<VideoToTextRepertory> videoToTextRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new VideoToTextModule_ProvideVideoToTextPresenterImplFactory(module, videoToTextRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link VideoToTextModule#provideVideoToTextPresenterImpl(VideoToTextRepertory, PreferenceSource)}. */
  public static VideoToTextContract.VideoToTextPresenter proxyProvideVideoToTextPresenterImpl(
      VideoToTextModule instance, VideoToTextRepertory videoToTextRepertory, PreferenceSource preferenceSource) {
    // Returns the module's result directly, without the non-null check that get() performs.
    return instance.provideVideoToTextPresenterImpl(videoToTextRepertory, preferenceSource);
  }
}
