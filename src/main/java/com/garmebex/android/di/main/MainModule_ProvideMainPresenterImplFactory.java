/*
 * Asks its two providers for a repository and a preference source, passes them to MainModule and
 * returns the presenter, rejecting a null result. Which repository arrives depends on the provider
 * handed in through create; the component hands in its cached one.
 */
package com.garmebex.android.di.main;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.main.MainRepertory;
import com.garmebex.android.persenter.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class MainModule_ProvideMainPresenterImplFactory implements Factory<MainContract.MainPresenter> {
  private final MainModule module;

  /**
   * In DaggerMainComponent this is the DoubleCheck-wrapped repository provider, so every get()
   * here receives the repository already stored for that component.
   */
  private final Provider<MainRepertory> mainRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public MainModule_ProvideMainPresenterImplFactory(
      MainModule module,
      Provider<MainRepertory> mainRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.mainRepertoryProvider = mainRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so a failing repository provider throws before the
   * preference source is requested and before the module runs.
   */
  @Override
  public MainContract.MainPresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideMainPresenterImpl(mainRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.MainPresenter> create(
      MainModule module,
      Provider<MainRepertory> mainRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    // Same effect as calling the constructor; the component uses this path when it wires the
    // graph.
    return new MainModule_ProvideMainPresenterImplFactory(module, mainRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link MainModule#provideMainPresenterImpl(MainRepertory, PreferenceSource)}. */
  public static MainContract.MainPresenter proxyProvideMainPresenterImpl(
      MainModule instance, MainRepertory mainRepertory, PreferenceSource preferenceSource) {
    // Calls the module directly, with no provider lookup and no null check, so a null from the
    // module is returned as is.
    return instance.provideMainPresenterImpl(mainRepertory, preferenceSource);
  }
}
