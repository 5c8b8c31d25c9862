/*
 * Builds the register presenter by reading a RegisterRepertory and a PreferenceSource from the
 * stored providers. It passes both to provideRegisterPresenterImpl and rejects null. In
 * DaggerRegisterComponent the repository provider it receives is the caching one, so each
 * presenter from one component shares one repository.
 */
package com.garmebex.android.di.register;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.register.RegisterRepertory;
import com.garmebex.android.persenter.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class RegisterModule_ProvideRegisterPresenterImplFactory implements Factory<RegisterContract.RegisterPresenter> {
  private final RegisterModule module;

  /**
   * Read on every get(); in DaggerRegisterComponent this is the wrapped provider, so repeated
   * reads return the same repository.
   */
  private final Provider<RegisterRepertory> registerRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  /**
   * Stores its inputs without checks; a null provider fails only at get().
   */
  public RegisterModule_ProvideRegisterPresenterImplFactory(
      RegisterModule module,
      Provider<RegisterRepertory> registerRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.registerRepertoryProvider = registerRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public RegisterContract.RegisterPresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideRegisterPresenterImpl(registerRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Example: DaggerRegisterComponent wraps the result in DoubleCheck, so its second get() returns
   * the presenter from the first instead of calling the module again.
   */
  public static Factory<RegisterContract.RegisterPresenter> create(
      RegisterModule module,
      Provider<RegisterRepertory> registerRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new RegisterModule_ProvideRegisterPresenterImplFactory(module, registerRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link RegisterModule#provideRegisterPresenterImpl(RegisterRepertory, PreferenceSource)}. */
  public static RegisterContract.RegisterPresenter proxyProvideRegisterPresenterImpl(
      RegisterModule instance, RegisterRepertory registerRepertory, PreferenceSource preferenceSource) {
    // This skips the providers and the null check, so the module's value, null included, is
    // returned as is.
    return instance.provideRegisterPresenterImpl(registerRepertory, preferenceSource);
  }
}
