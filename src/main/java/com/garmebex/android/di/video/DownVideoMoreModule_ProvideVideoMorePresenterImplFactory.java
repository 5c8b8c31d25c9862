/*
 * Bridges DownVideoMoreModule's presenter provides method to Dagger's Provider type. get() obtains
 * a DownVideoRepertory and a preference source from the stored providers and has the module build
 * a VideoMorePresenterImpl around its stored view. create wraps the constructor, and the static
 * proxy calls the module with arguments supplied by the caller.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.DownVideoRepertory;
import com.garmebex.android.persenter.VideoMoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class DownVideoMoreModule_ProvideVideoMorePresenterImplFactory implements Factory<VideoMoreContract.VideoMorePresenter> {
  private final DownVideoMoreModule module;

  /**
   * The presenter uses whatever this provider returns, so whether presenters share a repository
   * depends on the provider passed in, not on this class.
   */
  private final Provider<DownVideoRepertory> downVideoRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public DownVideoMoreModule_ProvideVideoMorePresenterImplFactory(
      DownVideoMoreModule module,
      Provider<DownVideoRepertory> downVideoRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.downVideoRepertoryProvider = downVideoRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * The repository provider is asked first and the preference provider second, following Java's
   * left-to-right argument evaluation.
   */
  @Override
  public VideoMoreContract.VideoMorePresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideVideoMorePresenterImpl(downVideoRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoMoreContract.VideoMorePresenter> create(
      DownVideoMoreModule module,
      Provider<DownVideoRepertory> downVideoRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new DownVideoMoreModule_ProvideVideoMorePresenterImplFactory(module, downVideoRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link DownVideoMoreModule#provideVideoMorePresenterImpl(DownVideoRepertory, PreferenceSource)}. */
  public static VideoMoreContract.VideoMorePresenter proxyProvideVideoMorePresenterImpl(
      DownVideoMoreModule instance, DownVideoRepertory downVideoRepertory, PreferenceSource preferenceSource) {
    // Returns the module's result without the null check done in get().
    return instance.provideVideoMorePresenterImpl(downVideoRepertory, preferenceSource);
  }
}
