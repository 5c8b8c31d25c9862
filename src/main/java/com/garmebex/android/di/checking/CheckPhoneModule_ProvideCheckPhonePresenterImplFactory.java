/*
 * Adapts CheckPhoneModule's presenter method to Dagger's Provider interface. get() pulls a
 * repository and a PreferenceSource from the two stored providers, passes them to
 * provideCheckPhonePresenterImpl on the stored module and rejects a null result. The component
 * builds this class through create. The static proxy calls the module method directly with values
 * the caller already has, which skips both the providers and the null check.
 */
package com.garmebex.android.di.checking;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.checking.CheckPhoneRepertory;
import com.garmebex.android.persenter.CheckPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class CheckPhoneModule_ProvideCheckPhonePresenterImplFactory implements Factory<CheckPhoneContract.CheckPhonePresenter> {
  private final CheckPhoneModule module;

  /**
   * The component passes its DoubleCheck-wrapped repository provider here, so every get() on it
   * returns the same repository.
   */
  private final Provider<CheckPhoneRepertory> checkPhoneRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public CheckPhoneModule_ProvideCheckPhonePresenterImplFactory(
      CheckPhoneModule module,
      Provider<CheckPhoneRepertory> checkPhoneRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.checkPhoneRepertoryProvider = checkPhoneRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * Java evaluates arguments left to right, so the repository is requested before the
   * PreferenceSource, and a failure while building the repository surfaces first.
   */
  @Override
  public CheckPhoneContract.CheckPhonePresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideCheckPhonePresenterImpl(checkPhoneRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckPhoneContract.CheckPhonePresenter> create(
      CheckPhoneModule module,
      Provider<CheckPhoneRepertory> checkPhoneRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new CheckPhoneModule_ProvideCheckPhonePresenterImplFactory(module, checkPhoneRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link CheckPhoneModule#provideCheckPhonePresenterImpl(CheckPhoneRepertory, PreferenceSource)}. */
  public static CheckPhoneContract.CheckPhonePresenter proxyProvideCheckPhonePresenterImpl(
      CheckPhoneModule instance, CheckPhoneRepertory checkPhoneRepertory, PreferenceSource preferenceSource) {
    // Unlike get(), this returns whatever the module returns, including null.
    return instance.provideCheckPhonePresenterImpl(checkPhoneRepertory, preferenceSource);
  }
}
