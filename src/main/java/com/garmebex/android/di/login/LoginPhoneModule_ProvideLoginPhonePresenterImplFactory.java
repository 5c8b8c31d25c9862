/*
 * Bridges LoginPhoneModule's presenter provides method to a Provider used by
 * DaggerLoginPhoneComponent. Each get() asks its repository provider and preference-source
 * provider for values and hands them to the module. It throws NullPointerException with a fixed
 * message if the module returned null. Because the module reference is final, every presenter it
 * yields wraps the view that module was given.
 */
package com.garmebex.android.di.login;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.login.LoginPhoneRepertory;
import com.garmebex.android.persenter.LoginPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class LoginPhoneModule_ProvideLoginPhonePresenterImplFactory implements Factory<LoginPhoneContract.LoginPhonePresenter> {
  private final LoginPhoneModule module;

  private final Provider<LoginPhoneRepertory> loginPhoneRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public LoginPhoneModule_ProvideLoginPhonePresenterImplFactory(
      LoginPhoneModule module,
      Provider<LoginPhoneRepertory> loginPhoneRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.loginPhoneRepertoryProvider = loginPhoneRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * In DaggerLoginPhoneComponent the repository provider is a DoubleCheck wrapper, so repeated
   * calls here reuse one repository, while the preference source is fetched from AppComponent on
   * each call.
   */
  @Override
  public LoginPhoneContract.LoginPhonePresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideLoginPhonePresenterImpl(loginPhoneRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The returned factory is uncached, and the component wraps it in DoubleCheck.provider before
   * giving it to the members injector.
   */
  public static Factory<LoginPhoneContract.LoginPhonePresenter> create(
      LoginPhoneModule module,
      Provider<LoginPhoneRepertory> loginPhoneRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new LoginPhoneModule_ProvideLoginPhonePresenterImplFactory(module, loginPhoneRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link LoginPhoneModule#provideLoginPhonePresenterImpl(LoginPhoneRepertory, PreferenceSource)}. */
  public static LoginPhoneContract.LoginPhonePresenter proxyProvideLoginPhonePresenterImpl(
      LoginPhoneModule instance, LoginPhoneRepertory loginPhoneRepertory, PreferenceSource preferenceSource) {
    // Bypasses the providers and the null check, with the caller supplying both values directly.
    return instance.provideLoginPhonePresenterImpl(loginPhoneRepertory, preferenceSource);
  }
}
