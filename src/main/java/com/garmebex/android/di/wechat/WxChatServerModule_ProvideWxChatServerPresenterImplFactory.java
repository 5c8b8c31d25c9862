/*
 * Wraps WxChatServerModule's presenter method as a Provider. The three references are fixed at
 * construction, and each get() first obtains a repository, then a preference source, and hands
 * both to the module. proxyProvideWxChatServerPresenterImpl reaches the same module method
 * directly for callers that already hold the arguments.
 */
package com.garmebex.android.di.wechat;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.wechat.WxChatServerRepertory;
import com.garmebex.android.persenter.WxChatServerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class WxChatServerModule_ProvideWxChatServerPresenterImplFactory implements Factory<WxChatServerContract.WxChatServerPresenter> {
  /**
   * The module holding the view, so every presenter this factory builds shares that one view.
   */
  private final WxChatServerModule module;

  private final Provider<WxChatServerRepertory> wxChatServerRepertoryProvider;

  /**
   * Its get() runs after the repository provider's, because Java evaluates call arguments from
   * left to right.
   */
  private final Provider<PreferenceSource> preferenceSourceProvider;

  public WxChatServerModule_ProvideWxChatServerPresenterImplFactory(
      WxChatServerModule module,
      Provider<WxChatServerRepertory> wxChatServerRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.wxChatServerRepertoryProvider = wxChatServerRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public WxChatServerContract.WxChatServerPresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideWxChatServerPresenterImpl(wxChatServerRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; callers see only the Factory interface.
   */
  public static Factory<WxChatServerContract.WxChatServerPresenter> create(
      WxChatServerModule module,
      Provider<WxChatServerRepertory> wxChatServerRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new WxChatServerModule_ProvideWxChatServerPresenterImplFactory(module, wxChatServerRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link WxChatServerModule#provideWxChatServerPresenterImpl(WxChatServerRepertory, PreferenceSource)}. */
  public static WxChatServerContract.WxChatServerPresenter proxyProvideWxChatServerPresenterImpl(
      WxChatServerModule instance, WxChatServerRepertory wxChatServerRepertory, PreferenceSource preferenceSource) {
    // Unlike get(), no null check is applied to this result.
    return instance.provideWxChatServerPresenterImpl(wxChatServerRepertory, preferenceSource);
  }
}
