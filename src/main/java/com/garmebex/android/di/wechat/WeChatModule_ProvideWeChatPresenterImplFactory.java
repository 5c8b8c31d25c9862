/*
 * Adapts WeChatModule's presenter method to a Provider: the constructor or create() stores the
 * module and two upstream providers, and get() pulls a repository and then a preference source
 * before calling the module. The static proxy method calls the same module method with arguments
 * already in hand, skipping the providers.
 */
package com.garmebex.android.di.wechat;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.wechat.WeChatRepertory;
import com.garmebex.android.persenter.WeChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class WeChatModule_ProvideWeChatPresenterImplFactory implements Factory<WeChatContract.WeChatPresenter> {
  private final WeChatModule module;

  /**
   * Pulled on each get(), so whether the presenter receives a shared or a new repository depends
   * on what this provider returns.
   */
  private final Provider<WeChatRepertory> weChatRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public WeChatModule_ProvideWeChatPresenterImplFactory(
      WeChatModule module,
      Provider<WeChatRepertory> weChatRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.weChatRepertoryProvider = weChatRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public WeChatContract.WeChatPresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideWeChatPresenterImpl(weChatRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; callers see only the Factory interface.
   */
  public static Factory<WeChatContract.WeChatPresenter> create(
      WeChatModule module,
      Provider<WeChatRepertory> weChatRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new WeChatModule_ProvideWeChatPresenterImplFactory(module, weChatRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link WeChatModule#provideWeChatPresenterImpl(WeChatRepertory, PreferenceSource)}. */
  public static WeChatContract.WeChatPresenter proxyProvideWeChatPresenterImpl(
      WeChatModule instance, WeChatRepertory weChatRepertory, PreferenceSource preferenceSource) {
    // No null check here, unlike get(), so a null from the module passes straight through to the
    // caller.
    return instance.provideWeChatPresenterImpl(weChatRepertory, preferenceSource);
  }
}
