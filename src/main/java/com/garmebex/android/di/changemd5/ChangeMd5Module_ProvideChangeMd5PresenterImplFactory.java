/*
 * Adapts ChangeMd5Module's presenter method to Dagger's Factory interface: create() ties the
 * factory to one module, and get() asks that module for a presenter each time it is called.
 */
package com.garmebex.android.di.changemd5;

import com.garmebex.android.persenter.ChangeVideoMd5Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeMd5Module_ProvideChangeMd5PresenterImplFactory implements Factory<ChangeVideoMd5Contract.ChangeMd5Presenter> {
  private final ChangeMd5Module module;

  public ChangeMd5Module_ProvideChangeMd5PresenterImplFactory(
      ChangeMd5Module module) {
    this.module = module;
  }

  @Override
  public ChangeVideoMd5Contract.ChangeMd5Presenter get() {
    // A null presenter from the module causes a NullPointerException carrying this message rather
    // than being handed on.
    return Preconditions.checkNotNull(
        module.provideChangeMd5PresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeVideoMd5Contract.ChangeMd5Presenter> create(
      ChangeMd5Module module) {
    return new ChangeMd5Module_ProvideChangeMd5PresenterImplFactory(module);
  }

  /** Proxies {@link ChangeMd5Module#provideChangeMd5PresenterImpl()}. */
  public static ChangeVideoMd5Contract.ChangeMd5Presenter proxyProvideChangeMd5PresenterImpl(
      ChangeMd5Module instance) {
    // Calls the module straight through; no null check is applied here.
    return instance.provideChangeMd5PresenterImpl();
  }
}
