/*
 * Adapts WeChatModule's repository method to a Provider. Each get() pulls an ApiSource and a
 * PreferenceSource from its providers, passes them to the module, and rejects a null result.
 */
package com.garmebex.android.di.wechat;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.wechat.WeChatRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new repository on every get(); the component wraps it in DoubleCheck, so one
 * repository is shared by everything this component builds.
 */
public final class WeChatModule_ProvideWeChatRepertoryImplFactory implements Factory<WeChatRepertory> {
  private final WeChatModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public WeChatModule_ProvideWeChatRepertoryImplFactory(
      WeChatModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public WeChatRepertory get() {
    // Java evaluates arguments left to right, so ApiSource is fetched before PreferenceSource, and
    // both before the module method runs; a null return throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideWeChatRepertoryImpl(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor; the component calls this form.
   */
  public static Factory<WeChatRepertory> create(
      WeChatModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new WeChatModule_ProvideWeChatRepertoryImplFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link WeChatModule#provideWeChatRepertoryImpl(ApiSource, PreferenceSource)}. */
  public static WeChatRepertory proxyProvideWeChatRepertoryImpl(
      WeChatModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Calls the module directly with sources the caller supplies, skipping both providers and the
    // null check.
    return instance.provideWeChatRepertoryImpl(apiSource, preferenceSource);
  }
}
