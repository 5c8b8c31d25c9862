/*
 * Adapts LoginPhoneModule's repository method to Dagger's Factory interface. Each get() draws one
 * ApiSource and one PreferenceSource from the stored providers, hands them to the module, and
 * refuses a null result. The component builds it through create, while the static proxy reaches
 * the module directly with values the caller already holds.
 */
package com.garmebex.android.di.login;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.login.LoginPhoneRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new repository on every get(); the component wraps it in DoubleCheck, so one
 * repository is shared by everything this component builds.
 */
public final class LoginPhoneModule_ProvideLoginPhoneRepertoryImplFactory implements Factory<LoginPhoneRepertory> {
  private final LoginPhoneModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public LoginPhoneModule_ProvideLoginPhoneRepertoryImplFactory(
      LoginPhoneModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    // Kept as given with no null checks; a null module or provider only fails, with
    // NullPointerException, when get() is first called.
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public LoginPhoneRepertory get() {
    // Arguments are evaluated left to right, so ApiSource is requested before PreferenceSource; a
    // null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginPhoneRepertoryImpl(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPhoneRepertory> create(
      LoginPhoneModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new LoginPhoneModule_ProvideLoginPhoneRepertoryImplFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link LoginPhoneModule#provideLoginPhoneRepertoryImpl(ApiSource, PreferenceSource)}. */
  public static LoginPhoneRepertory proxyProvideLoginPhoneRepertoryImpl(
      LoginPhoneModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Calls the module with no provider lookup and no null check, so a null repository passes
    // straight back to the caller.
    return instance.provideLoginPhoneRepertoryImpl(apiSource, preferenceSource);
  }
}
