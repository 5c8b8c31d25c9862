/*
 * Supplies a PictureClassifyPresenter by taking a DownPictureRepertory and a PreferenceSource from
 * the stored providers. It passes both to the module's providePictureClassifyPresenterImpl and
 * refuses a null result. The repository comes through a Provider, so the presenter gets whatever
 * instance that provider returns when get() runs. If it is a caching provider, every presenter
 * built here sees the same repository.
 */
package com.garmebex.android.di.picture;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.picture.DownPictureRepertory;
import com.garmebex.android.persenter.PictureClassifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class DownClassifyPictureModule_ProvidePictureClassifyPresenterImplFactory implements Factory<PictureClassifyContract.PictureClassifyPresenter> {
  private final DownClassifyPictureModule module;

  /**
   * Asked before the preference provider, since Java evaluates arguments left to right; if it
   * throws, preferenceSourceProvider is never called.
   */
  private final Provider<DownPictureRepertory> downPictureRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  /**
   * Stores its arguments unchecked; a null provider fails only when get() uses it.
   */
  public DownClassifyPictureModule_ProvidePictureClassifyPresenterImplFactory(
      DownClassifyPictureModule module,
      Provider<DownPictureRepertory> downPictureRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.downPictureRepertoryProvider = downPictureRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public PictureClassifyContract.PictureClassifyPresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providePictureClassifyPresenterImpl(downPictureRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Example: two get() calls on one plain factory build two presenters, and only a caching wrapper
   * around it would make the second call return the first.
   */
  public static Factory<PictureClassifyContract.PictureClassifyPresenter> create(
      DownClassifyPictureModule module,
      Provider<DownPictureRepertory> downPictureRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new DownClassifyPictureModule_ProvidePictureClassifyPresenterImplFactory(module, downPictureRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link DownClassifyPictureModule#providePictureClassifyPresenterImpl(DownPictureRepertory, PreferenceSource)}. */
  public static PictureClassifyContract.PictureClassifyPresenter proxyProvidePictureClassifyPresenterImpl(
      DownClassifyPictureModule instance, DownPictureRepertory downPictureRepertory, PreferenceSource preferenceSource) {
    // This skips both providers and the null check, so the module's return value, null included,
    // goes back as is.
    return instance.providePictureClassifyPresenterImpl(downPictureRepertory, preferenceSource);
  }
}
