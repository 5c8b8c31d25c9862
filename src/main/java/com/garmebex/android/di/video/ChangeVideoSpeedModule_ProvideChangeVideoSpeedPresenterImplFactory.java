/*
 * Turns ChangeVideoSpeedModule into a Factory so the component can obtain speed presenters through
 * a Provider. get() calls the module and rejects null, while the static proxy invokes the module
 * method directly and skips that check.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.persenter.ChangeVideoSpeedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeVideoSpeedModule_ProvideChangeVideoSpeedPresenterImplFactory implements Factory<ChangeVideoSpeedContract.ChangeVideoSpeedPresenter> {
  private final ChangeVideoSpeedModule module;

  public ChangeVideoSpeedModule_ProvideChangeVideoSpeedPresenterImplFactory(
      ChangeVideoSpeedModule module) {
    this.module = module;
  }

  @Override
  public ChangeVideoSpeedContract.ChangeVideoSpeedPresenter get() {
    // A null from the module raises NullPointerException carrying this message, because the
    // provider method is not annotated @Nullable.
    return Preconditions.checkNotNull(
        module.provideChangeVideoSpeedPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call wraps the module in a new factory; caching is added only by the component.
   */
  public static Factory<ChangeVideoSpeedContract.ChangeVideoSpeedPresenter> create(
      ChangeVideoSpeedModule module) {
    return new ChangeVideoSpeedModule_ProvideChangeVideoSpeedPresenterImplFactory(module);
  }

  /**
   * Proxies {@link ChangeVideoSpeedModule#provideChangeVideoSpeedPresenterImpl()}.
   */
  public static ChangeVideoSpeedContract.ChangeVideoSpeedPresenter proxyProvideChangeVideoSpeedPresenterImpl(
      ChangeVideoSpeedModule instance) {
    return instance.provideChangeVideoSpeedPresenterImpl();
  }
}
