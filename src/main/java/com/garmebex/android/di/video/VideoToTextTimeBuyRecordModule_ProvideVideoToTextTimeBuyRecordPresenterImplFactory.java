/*
 * Adapts the presenter provides method of VideoToTextTimeBuyRecordModule to Dagger's Provider
 * interface. get() takes a PreferenceSource and a VideoToTextRepertory from the stored providers,
 * passes them to the module in that order and rejects a null result. The static create method
 * builds an instance from a module and two providers. The proxy method calls the module directly
 * with values the caller already holds, so it skips both the providers and the null check.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.VideoToTextRepertory;
import com.garmebex.android.persenter.VideoToTextTimeBuyRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class VideoToTextTimeBuyRecordModule_ProvideVideoToTextTimeBuyRecordPresenterImplFactory implements Factory<VideoToTextTimeBuyRecordContract.VideoToTextTimeBuyRecordPresenter> {
  /**
   * The constructor stores this reference without copying it, so every presenter comes from this
   * same module object.
   */
  private final VideoToTextTimeBuyRecordModule module;

  /**
   * This provider is asked for a value on each get(); whether that value is shared depends on how
   * the caller built the provider.
   */
  private final Provider<PreferenceSource> preferenceSourceProvider;

  private final Provider<VideoToTextRepertory> videoToTextRepertoryProvider;

  public VideoToTextTimeBuyRecordModule_ProvideVideoToTextTimeBuyRecordPresenterImplFactory(
      VideoToTextTimeBuyRecordModule module,
      Provider<PreferenceSource> preferenceSourceProvider,
      Provider<VideoToTextRepertory> videoToTextRepertoryProvider) {
    this.module = module;
    this.preferenceSourceProvider = preferenceSourceProvider;
    this.videoToTextRepertoryProvider = videoToTextRepertoryProvider;
  }

  /**
   * PreferenceSource is resolved before the repository and both come before the module runs, so an
   * exception from either provider means the module is never called.
   */
  @Override
  public VideoToTextTimeBuyRecordContract.VideoToTextTimeBuyRecordPresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideVideoToTextTimeBuyRecordPresenterImpl(preferenceSourceProvider.get(), videoToTextRepertoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This does the same as calling the constructor; nothing is null-checked here, so a null
   * provider fails only on the first get().
   */
  public static Factory<VideoToTextTimeBuyRecordContract.VideoToTextTimeBuyRecordPresenter> create(
      VideoToTextTimeBuyRecordModule module,
      Provider<PreferenceSource> preferenceSourceProvider,
      Provider<VideoToTextRepertory> videoToTextRepertoryProvider) {
    return new VideoToTextTimeBuyRecordModule_ProvideVideoToTextTimeBuyRecordPresenterImplFactory(module, preferenceSourceProvider, videoToTextRepertoryProvider);
  }

  /** Proxies {@link VideoToTextTimeBuyRecordModule#provideVideoToTextTimeBuyRecordPresenterImpl(PreferenceSource, VideoToTextRepertory)}. */
  public static VideoToTextTimeBuyRecordContract.VideoToTextTimeBuyRecordPresenter proxyProvideVideoToTextTimeBuyRecordPresenterImpl(
      VideoToTextTimeBuyRecordModule instance, PreferenceSource preferenceSource, VideoToTextRepertory videoToTextRepertory) {
    // Unlike get(), this does not null-check the returned presenter, and a null instance throws
    // NullPointerException on this call.
    return instance.provideVideoToTextTimeBuyRecordPresenterImpl(preferenceSource, videoToTextRepertory);
  }
}
