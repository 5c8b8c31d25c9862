/*
 * Wraps CropVideoTimeModule as a Factory so the component can request crop presenters through a
 * Provider. get() delegates to the module and rejects null, while the static proxy calls the
 * module directly without checking.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.persenter.CropVideoTimeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CropVideoTimeModule_ProvideCropVideoTimeViewPresenterImplFactory implements Factory<CropVideoTimeContract.CropVideoTimeViewPresenter> {
  private final CropVideoTimeModule module;

  public CropVideoTimeModule_ProvideCropVideoTimeViewPresenterImplFactory(
      CropVideoTimeModule module) {
    this.module = module;
  }

  @Override
  public CropVideoTimeContract.CropVideoTimeViewPresenter get() {
    // A null result throws NullPointerException with this message, since the provider method is
    // not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideCropVideoTimeViewPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory bound to the module on every call, without caching.
   */
  public static Factory<CropVideoTimeContract.CropVideoTimeViewPresenter> create(
      CropVideoTimeModule module) {
    return new CropVideoTimeModule_ProvideCropVideoTimeViewPresenterImplFactory(module);
  }

  /** Proxies {@link CropVideoTimeModule#provideCropVideoTimeViewPresenterImpl()}. */
  public static CropVideoTimeContract.CropVideoTimeViewPresenter proxyProvideCropVideoTimeViewPresenterImpl(
      CropVideoTimeModule instance) {
    return instance.provideCropVideoTimeViewPresenterImpl();
  }
}
