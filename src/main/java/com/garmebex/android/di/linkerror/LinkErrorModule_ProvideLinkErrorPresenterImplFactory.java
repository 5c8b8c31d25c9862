/*
 * Adapts LinkErrorModule's presenter provides method to a Provider. It stores the module and two
 * upstream providers, and each get() resolves the repository and the preference source, asks the
 * module for a presenter and rejects null. The static create builds the factory for a component,
 * and the proxy calls the module directly when the caller already holds both values.
 */
package com.garmebex.android.di.linkerror;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.linkerror.LinkErrorRepertory;
import com.garmebex.android.persenter.LinkErrorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class LinkErrorModule_ProvideLinkErrorPresenterImplFactory implements Factory<LinkErrorContract.LinkErrorPresenter> {
  /**
   * Holds the module instance, which carries the view every presenter is built around.
   */
  private final LinkErrorModule module;

  private final Provider<LinkErrorRepertory> linkErrorRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public LinkErrorModule_ProvideLinkErrorPresenterImplFactory(
      LinkErrorModule module,
      Provider<LinkErrorRepertory> linkErrorRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.linkErrorRepertoryProvider = linkErrorRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * Arguments are evaluated left to right, so the repository provider is asked before the
   * preference source provider on each call.
   */
  @Override
  public LinkErrorContract.LinkErrorPresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideLinkErrorPresenterImpl(linkErrorRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinkErrorContract.LinkErrorPresenter> create(
      LinkErrorModule module,
      Provider<LinkErrorRepertory> linkErrorRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new LinkErrorModule_ProvideLinkErrorPresenterImplFactory(module, linkErrorRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link LinkErrorModule#provideLinkErrorPresenterImpl(LinkErrorRepertory, PreferenceSource)}. */
  public static LinkErrorContract.LinkErrorPresenter proxyProvideLinkErrorPresenterImpl(
      LinkErrorModule instance, LinkErrorRepertory linkErrorRepertory, PreferenceSource preferenceSource) {
    // Unlike get(), no null check is made here, so a null from the module is returned as is.
    return instance.provideLinkErrorPresenterImpl(linkErrorRepertory, preferenceSource);
  }
}
