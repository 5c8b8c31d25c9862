/*
 * Makes DownPictureModule's repository method usable as a Factory for DownPictureRepertory. get()
 * reads ApiMaterial, ApiSource and PreferenceSource from its providers and calls
 * provideDownPictureRepertoryImpl. It then throws if the module returns null. The static proxy
 * calls the same method directly with ready values and skips both the providers and the check.
 */
package com.garmebex.android.di.picture;

import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.picture.DownPictureRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new repository on every get(); the component wraps it in DoubleCheck, so one
 * repository is shared by everything this component builds.
 */
public final class DownPictureModule_ProvideDownPictureRepertoryImplFactory implements Factory<DownPictureRepertory> {
  /**
   * The module is held for the factory's lifetime, so every repository built here comes from the
   * same module instance.
   */
  private final DownPictureModule module;

  /**
   * Providers are queried per get() in the order ApiMaterial, ApiSource, PreferenceSource,
   * matching the module method's parameters.
   */
  private final Provider<ApiMaterial> apiMaterialProvider;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  /**
   * Nothing is checked on construction; a null provider surfaces as an exception only when get()
   * runs.
   */
  public DownPictureModule_ProvideDownPictureRepertoryImplFactory(
      DownPictureModule module,
      Provider<ApiMaterial> apiMaterialProvider,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiMaterialProvider = apiMaterialProvider;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public DownPictureRepertory get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideDownPictureRepertoryImpl(apiMaterialProvider.get(), apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a fresh factory per call, with no caching of its own.
   */
  public static Factory<DownPictureRepertory> create(
      DownPictureModule module,
      Provider<ApiMaterial> apiMaterialProvider,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new DownPictureModule_ProvideDownPictureRepertoryImplFactory(module, apiMaterialProvider, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link DownPictureModule#provideDownPictureRepertoryImpl(ApiMaterial, ApiSource, PreferenceSource)}. */
  public static DownPictureRepertory proxyProvideDownPictureRepertoryImpl(
      DownPictureModule instance, ApiMaterial apiMaterial, ApiSource apiSource, PreferenceSource preferenceSource) {
    // A null return from the module is passed through here, unlike in get().
    return instance.provideDownPictureRepertoryImpl(apiMaterial, apiSource, preferenceSource);
  }
}
