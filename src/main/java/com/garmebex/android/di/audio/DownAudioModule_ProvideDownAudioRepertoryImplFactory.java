/*
 * Adapts the module's repository method to Dagger's Provider interface: each get() pulls an
 * ApiMaterial, an ApiSource and a PreferenceSource from the stored providers, passes them to the
 * module and rejects a null result. create is a static shorthand for the constructor, and the
 * proxy calls the module with arguments the caller supplies.
 */
package com.garmebex.android.di.audio;

import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.audio.DownAudioRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new repository on every get(); the component wraps it in DoubleCheck, so one
 * repository is shared by everything this component builds.
 */
public final class DownAudioModule_ProvideDownAudioRepertoryImplFactory implements Factory<DownAudioRepertory> {
  private final DownAudioModule module;

  private final Provider<ApiMaterial> apiMaterialProvider;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  /**
   * Nothing is resolved here; a null provider would only surface as a NullPointerException on the
   * first get().
   */
  public DownAudioModule_ProvideDownAudioRepertoryImplFactory(
      DownAudioModule module,
      Provider<ApiMaterial> apiMaterialProvider,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiMaterialProvider = apiMaterialProvider;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * Providers are asked in argument order, ApiMaterial first and PreferenceSource last; if one
   * throws, the later ones and the module are not called.
   */
  @Override
  public DownAudioRepertory get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideDownAudioRepertoryImpl(apiMaterialProvider.get(), apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownAudioRepertory> create(
      DownAudioModule module,
      Provider<ApiMaterial> apiMaterialProvider,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new DownAudioModule_ProvideDownAudioRepertoryImplFactory(module, apiMaterialProvider, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link DownAudioModule#provideDownAudioRepertoryImpl(ApiMaterial, ApiSource, PreferenceSource)}. */
  public static DownAudioRepertory proxyProvideDownAudioRepertoryImpl(
      DownAudioModule instance, ApiMaterial apiMaterial, ApiSource apiSource, PreferenceSource preferenceSource) {
    // No null check here, unlike get(); whatever the module returns, including null, comes back
    // unchanged.
    return instance.provideDownAudioRepertoryImpl(apiMaterial, apiSource, preferenceSource);
  }
}
