/*
 * Adapts AddVideoWaterMarkModule to a Factory so the component can request presenters through a
 * Provider. get() delegates to the module and rejects a null result, while the static proxy calls
 * the module directly without that check.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.persenter.AddVideoWaterMarkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddVideoWaterMarkModule_ProvideAddVideoWaterMarkPresenterImplFactory implements Factory<AddVideoWaterMarkContract.AddVideoWaterMarkPresenter> {
  private final AddVideoWaterMarkModule module;

  public AddVideoWaterMarkModule_ProvideAddVideoWaterMarkPresenterImplFactory(AddVideoWaterMarkModule module) {
    this.module = module;
  }

  @Override
  public AddVideoWaterMarkContract.AddVideoWaterMarkPresenter get() {
    // A null return from the module throws NullPointerException with this message, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideAddVideoWaterMarkPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new, uncached factory bound to the given module on every call.
   */
  public static Factory<AddVideoWaterMarkContract.AddVideoWaterMarkPresenter> create(AddVideoWaterMarkModule module) {
    return new AddVideoWaterMarkModule_ProvideAddVideoWaterMarkPresenterImplFactory(module);
  }

  /** Proxies {@link AddVideoWaterMarkModule#provideAddVideoWaterMarkPresenterImpl()}. */
  public static AddVideoWaterMarkContract.AddVideoWaterMarkPresenter proxyProvideAddVideoWaterMarkPresenterImpl(AddVideoWaterMarkModule instance) {
    return instance.provideAddVideoWaterMarkPresenterImpl();
  }
}
