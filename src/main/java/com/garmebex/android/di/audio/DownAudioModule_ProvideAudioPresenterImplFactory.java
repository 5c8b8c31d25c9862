/*
 * Adapts the module's presenter method to Dagger's Provider interface: each get() pulls a
 * repository and a preference source from the stored providers, passes them to the module and
 * rejects a null result. create is a static shorthand for the constructor, and the proxy calls the
 * module with arguments the caller supplies.
 */
package com.garmebex.android.di.audio;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.audio.DownAudioRepertory;
import com.garmebex.android.persenter.AudioContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class DownAudioModule_ProvideAudioPresenterImplFactory implements Factory<AudioContract.AudioPresenter> {
  private final DownAudioModule module;

  private final Provider<DownAudioRepertory> downAudioRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  /**
   * Providers are only stored; nothing is resolved until get(), so building this factory builds no
   * repository.
   */
  public DownAudioModule_ProvideAudioPresenterImplFactory(
      DownAudioModule module,
      Provider<DownAudioRepertory> downAudioRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.downAudioRepertoryProvider = downAudioRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * The repository provider is asked before the preference-source provider, since Java evaluates
   * arguments left to right; an exception from either leaves the module uncalled.
   */
  @Override
  public AudioContract.AudioPresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideAudioPresenterImpl(downAudioRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AudioContract.AudioPresenter> create(
      DownAudioModule module,
      Provider<DownAudioRepertory> downAudioRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new DownAudioModule_ProvideAudioPresenterImplFactory(module, downAudioRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link DownAudioModule#provideAudioPresenterImpl(DownAudioRepertory, PreferenceSource)}. */
  public static AudioContract.AudioPresenter proxyProvideAudioPresenterImpl(
      DownAudioModule instance, DownAudioRepertory downAudioRepertory, PreferenceSource preferenceSource) {
    // Unlike get(), no null check is applied; the module's return value is passed back as is.
    return instance.provideAudioPresenterImpl(downAudioRepertory, preferenceSource);
  }
}
