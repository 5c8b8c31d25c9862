/*
 * Turns MineModule's repository method into a Factory. get() fetches an ApiSource and a
 * PreferenceSource from the providers it holds, calls the module, and rejects a null result. The
 * component obtains the factory through create, and the proxy method calls the module directly
 * with supplied arguments.
 */
package com.garmebex.android.di.mine;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.mine.MineRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new repository on every get(); the component wraps it in DoubleCheck, so one
 * repository is shared by everything this component builds.
 */
public final class MineModule_ProvideMineRepertoryImplFactory implements Factory<MineRepertory> {
  private final MineModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public MineModule_ProvideMineRepertoryImplFactory(
      MineModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public MineRepertory get() {
    // Each call fetches both dependencies again; a null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMineRepertoryImpl(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineRepertory> create(
      MineModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new MineModule_ProvideMineRepertoryImplFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link MineModule#provideMineRepertoryImpl(ApiSource, PreferenceSource)}. */
  public static MineRepertory proxyProvideMineRepertoryImpl(
      MineModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Skips the providers and the null check that get() applies.
    return instance.provideMineRepertoryImpl(apiSource, preferenceSource);
  }
}
