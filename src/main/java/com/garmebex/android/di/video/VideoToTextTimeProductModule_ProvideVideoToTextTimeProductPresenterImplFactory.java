/*
 * Wraps the presenter provides method of VideoToTextTimeProductModule as a Dagger Factory. get()
 * resolves the repository provider first and the PreferenceSource provider second, hands both to
 * the module and rejects a null result. create builds the factory from a module and the two
 * providers. The static proxy calls the module with values the caller already holds, so it
 * bypasses the providers and the null check.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.VideoToTextRepertory;
import com.garmebex.android.persenter.VideoToTextTimeProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class VideoToTextTimeProductModule_ProvideVideoToTextTimeProductPresenterImplFactory implements Factory<VideoToTextTimeProductContract.VideoToTextTimeProductPresenter> {
  private final VideoToTextTimeProductModule module;

  /**
   * If the caller passes a caching repository provider here, every presenter built by this factory
   * shares one repository; a plain factory would give each presenter a new one.
   */
  private final Provider<VideoToTextRepertory> videoToTextRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public VideoToTextTimeProductModule_ProvideVideoToTextTimeProductPresenterImplFactory(
      VideoToTextTimeProductModule module,
      Provider<VideoToTextRepertory> videoToTextRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.videoToTextRepertoryProvider = videoToTextRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * The repository is requested before PreferenceSource, which matches the module's parameter
   * order; an exception from either provider stops the call before the module runs.
   */
  @Override
  public VideoToTextTimeProductContract.VideoToTextTimeProductPresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideVideoToTextTimeProductPresenterImpl(videoToTextRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is equivalent to calling the constructor; none of the arguments is null-checked, so a
   * null provider fails only when get() first uses it.
   */
  public static Factory<VideoToTextTimeProductContract.VideoToTextTimeProductPresenter> create(
      VideoToTextTimeProductModule module,
      Provider<VideoToTextRepertory> videoToTextRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new VideoToTextTimeProductModule_ProvideVideoToTextTimeProductPresenterImplFactory(module, videoToTextRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link VideoToTextTimeProductModule#provideVideoToTextTimeProductPresenterImpl(VideoToTextRepertory, PreferenceSource)}. */
  public static VideoToTextTimeProductContract.VideoToTextTimeProductPresenter proxyProvideVideoToTextTimeProductPresenterImpl(
      VideoToTextTimeProductModule instance, VideoToTextRepertory videoToTextRepertory, PreferenceSource preferenceSource) {
    // This result is not null-checked as it is in get(), and a null instance throws
    // NullPointerException here.
    return instance.provideVideoToTextTimeProductPresenterImpl(videoToTextRepertory, preferenceSource);
  }
}
