/*
 * Dagger factory that turns SetPasswordModule's provider method into a Provider of
 * SetPasswordRepertory. get() pulls an ApiSource and a PreferenceSource from the two supplied
 * providers, passes them to the module method and rejects a null result. A component builds it
 * through the static create(), while the static proxy calls the module method directly with values
 * the caller already holds.
 */
package com.garmebex.android.di.password;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.passsword.SetPasswordRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new repository on every get(); the component wraps it in DoubleCheck, so one
 * repository is shared by everything this component builds.
 */
public final class SetPasswordModule_ProvideSetPasswordRepertoryImplFactory implements Factory<SetPasswordRepertory> {
  private final SetPasswordModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public SetPasswordModule_ProvideSetPasswordRepertoryImplFactory(
      SetPasswordModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public SetPasswordRepertory get() {
    // Both providers are asked on every call, so each new repository gets whatever instances they
    // hand out at that moment; a null from the module method becomes a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSetPasswordRepertoryImpl(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetPasswordRepertory> create(
      SetPasswordModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new SetPasswordModule_ProvideSetPasswordRepertoryImplFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link SetPasswordModule#provideSetPasswordRepertoryImpl(ApiSource, PreferenceSource)}. */
  public static SetPasswordRepertory proxyProvideSetPasswordRepertoryImpl(
      SetPasswordModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Bypasses both the providers and the null check.
    return instance.provideSetPasswordRepertoryImpl(apiSource, preferenceSource);
  }
}
