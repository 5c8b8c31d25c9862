/*
 * Bridges DownVideoOneModule's repository provides method to Dagger's Provider type. Each get()
 * takes one value from each of three providers (material API, source API and preferences) and
 * passes them to the module. create wraps the constructor, and the static proxy calls the module
 * method with arguments the caller already holds.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.DownVideoRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new repository on every get(); the component wraps it in DoubleCheck, so one
 * repository is shared by everything this component builds.
 */
public final class DownVideoOneModule_ProvideDownVideoRepertoryImplFactory implements Factory<DownVideoRepertory> {
  /**
   * Only its repository method is called here, so the view stored in the module plays no part in
   * what this factory returns.
   */
  private final DownVideoOneModule module;

  private final Provider<ApiMaterial> apiMaterialProvider;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public DownVideoOneModule_ProvideDownVideoRepertoryImplFactory(
      DownVideoOneModule module,
      Provider<ApiMaterial> apiMaterialProvider,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiMaterialProvider = apiMaterialProvider;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * Provider calls run left to right before the module is reached, so an exception from any of
   * them leaves the module uncalled and propagates out of get().
   */
  @Override
  public DownVideoRepertory get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideDownVideoRepertoryImpl(apiMaterialProvider.get(), apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownVideoRepertory> create(
      DownVideoOneModule module,
      Provider<ApiMaterial> apiMaterialProvider,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new DownVideoOneModule_ProvideDownVideoRepertoryImplFactory(module, apiMaterialProvider, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link DownVideoOneModule#provideDownVideoRepertoryImpl(ApiMaterial, ApiSource, PreferenceSource)}. */
  public static DownVideoRepertory proxyProvideDownVideoRepertoryImpl(
      DownVideoOneModule instance, ApiMaterial apiMaterial, ApiSource apiSource, PreferenceSource preferenceSource) {
    // A null from the module is returned unchanged here, since only get() applies the null check.
    return instance.provideDownVideoRepertoryImpl(apiMaterial, apiSource, preferenceSource);
  }
}
