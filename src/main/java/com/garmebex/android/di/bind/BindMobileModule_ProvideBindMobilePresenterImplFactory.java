/*
 * Adapts the module's presenter method to Dagger's Provider interface: each get() pulls a
 * CheckPhoneRepertory and a PreferenceSource from the stored providers, passes them to the module
 * and rejects a null result. DaggerBindMobileComponent creates it through create with the
 * builder's module, its cached repository provider and the AppComponent-backed preference
 * provider.
 */
package com.garmebex.android.di.bind;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.checking.CheckPhoneRepertory;
import com.garmebex.android.persenter.BindMobileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class BindMobileModule_ProvideBindMobilePresenterImplFactory implements Factory<BindMobileContract.BindMobilePresenter> {
  private final BindMobileModule module;

  private final Provider<CheckPhoneRepertory> checkPhoneRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  /**
   * Nothing is resolved here; the repository provider given by DaggerBindMobileComponent already
   * caches, so every presenter built by this factory gets the same repository.
   */
  public BindMobileModule_ProvideBindMobilePresenterImplFactory(
      BindMobileModule module,
      Provider<CheckPhoneRepertory> checkPhoneRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.checkPhoneRepertoryProvider = checkPhoneRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * Arguments are evaluated left to right, so the repository is obtained before the preference
   * source; a throw from either leaves the module uncalled.
   */
  @Override
  public BindMobileContract.BindMobilePresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideBindMobilePresenterImpl(checkPhoneRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindMobileContract.BindMobilePresenter> create(
      BindMobileModule module,
      Provider<CheckPhoneRepertory> checkPhoneRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new BindMobileModule_ProvideBindMobilePresenterImplFactory(module, checkPhoneRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link BindMobileModule#provideBindMobilePresenterImpl(CheckPhoneRepertory, PreferenceSource)}. */
  public static BindMobileContract.BindMobilePresenter proxyProvideBindMobilePresenterImpl(
      BindMobileModule instance, CheckPhoneRepertory checkPhoneRepertory, PreferenceSource preferenceSource) {
    // Skips the providers and get()'s null check; the caller supplies both arguments and receives
    // the module's result unchanged.
    return instance.provideBindMobilePresenterImpl(checkPhoneRepertory, preferenceSource);
  }
}
