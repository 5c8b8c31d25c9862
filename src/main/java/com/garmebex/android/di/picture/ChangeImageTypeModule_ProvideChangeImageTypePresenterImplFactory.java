/*
 * Dagger factory that adapts ChangeImageTypeModule's presenter method to a Provider. Each get()
 * calls the module method anew and throws NullPointerException if it returns null; create() builds
 * the factory for a component, and the static proxy calls the module without the null check.
 */
package com.garmebex.android.di.picture;

import com.garmebex.android.persenter.ChangeImageTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeImageTypeModule_ProvideChangeImageTypePresenterImplFactory implements Factory<ChangeImageTypeContract.ChangeImageTypePresenter> {
  private final ChangeImageTypeModule module;

  public ChangeImageTypeModule_ProvideChangeImageTypePresenterImplFactory(
      ChangeImageTypeModule module) {
    this.module = module;
  }

  @Override
  public ChangeImageTypeContract.ChangeImageTypePresenter get() {
    // Nothing is cached here, so each call yields a fresh presenter unless the caller wraps this
    // factory.
    return Preconditions.checkNotNull(
        module.provideChangeImageTypePresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeImageTypeContract.ChangeImageTypePresenter> create(
      ChangeImageTypeModule module) {
    return new ChangeImageTypeModule_ProvideChangeImageTypePresenterImplFactory(module);
  }

  /** Proxies {@link ChangeImageTypeModule#provideChangeImageTypePresenterImpl()}. */
  public static ChangeImageTypeContract.ChangeImageTypePresenter proxyProvideChangeImageTypePresenterImpl(
      ChangeImageTypeModule instance) {
    return instance.provideChangeImageTypePresenterImpl();
  }
}
