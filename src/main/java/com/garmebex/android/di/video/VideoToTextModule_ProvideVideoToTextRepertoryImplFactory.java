/*
 * Wraps VideoToTextModule.provideVideoToTextRepertoryImpl as a Dagger Factory so the component can
 * delay and cache the call. Each get resolves an ApiSource and a PreferenceSource from its
 * providers, passes both to the module, and throws on a null result. The component obtains it via
 * create; the static proxy invokes the module with values already resolved.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.VideoToTextRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new repository on every get(); the component wraps it in DoubleCheck, so one
 * repository is shared by everything this component builds.
 */
public final class VideoToTextModule_ProvideVideoToTextRepertoryImplFactory implements Factory<VideoToTextRepertory> {
  private final VideoToTextModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public VideoToTextModule_ProvideVideoToTextRepertoryImplFactory(
      VideoToTextModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public VideoToTextRepertory get() {
    // Both providers are asked on every call before the module method runs; a null repository
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideVideoToTextRepertoryImpl(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds providers, not values, so no source is fetched until get is called.
   */
  public static Factory<VideoToTextRepertory> create(
      VideoToTextModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new VideoToTextModule_ProvideVideoToTextRepertoryImplFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link VideoToTextModule#provideVideoToTextRepertoryImpl(ApiSource, PreferenceSource)}. */
  public static VideoToTextRepertory proxyProvideVideoToTextRepertoryImpl(
      VideoToTextModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Skips the null check that get applies.
    return instance.provideVideoToTextRepertoryImpl(apiSource, preferenceSource);
  }
}
