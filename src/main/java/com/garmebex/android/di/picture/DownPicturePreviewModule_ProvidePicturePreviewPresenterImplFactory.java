/*
 * Supplies the preview presenter. It takes a DownPictureRepertory and a PreferenceSource from the
 * stored providers and calls providePicturePreviewPresenterImpl. It refuses a null result. The
 * module supplies the view, so each presenter from this factory is tied to the view the module was
 * built around.
 */
package com.garmebex.android.di.picture;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.picture.DownPictureRepertory;
import com.garmebex.android.persenter.PicturePreviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class DownPicturePreviewModule_ProvidePicturePreviewPresenterImplFactory implements Factory<PicturePreviewContract.PicturePreviewPresenter> {
  private final DownPicturePreviewModule module;

  /**
   * Read on every get(), so the presenter gets whichever repository instance this provider hands
   * out at that moment.
   */
  private final Provider<DownPictureRepertory> downPictureRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  /**
   * Arguments are kept unchecked; a null provider throws only at the first get().
   */
  public DownPicturePreviewModule_ProvidePicturePreviewPresenterImplFactory(
      DownPicturePreviewModule module,
      Provider<DownPictureRepertory> downPictureRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.downPictureRepertoryProvider = downPictureRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public PicturePreviewContract.PicturePreviewPresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providePicturePreviewPresenterImpl(downPictureRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Example: two get() calls on a bare factory yield two presenters sharing one view, and only a
   * caching wrapper makes the second call return the first presenter.
   */
  public static Factory<PicturePreviewContract.PicturePreviewPresenter> create(
      DownPicturePreviewModule module,
      Provider<DownPictureRepertory> downPictureRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new DownPicturePreviewModule_ProvidePicturePreviewPresenterImplFactory(module, downPictureRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link DownPicturePreviewModule#providePicturePreviewPresenterImpl(DownPictureRepertory, PreferenceSource)}. */
  public static PicturePreviewContract.PicturePreviewPresenter proxyProvidePicturePreviewPresenterImpl(
      DownPicturePreviewModule instance, DownPictureRepertory downPictureRepertory, PreferenceSource preferenceSource) {
    // Skips the providers and the null check, returning the module's result unchanged.
    return instance.providePicturePreviewPresenterImpl(downPictureRepertory, preferenceSource);
  }
}
