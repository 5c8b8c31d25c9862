/*
 * Adapts RegisterModule.provideRegisterRepertoryImpl to Dagger's Factory so the component can
 * defer the call and cache its result. get resolves an ApiSource and a PreferenceSource from its
 * providers, passes both to the module, and rejects a null result. create is the entry the
 * component uses; the static proxy calls the module with values already in hand.
 */
package com.garmebex.android.di.register;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.register.RegisterRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new repository on every get(); the component wraps it in DoubleCheck, so one
 * repository is shared by everything this component builds.
 */
public final class RegisterModule_ProvideRegisterRepertoryImplFactory implements Factory<RegisterRepertory> {
  private final RegisterModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public RegisterModule_ProvideRegisterRepertoryImplFactory(
      RegisterModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public RegisterRepertory get() {
    // Both providers are resolved on every call, before the module method runs; a null repository
    // throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRegisterRepertoryImpl(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores providers rather than values, so nothing upstream is touched until get runs.
   */
  public static Factory<RegisterRepertory> create(
      RegisterModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new RegisterModule_ProvideRegisterRepertoryImplFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link RegisterModule#provideRegisterRepertoryImpl(ApiSource, PreferenceSource)}. */
  public static RegisterRepertory proxyProvideRegisterRepertoryImpl(
      RegisterModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Unlike get, this path applies no null check to the module's result.
    return instance.provideRegisterRepertoryImpl(apiSource, preferenceSource);
  }
}
