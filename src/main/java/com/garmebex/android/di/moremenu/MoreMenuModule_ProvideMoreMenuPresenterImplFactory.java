/*
 * Adapts MoreMenuModule's presenter method to a Factory: get() takes a PreferenceSource from its
 * provider, passes it to the module, and rejects a null presenter. create is what the component
 * calls, and the proxy method calls the module directly.
 */
package com.garmebex.android.di.moremenu;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.MoreMenuContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreMenuModule_ProvideMoreMenuPresenterImplFactory implements Factory<MoreMenuContract.MoreMenuPresenter> {
  private final MoreMenuModule module;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public MoreMenuModule_ProvideMoreMenuPresenterImplFactory(
      MoreMenuModule module,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public MoreMenuContract.MoreMenuPresenter get() {
    // The provider is asked again on each call, and the module builds a new presenter each time; a
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMoreMenuPresenterImpl(preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoreMenuContract.MoreMenuPresenter> create(
      MoreMenuModule module,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new MoreMenuModule_ProvideMoreMenuPresenterImplFactory(module, preferenceSourceProvider);
  }

  /** Proxies {@link MoreMenuModule#provideMoreMenuPresenterImpl(PreferenceSource)}. */
  public static MoreMenuContract.MoreMenuPresenter proxyProvideMoreMenuPresenterImpl(
      MoreMenuModule instance, PreferenceSource preferenceSource) {
    // Calls the module directly, without the provider lookup or the null check that get() applies.
    return instance.provideMoreMenuPresenterImpl(preferenceSource);
  }
}
