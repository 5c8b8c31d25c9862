/*
 * Turns WxChatServerModule's repository method into a Provider. On each get() it fetches fresh
 * sources from the two providers, hands them to the module, and refuses a null repository.
 */
package com.garmebex.android.di.wechat;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.wechat.WxChatServerRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new repository on every get(); the component wraps it in DoubleCheck, so one
 * repository is shared by everything this component builds.
 */
public final class WxChatServerModule_ProvideWxChatServerRepertoryImplFactory implements Factory<WxChatServerRepertory> {
  /**
   * Held, not copied; whichever module instance the component was built with answers every get().
   */
  private final WxChatServerModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public WxChatServerModule_ProvideWxChatServerRepertoryImplFactory(
      WxChatServerModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public WxChatServerRepertory get() {
    // The ApiSource argument is evaluated before the PreferenceSource one, then the module runs;
    // if it returns null, NullPointerException carries the message below.
    return Preconditions.checkNotNull(
        module.provideWxChatServerRepertoryImpl(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as calling the constructor; this is the entry point the component uses.
   */
  public static Factory<WxChatServerRepertory> create(
      WxChatServerModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new WxChatServerModule_ProvideWxChatServerRepertoryImplFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link WxChatServerModule#provideWxChatServerRepertoryImpl(ApiSource, PreferenceSource)}. */
  public static WxChatServerRepertory proxyProvideWxChatServerRepertoryImpl(
      WxChatServerModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Bypasses the providers and the null check, so a null from the module is passed straight
    // back.
    return instance.provideWxChatServerRepertoryImpl(apiSource, preferenceSource);
  }
}
