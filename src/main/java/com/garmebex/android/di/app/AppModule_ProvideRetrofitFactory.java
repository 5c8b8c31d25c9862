package com.garmebex.android.di.app;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module again on every get(); the component's DoubleCheck makes it a singleton.
 */
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_ProvideRetrofitFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(AppModule module) {
    return new AppModule_ProvideRetrofitFactory(module);
  }

  /** Proxies {@link AppModule#provideRetrofit()}. */
  public static Retrofit proxyProvideRetrofit(AppModule instance) {
    return instance.provideRetrofit();
  }
}
