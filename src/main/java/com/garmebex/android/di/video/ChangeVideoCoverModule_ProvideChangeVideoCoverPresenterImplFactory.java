/*
 * Exposes ChangeVideoCoverModule as a Factory so the component can draw cover presenters through a
 * Provider. get() forwards to the module and refuses null, while the static proxy calls the module
 * with no null check.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.persenter.ChangeVideoCoverContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeVideoCoverModule_ProvideChangeVideoCoverPresenterImplFactory implements Factory<ChangeVideoCoverContract.ChangeVideoCoverPresenter> {
  private final ChangeVideoCoverModule module;

  public ChangeVideoCoverModule_ProvideChangeVideoCoverPresenterImplFactory(ChangeVideoCoverModule module) {
    this.module = module;
  }

  @Override
  public ChangeVideoCoverContract.ChangeVideoCoverPresenter get() {
    // If the module method returns null, this throws NullPointerException with the given message,
    // since the provider method is not declared @Nullable.
    return Preconditions.checkNotNull(
        module.provideChangeVideoCoverPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory tied to the module on every call, with no caching of its own.
   */
  public static Factory<ChangeVideoCoverContract.ChangeVideoCoverPresenter> create(
      ChangeVideoCoverModule module) {
    return new ChangeVideoCoverModule_ProvideChangeVideoCoverPresenterImplFactory(module);
  }

  /** Proxies {@link ChangeVideoCoverModule#provideChangeVideoCoverPresenterImpl()}. */
  public static ChangeVideoCoverContract.ChangeVideoCoverPresenter proxyProvideChangeVideoCoverPresenterImpl(
      ChangeVideoCoverModule instance) {
    return instance.provideChangeVideoCoverPresenterImpl();
  }
}
