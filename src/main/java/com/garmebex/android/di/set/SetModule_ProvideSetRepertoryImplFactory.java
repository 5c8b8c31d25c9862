/*
 * Wraps SetModule.provideSetRepertoryImpl as a Dagger Factory so the component can delay and cache
 * the call. Each get pulls an ApiSource and a PreferenceSource from its providers, hands both to
 * the module, and refuses a null result. The component reaches it through create; the static proxy
 * calls the module directly with ready values.
 */
package com.garmebex.android.di.set;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.set.SetRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new repository on every get(); the component wraps it in DoubleCheck, so one
 * repository is shared by everything this component builds.
 */
public final class SetModule_ProvideSetRepertoryImplFactory implements Factory<SetRepertory> {
  private final SetModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public SetModule_ProvideSetRepertoryImplFactory(
      SetModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public SetRepertory get() {
    // Providers are resolved on each call before the module runs; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSetRepertoryImpl(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the providers themselves, so no source is fetched until get.
   */
  public static Factory<SetRepertory> create(
      SetModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new SetModule_ProvideSetRepertoryImplFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link SetModule#provideSetRepertoryImpl(ApiSource, PreferenceSource)}. */
  public static SetRepertory proxyProvideSetRepertoryImpl(
      SetModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // No null check here, unlike get.
    return instance.provideSetRepertoryImpl(apiSource, preferenceSource);
  }
}
