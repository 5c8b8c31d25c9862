/*
 * Bridges SetModule's presenter provides method to Dagger's Provider type. get() pulls a
 * repository and a preference source from the providers given at construction and hands them to
 * the module. create builds the factory, and the static proxy calls the module method directly
 * with arguments the caller already has.
 */
package com.garmebex.android.di.set;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.set.SetRepertory;
import com.garmebex.android.persenter.SetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class SetModule_ProvideSetPresenterImplFactory implements Factory<SetContract.SetPresenter> {
  private final SetModule module;

  private final Provider<SetRepertory> setRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public SetModule_ProvideSetPresenterImplFactory(
      SetModule module,
      Provider<SetRepertory> setRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.setRepertoryProvider = setRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * Arguments are evaluated left to right, so the repository provider runs before the preference
   * provider; if either throws, the module is not called.
   */
  @Override
  public SetContract.SetPresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideSetPresenterImpl(setRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetContract.SetPresenter> create(
      SetModule module,
      Provider<SetRepertory> setRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new SetModule_ProvideSetPresenterImplFactory(module, setRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link SetModule#provideSetPresenterImpl(SetRepertory, PreferenceSource)}. */
  public static SetContract.SetPresenter proxyProvideSetPresenterImpl(
      SetModule instance, SetRepertory setRepertory, PreferenceSource preferenceSource) {
    // No null check is made here, so unlike in get(), a null from the module reaches the caller.
    return instance.provideSetPresenterImpl(setRepertory, preferenceSource);
  }
}
