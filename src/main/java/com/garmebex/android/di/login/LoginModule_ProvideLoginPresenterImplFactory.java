/*
 * Turns LoginModule's presenter provides method into a Provider, which DaggerLoginComponent wraps
 * in DoubleCheck. Each get() pulls the repository from its provider, which that component also
 * caches, and the preference source from AppComponent. It then has the module build a presenter
 * and throws if the module returned null.
 */
package com.garmebex.android.di.login;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.login.LoginRepertory;
import com.garmebex.android.persenter.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class LoginModule_ProvideLoginPresenterImplFactory implements Factory<LoginContract.LoginPresenter> {
  /**
   * The module supplies the view, so every presenter from this factory is bound to the view the
   * module was constructed with.
   */
  private final LoginModule module;

  private final Provider<LoginRepertory> loginRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public LoginModule_ProvideLoginPresenterImplFactory(
      LoginModule module,
      Provider<LoginRepertory> loginRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.loginRepertoryProvider = loginRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * The repository is resolved before the preference source, because Java evaluates arguments left
   * to right.
   */
  @Override
  public LoginContract.LoginPresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideLoginPresenterImpl(loginRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.LoginPresenter> create(
      LoginModule module,
      Provider<LoginRepertory> loginRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new LoginModule_ProvideLoginPresenterImplFactory(module, loginRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link LoginModule#provideLoginPresenterImpl(LoginRepertory, PreferenceSource)}. */
  public static LoginContract.LoginPresenter proxyProvideLoginPresenterImpl(
      LoginModule instance, LoginRepertory loginRepertory, PreferenceSource preferenceSource) {
    // There is no null check here, unlike get(), so a null from the module passes straight to the
    // caller.
    return instance.provideLoginPresenterImpl(loginRepertory, preferenceSource);
  }
}
