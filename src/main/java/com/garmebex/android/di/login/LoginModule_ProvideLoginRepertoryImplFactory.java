/*
 * Adapts LoginModule's repository method to Dagger's Factory interface. get() pulls an ApiSource
 * and a PreferenceSource from the stored providers, passes them to the module, and rejects a null
 * result. create is the form the component calls, and the static proxy calls the module directly
 * with values already in hand.
 */
package com.garmebex.android.di.login;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.login.LoginRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new repository on every get(); the component wraps it in DoubleCheck, so one
 * repository is shared by everything this component builds.
 */
public final class LoginModule_ProvideLoginRepertoryImplFactory implements Factory<LoginRepertory> {
  private final LoginModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public LoginModule_ProvideLoginRepertoryImplFactory(
      LoginModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    // Stored without null checks; a null module or provider shows up only as a
    // NullPointerException on the first get().
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public LoginRepertory get() {
    // Java evaluates arguments left to right, so ApiSource is fetched before PreferenceSource; a
    // null repository throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginRepertoryImpl(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginRepertory> create(
      LoginModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new LoginModule_ProvideLoginRepertoryImplFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link LoginModule#provideLoginRepertoryImpl(ApiSource, PreferenceSource)}. */
  public static LoginRepertory proxyProvideLoginRepertoryImpl(
      LoginModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Bypasses the providers and the null check, so a null from the module is returned as is.
    return instance.provideLoginRepertoryImpl(apiSource, preferenceSource);
  }
}
