/*
 * Provider that asks AddImageWaterMarkModule for a presenter on each get call. create builds one
 * for a given module, and the static proxy calls the provider method on a module directly, without
 * the null check that get applies.
 */
package com.garmebex.android.model.repertory.picture;

import com.garmebex.android.persenter.AddImageWaterMarkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddImageWaterMarkModule_ProvideAddImageWaterMarkPresenterImplFactory
    implements Factory<AddImageWaterMarkContract.AddImageWaterMarkPresenter> {
  /**
   * This is where the presenter comes from; each get goes back to it, and caching is left to the
   * wrapper the component puts around this factory.
   */
  private final AddImageWaterMarkModule module;

  public AddImageWaterMarkModule_ProvideAddImageWaterMarkPresenterImplFactory(
      AddImageWaterMarkModule module) {
    this.module = module;
  }

  @Override
  public AddImageWaterMarkContract.AddImageWaterMarkPresenter get() {
    // A null presenter from the module fails here with a NullPointerException carrying the message
    // below, because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideAddImageWaterMarkPresenterImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddImageWaterMarkContract.AddImageWaterMarkPresenter> create(
      AddImageWaterMarkModule module) {
    return new AddImageWaterMarkModule_ProvideAddImageWaterMarkPresenterImplFactory(module);
  }

  /** Proxies {@link AddImageWaterMarkModule#provideAddImageWaterMarkPresenterImpl()}. */
  public static AddImageWaterMarkContract.AddImageWaterMarkPresenter
      proxyProvideAddImageWaterMarkPresenterImpl(AddImageWaterMarkModule instance) {
    return instance.provideAddImageWaterMarkPresenterImpl();
  }
}
