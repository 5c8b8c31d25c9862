/*
 * Adapts AppModule.provideApiMaterial to Dagger's Provider interface, drawing the Retrofit
 * instance from the provider it is given.
 */
package com.garmebex.android.di.app;

import com.garmebex.android.model.api.ApiMaterial;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls the module again on every get(); the component's DoubleCheck makes it a singleton.
 */
public final class AppModule_ProvideApiMaterialFactory implements Factory<ApiMaterial> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideApiMaterialFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiMaterial get() {
    // retrofitProvider.get() runs before the module call, so the first ApiMaterial may also build
    // the shared client; a null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideApiMaterial(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiMaterial> create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideApiMaterialFactory(module, retrofitProvider);
  }

  /** Proxies {@link AppModule#provideApiMaterial(Retrofit)}. */
  public static ApiMaterial proxyProvideApiMaterial(AppModule instance, Retrofit retrofit) {
    // Calls the module directly, skipping the null check and any provider, with the Retrofit the
    // caller passes.
    return instance.provideApiMaterial(retrofit);
  }
}
