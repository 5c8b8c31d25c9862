/*
 * Adapts the presenter provides method of WebViewModule to a Dagger Factory. get() takes a
 * MaterialRepertory and a PreferenceSource from its providers, has the module build the presenter
 * around its stored view, and rejects a null result. DaggerWebViewComponent passes create its
 * cached repository provider, so the presenter shares that component's single repository.
 */
package com.garmebex.android.di.webview;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.material.MaterialRepertory;
import com.garmebex.android.persenter.WebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class WebViewModule_ProvideWebViewPresenterImplFactory implements Factory<WebViewContract.WebViewPresenter> {
  private final WebViewModule module;

  /**
   * In DaggerWebViewComponent, the first get() on this provider builds the repository, so the
   * first presenter request also triggers all four AppComponent lookups.
   */
  private final Provider<MaterialRepertory> materialRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public WebViewModule_ProvideWebViewPresenterImplFactory(
      WebViewModule module,
      Provider<MaterialRepertory> materialRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.materialRepertoryProvider = materialRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public WebViewContract.WebViewPresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideWebViewPresenterImpl(materialRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebViewContract.WebViewPresenter> create(
      WebViewModule module,
      Provider<MaterialRepertory> materialRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new WebViewModule_ProvideWebViewPresenterImplFactory(module, materialRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link WebViewModule#provideWebViewPresenterImpl(MaterialRepertory, PreferenceSource)}. */
  public static WebViewContract.WebViewPresenter proxyProvideWebViewPresenterImpl(
      WebViewModule instance, MaterialRepertory materialRepertory, PreferenceSource preferenceSource) {
    // This result is not null-checked as it is in get(); a null instance throws
    // NullPointerException here.
    return instance.provideWebViewPresenterImpl(materialRepertory, preferenceSource);
  }
}
