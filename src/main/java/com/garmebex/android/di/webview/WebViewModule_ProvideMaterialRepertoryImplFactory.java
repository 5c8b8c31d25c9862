/*
 * Turns the repository provides method of WebViewModule into a Dagger Factory. get() resolves four
 * providers in the order ApiMaterial, ApiSource, ApiLadder, PreferenceSource, passes them to the
 * module and null-checks the repository it returns. DaggerWebViewComponent gives create its
 * AppComponent-backed providers and wraps the factory in DoubleCheck, so get() runs once per
 * component there. The proxy method calls the module directly with values the caller supplies.
 */
package com.garmebex.android.di.webview;

import com.garmebex.android.model.api.ApiLadder;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.material.MaterialRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new repository on every get(); the component wraps it in DoubleCheck, so one
 * repository is shared by everything this component builds.
 */
public final class WebViewModule_ProvideMaterialRepertoryImplFactory implements Factory<MaterialRepertory> {
  private final WebViewModule module;

  /**
   * The four dependency providers are stored without null checks, so a null one fails only when
   * get() first reaches it.
   */
  private final Provider<ApiMaterial> apiMaterialProvider;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<ApiLadder> apiLadderProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public WebViewModule_ProvideMaterialRepertoryImplFactory(
      WebViewModule module,
      Provider<ApiMaterial> apiMaterialProvider,
      Provider<ApiSource> apiSourceProvider,
      Provider<ApiLadder> apiLadderProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiMaterialProvider = apiMaterialProvider;
    this.apiSourceProvider = apiSourceProvider;
    this.apiLadderProvider = apiLadderProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * Arguments are evaluated from left to right before the module runs, so if the ApiSource lookup
   * throws, the ApiLadder and PreferenceSource providers are never asked.
   */
  @Override
  public MaterialRepertory get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideMaterialRepertoryImpl(apiMaterialProvider.get(), apiSourceProvider.get(), apiLadderProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaterialRepertory> create(
      WebViewModule module,
      Provider<ApiMaterial> apiMaterialProvider,
      Provider<ApiSource> apiSourceProvider,
      Provider<ApiLadder> apiLadderProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new WebViewModule_ProvideMaterialRepertoryImplFactory(module, apiMaterialProvider, apiSourceProvider, apiLadderProvider, preferenceSourceProvider);
  }

  /** Proxies {@link WebViewModule#provideMaterialRepertoryImpl(ApiMaterial, ApiSource, ApiLadder, PreferenceSource)}. */
  public static MaterialRepertory proxyProvideMaterialRepertoryImpl(
      WebViewModule instance, ApiMaterial apiMaterial, ApiSource apiSource, ApiLadder apiLadder, PreferenceSource preferenceSource) {
    // Unlike get(), this does not check the returned repository for null.
    return instance.provideMaterialRepertoryImpl(apiMaterial, apiSource, apiLadder, preferenceSource);
  }
}
