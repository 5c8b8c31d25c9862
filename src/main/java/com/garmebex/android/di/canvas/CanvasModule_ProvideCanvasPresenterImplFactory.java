/*
 * Wraps CanvasModule's presenter method as a Dagger Factory: create() binds one module, and each
 * get() calls that module again and rejects a null result.
 */
package com.garmebex.android.di.canvas;

import com.garmebex.android.persenter.CanvasContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CanvasModule_ProvideCanvasPresenterImplFactory implements Factory<CanvasContract.CanvasPresenter> {
  private final CanvasModule module;

  public CanvasModule_ProvideCanvasPresenterImplFactory(
      CanvasModule module) {
    this.module = module;
  }

  @Override
  public CanvasContract.CanvasPresenter get() {
    // Throws NullPointerException with this message if the module returns null; caching is left to
    // the component's DoubleCheck wrapper.
    return Preconditions.checkNotNull(
        module.provideCanvasPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CanvasContract.CanvasPresenter> create(
      CanvasModule module) {
    return new CanvasModule_ProvideCanvasPresenterImplFactory(module);
  }

  /** Proxies {@link CanvasModule#provideCanvasPresenterImpl()}. */
  public static CanvasContract.CanvasPresenter proxyProvideCanvasPresenterImpl(
      CanvasModule instance) {
    // Unlike get(), this hands back the module's result without a null check.
    return instance.provideCanvasPresenterImpl();
  }
}
