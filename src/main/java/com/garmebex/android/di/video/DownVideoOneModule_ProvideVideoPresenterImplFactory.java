/*
 * Bridges DownVideoOneModule's provideVideoPresenterImpl to Dagger's Provider type. get() takes a
 * DownVideoRepertory and a preference source from the stored providers and lets the module build a
 * VideoOnePresenterImpl with its stored view. create wraps the constructor, and the static proxy
 * calls the module directly.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.DownVideoRepertory;
import com.garmebex.android.persenter.VideoOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class DownVideoOneModule_ProvideVideoPresenterImplFactory implements Factory<VideoOneContract.VideoOnePresenter> {
  private final DownVideoOneModule module;

  /**
   * This provider decides which repository instance the presenter receives, so any sharing with
   * other consumers depends on what is passed to the constructor.
   */
  private final Provider<DownVideoRepertory> downVideoRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public DownVideoOneModule_ProvideVideoPresenterImplFactory(
      DownVideoOneModule module,
      Provider<DownVideoRepertory> downVideoRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.downVideoRepertoryProvider = downVideoRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * The repository is fetched before the preference source, in line with the module method's
   * parameter order.
   */
  @Override
  public VideoOneContract.VideoOnePresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideVideoPresenterImpl(downVideoRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoOneContract.VideoOnePresenter> create(
      DownVideoOneModule module,
      Provider<DownVideoRepertory> downVideoRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new DownVideoOneModule_ProvideVideoPresenterImplFactory(module, downVideoRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link DownVideoOneModule#provideVideoPresenterImpl(DownVideoRepertory, PreferenceSource)}. */
  public static VideoOneContract.VideoOnePresenter proxyProvideVideoPresenterImpl(
      DownVideoOneModule instance, DownVideoRepertory downVideoRepertory, PreferenceSource preferenceSource) {
    // Skips the null check made in get(), so a null module result is returned as is.
    return instance.provideVideoPresenterImpl(downVideoRepertory, preferenceSource);
  }
}
