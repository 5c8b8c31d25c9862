/*
 * Gathers ApiSource, ApiMaterial, ApiLadder and PreferenceSource from four providers and passes
 * them to MainModule to build a repository, rejecting a null result. The component wraps this
 * factory in DoubleCheck, and the presenter factory reads the wrapped provider, so get() here runs
 * only until a repository has been stored.
 */
package com.garmebex.android.di.main;

import com.garmebex.android.model.api.ApiLadder;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.main.MainRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new repository on every get(); the component wraps it in DoubleCheck, so one
 * repository is shared by everything this component builds.
 */
public final class MainModule_ProvideMainRepertoryImplFactory implements Factory<MainRepertory> {
  private final MainModule module;

  /**
   * In DaggerMainComponent each of these providers asks AppComponent again on every get() and
   * throws on null.
   */
  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<ApiMaterial> apiMaterialProvider;

  private final Provider<ApiLadder> apiLadderProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public MainModule_ProvideMainRepertoryImplFactory(
      MainModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<ApiMaterial> apiMaterialProvider,
      Provider<ApiLadder> apiLadderProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.apiMaterialProvider = apiMaterialProvider;
    this.apiLadderProvider = apiLadderProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * Arguments are evaluated left to right; for example, a null ApiMaterial from AppComponent
   * throws in its provider after ApiSource was fetched and before ApiLadder or PreferenceSource
   * are requested, and the module is never called.
   */
  @Override
  public MainRepertory get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideMainRepertoryImpl(apiSourceProvider.get(), apiMaterialProvider.get(), apiLadderProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The provider parameters follow the module method's order, ApiSource before ApiMaterial, which
   * is the reverse of the Material module's factory.
   */
  public static Factory<MainRepertory> create(
      MainModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<ApiMaterial> apiMaterialProvider,
      Provider<ApiLadder> apiLadderProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new MainModule_ProvideMainRepertoryImplFactory(module, apiSourceProvider, apiMaterialProvider, apiLadderProvider, preferenceSourceProvider);
  }

  /** Proxies {@link MainModule#provideMainRepertoryImpl(ApiSource, ApiMaterial, ApiLadder, PreferenceSource)}. */
  public static MainRepertory proxyProvideMainRepertoryImpl(
      MainModule instance, ApiSource apiSource, ApiMaterial apiMaterial, ApiLadder apiLadder, PreferenceSource preferenceSource) {
    // Bypasses the providers and the null check; the caller supplies every dependency and gets the
    // module's result unchanged.
    return instance.provideMainRepertoryImpl(apiSource, apiMaterial, apiLadder, preferenceSource);
  }
}
