/*
 * Supplies a SetPasswordPresenter to the graph by taking a repository and a preference source from
 * its two providers and handing them to the module's provides method each time get() runs. The
 * static create method wraps the same three collaborators into a new factory. The static proxy
 * method calls the module directly with arguments that are already built, so it skips the
 * providers.
 */
package com.garmebex.android.di.password;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.passsword.SetPasswordRepertory;
import com.garmebex.android.persenter.SetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class SetPasswordModule_ProvideSetPasswordPresenterImplFactory implements Factory<SetPasswordContract.SetPasswordPresenter> {
  /**
   * The module instance whose provideSetPasswordPresenterImpl does the actual construction.
   */
  private final SetPasswordModule module;

  /**
   * Queried once per get(), so whether presenters share a repository depends on what this provider
   * returns.
   */
  private final Provider<SetPasswordRepertory> setPasswordRepertoryProvider;

  /**
   * Also queried once per get(), after the repository provider.
   */
  private final Provider<PreferenceSource> preferenceSourceProvider;

  public SetPasswordModule_ProvideSetPasswordPresenterImplFactory(
      SetPasswordModule module,
      Provider<SetPasswordRepertory> setPasswordRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.setPasswordRepertoryProvider = setPasswordRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * Java evaluates arguments left to right, so the repository is obtained before the preference
   * source.
   */
  @Override
  public SetPasswordContract.SetPasswordPresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideSetPasswordPresenterImpl(setPasswordRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments as the constructor and returns the factory typed only as Factory.
   */
  public static Factory<SetPasswordContract.SetPasswordPresenter> create(
      SetPasswordModule module,
      Provider<SetPasswordRepertory> setPasswordRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new SetPasswordModule_ProvideSetPasswordPresenterImplFactory(module, setPasswordRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link SetPasswordModule#provideSetPasswordPresenterImpl(SetPasswordRepertory, PreferenceSource)}. */
  public static SetPasswordContract.SetPasswordPresenter proxyProvideSetPasswordPresenterImpl(
      SetPasswordModule instance, SetPasswordRepertory setPasswordRepertory, PreferenceSource preferenceSource) {
    // Unlike get(), this applies no null check to the module's result.
    return instance.provideSetPasswordPresenterImpl(setPasswordRepertory, preferenceSource);
  }
}
