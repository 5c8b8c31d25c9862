/*
 * Adapts ChoosePictureModule's presenter method to Dagger's Factory: create() pairs the module
 * with a PreferenceSource provider, and each get() pulls a PreferenceSource, calls the module with
 * it and checks the presenter for null.
 */
package com.garmebex.android.di.choose;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.ChoosePictureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoosePictureModule_ProvideChoosePicturePresenterImplFactory implements Factory<ChoosePictureContract.ChoosePicturePresenter> {
  private final ChoosePictureModule module;

  /**
   * Consulted on every get(); this class stores no PreferenceSource of its own.
   */
  private final Provider<PreferenceSource> preferenceSourceProvider;

  public ChoosePictureModule_ProvideChoosePicturePresenterImplFactory(
      ChoosePictureModule module,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public ChoosePictureContract.ChoosePicturePresenter get() {
    // The PreferenceSource is fetched before the module method runs, so a failure there stops the
    // call before any presenter is built.
    return Preconditions.checkNotNull(
        module.provideChoosePicturePresenterImpl(preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChoosePictureContract.ChoosePicturePresenter> create(
      ChoosePictureModule module,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new ChoosePictureModule_ProvideChoosePicturePresenterImplFactory(module, preferenceSourceProvider);
  }

  /** Proxies {@link ChoosePictureModule#provideChoosePicturePresenterImpl(PreferenceSource)}. */
  public static ChoosePictureContract.ChoosePicturePresenter proxyProvideChoosePicturePresenterImpl(
      ChoosePictureModule instance, PreferenceSource preferenceSource) {
    // Bypasses the provider and the null check, taking the PreferenceSource from the caller.
    return instance.provideChoosePicturePresenterImpl(preferenceSource);
  }
}
