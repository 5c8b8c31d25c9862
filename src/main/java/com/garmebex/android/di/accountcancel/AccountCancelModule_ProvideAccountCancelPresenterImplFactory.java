/*
 * Connects the component to AccountCancelModule. Each get() takes a preference source from its
 * provider and asks the module for a new presenter. The component wraps this factory in
 * DoubleCheck, so only the first presenter is kept.
 */
package com.garmebex.android.di.accountcancel;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.AccountCancelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountCancelModule_ProvideAccountCancelPresenterImplFactory implements Factory<AccountCancelContract.AccountCancelPresenter> {
  private final AccountCancelModule module;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public AccountCancelModule_ProvideAccountCancelPresenterImplFactory(
      AccountCancelModule module,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public AccountCancelContract.AccountCancelPresenter get() {
    // A null from the module becomes a NullPointerException with this message, so a null presenter
    // is never injected.
    return Preconditions.checkNotNull(
        module.provideAccountCancelPresenterImpl(preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountCancelContract.AccountCancelPresenter> create(
      AccountCancelModule module,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new AccountCancelModule_ProvideAccountCancelPresenterImplFactory(module, preferenceSourceProvider);
  }

  /** Proxies {@link AccountCancelModule#provideAccountCancelPresenterImpl(PreferenceSource)}. */
  public static AccountCancelContract.AccountCancelPresenter proxyProvideAccountCancelPresenterImpl(
      AccountCancelModule instance, PreferenceSource preferenceSource) {
    // Calls the module directly with a preference source the caller already has, skipping the
    // provider and the null check.
    return instance.provideAccountCancelPresenterImpl(preferenceSource);
  }
}
