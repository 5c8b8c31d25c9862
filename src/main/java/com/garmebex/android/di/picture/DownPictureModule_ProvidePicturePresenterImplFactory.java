/*
 * Builds the picture presenter on request. It fetches a DownPictureRepertory and a
 * PreferenceSource from the stored providers, in that order. It calls the module's
 * providePicturePresenterImpl and rejects null. The module adds its own stored view, so every
 * presenter this factory returns is bound to the view the module was created with.
 */
package com.garmebex.android.di.picture;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.picture.DownPictureRepertory;
import com.garmebex.android.persenter.PictureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class DownPictureModule_ProvidePicturePresenterImplFactory implements Factory<PictureContract.PicturePresenter> {
  private final DownPictureModule module;

  /**
   * The repository is taken per get(), so sharing one repository across presenters depends
   * entirely on how this provider was built.
   */
  private final Provider<DownPictureRepertory> downPictureRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  /**
   * Arguments are stored as given; a null one fails later, at the first get().
   */
  public DownPictureModule_ProvidePicturePresenterImplFactory(
      DownPictureModule module,
      Provider<DownPictureRepertory> downPictureRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.downPictureRepertoryProvider = downPictureRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public PictureContract.PicturePresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providePicturePresenterImpl(downPictureRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Example: a component that wraps this factory in a caching provider gets the same presenter
   * from the second get() as from the first; unwrapped, it gets a new one.
   */
  public static Factory<PictureContract.PicturePresenter> create(
      DownPictureModule module,
      Provider<DownPictureRepertory> downPictureRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new DownPictureModule_ProvidePicturePresenterImplFactory(module, downPictureRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link DownPictureModule#providePicturePresenterImpl(DownPictureRepertory, PreferenceSource)}. */
  public static PictureContract.PicturePresenter proxyProvidePicturePresenterImpl(
      DownPictureModule instance, DownPictureRepertory downPictureRepertory, PreferenceSource preferenceSource) {
    // This bypasses the providers and the non-null check, returning the module's result unchanged.
    return instance.providePicturePresenterImpl(downPictureRepertory, preferenceSource);
  }
}
