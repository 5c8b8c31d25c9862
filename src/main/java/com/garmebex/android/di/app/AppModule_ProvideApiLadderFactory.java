/*
 * Adapts AppModule.provideApiLadder to Dagger's Provider interface, drawing the Retrofit instance
 * from the provider it is given.
 */
package com.garmebex.android.di.app;

import com.garmebex.android.model.api.ApiLadder;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls the module again on every get(); the component's DoubleCheck makes it a singleton.
 */
public final class AppModule_ProvideApiLadderFactory implements Factory<ApiLadder> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideApiLadderFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiLadder get() {
    // retrofitProvider.get() runs first, so the first ApiLadder also builds the shared client; a
    // null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideApiLadder(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiLadder> create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideApiLadderFactory(module, retrofitProvider);
  }

  /** Proxies {@link AppModule#provideApiLadder(Retrofit)}. */
  public static ApiLadder proxyProvideApiLadder(AppModule instance, Retrofit retrofit) {
    // Calls the module directly, skipping the null check and any provider, with the Retrofit the
    // caller passes.
    return instance.provideApiLadder(retrofit);
  }
}
