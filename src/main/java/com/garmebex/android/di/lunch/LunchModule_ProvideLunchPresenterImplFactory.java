/*
 * Adapts LunchModule's presenter method to Dagger's Factory interface: every get() fetches a
 * PreferenceSource and asks the module for a presenter. The component's DoubleCheck wrapper is
 * what limits that to once per component, and the static proxy calls the module directly.
 */
package com.garmebex.android.di.lunch;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.LunchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LunchModule_ProvideLunchPresenterImplFactory implements Factory<LunchContract.LunchPresenter> {
  private final LunchModule module;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public LunchModule_ProvideLunchPresenterImplFactory(
      LunchModule module,
      Provider<PreferenceSource> preferenceSourceProvider) {
    // Stored unchecked; a null module or provider surfaces only as NullPointerException from
    // get().
    this.module = module;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public LunchContract.LunchPresenter get() {
    // A null presenter from the module throws NullPointerException with this message; the static
    // proxy below has no such check.
    return Preconditions.checkNotNull(
        module.provideLunchPresenterImpl(preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LunchContract.LunchPresenter> create(
      LunchModule module,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new LunchModule_ProvideLunchPresenterImplFactory(module, preferenceSourceProvider);
  }

  /** Proxies {@link LunchModule#provideLunchPresenterImpl(PreferenceSource)}. */
  public static LunchContract.LunchPresenter proxyProvideLunchPresenterImpl(
      LunchModule instance, PreferenceSource preferenceSource) {
    return instance.provideLunchPresenterImpl(preferenceSource);
  }
}
