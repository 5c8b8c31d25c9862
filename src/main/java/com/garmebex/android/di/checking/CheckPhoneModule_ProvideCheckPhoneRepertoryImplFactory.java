/*
 * Exposes CheckPhoneModule's repository method as a Dagger Factory: the factory keeps the module
 * plus providers for ApiSource and PreferenceSource, and get() pulls one of each, passes them to
 * the module and rejects a null repository.
 */
package com.garmebex.android.di.checking;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.checking.CheckPhoneRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new repository on every get(); the component wraps it in DoubleCheck, so one
 * repository is shared by everything this component builds.
 */
public final class CheckPhoneModule_ProvideCheckPhoneRepertoryImplFactory implements Factory<CheckPhoneRepertory> {
  private final CheckPhoneModule module;

  /**
   * Both source providers are queried on each get(), ApiSource first and then PreferenceSource,
   * matching the module method's parameter order.
   */
  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public CheckPhoneModule_ProvideCheckPhoneRepertoryImplFactory(
      CheckPhoneModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public CheckPhoneRepertory get() {
    // Throws NullPointerException with this message if the module yields null, so callers never
    // receive a null repository from get().
    return Preconditions.checkNotNull(
        module.provideCheckPhoneRepertoryImpl(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by the component's initialize() for the shared repository provider.
   */
  public static Factory<CheckPhoneRepertory> create(
      CheckPhoneModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new CheckPhoneModule_ProvideCheckPhoneRepertoryImplFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link CheckPhoneModule#provideCheckPhoneRepertoryImpl(ApiSource, PreferenceSource)}. */
  public static CheckPhoneRepertory proxyProvideCheckPhoneRepertoryImpl(
      CheckPhoneModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Direct call with caller-supplied sources and no null check on the result.
    return instance.provideCheckPhoneRepertoryImpl(apiSource, preferenceSource);
  }
}
