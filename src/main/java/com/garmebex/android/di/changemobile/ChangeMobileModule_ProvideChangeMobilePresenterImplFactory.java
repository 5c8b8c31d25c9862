/*
 * Turns ChangeMobileModule's presenter method into a Dagger Factory: it holds the module and a
 * PreferenceSource provider, and each get() fetches a PreferenceSource from that provider, passes
 * it to the module and rejects a null presenter. create() is the entry the component uses to build
 * it.
 */
package com.garmebex.android.di.changemobile;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.ChaneMobileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeMobileModule_ProvideChangeMobilePresenterImplFactory implements Factory<ChaneMobileContract.ChangeMobilePresenter> {
  private final ChangeMobileModule module;

  /**
   * Queried on every get(), so the PreferenceSource is looked up again each time a presenter is
   * made.
   */
  private final Provider<PreferenceSource> preferenceSourceProvider;

  public ChangeMobileModule_ProvideChangeMobilePresenterImplFactory(
      ChangeMobileModule module,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public ChaneMobileContract.ChangeMobilePresenter get() {
    return Preconditions.checkNotNull(
        module.provideChangeMobilePresenterImpl(preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChaneMobileContract.ChangeMobilePresenter> create(
      ChangeMobileModule module,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new ChangeMobileModule_ProvideChangeMobilePresenterImplFactory(module, preferenceSourceProvider);
  }

  /** Proxies {@link ChangeMobileModule#provideChangeMobilePresenterImpl(PreferenceSource)}. */
  public static ChaneMobileContract.ChangeMobilePresenter proxyProvideChangeMobilePresenterImpl(
      ChangeMobileModule instance, PreferenceSource preferenceSource) {
    // Here the caller supplies the PreferenceSource directly and the result is returned without a
    // null check.
    return instance.provideChangeMobilePresenterImpl(preferenceSource);
  }
}
