/*
 * Dagger's implementation of AppComponent: the builder takes an AppModule, initialize wires one
 * cached provider per object, and each getter returns that provider's value. Nothing is built in
 * the constructor; the Retrofit client is created on the first API getter call and is then shared
 * by all three APIs.
 */
package com.garmebex.android.di.app;

import com.garmebex.android.model.api.ApiLadder;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiSource> provideApiSourceProvider;

  private Provider<ApiMaterial> provideApiMaterialProvider;

  private Provider<ApiLadder> provideApiLadderProvider;

  private Provider<PreferenceSource> providePreferenceSourceProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Every provider is wrapped in DoubleCheck, so each object is built once for the whole app.
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(builder.appModule));
    // The API factories capture provideRetrofitProvider as it is now, so these lines must stay
    // below its assignment or they would hold null and fail on first use.
    this.provideApiSourceProvider = DoubleCheck.provider(AppModule_ProvideApiSourceFactory.create(builder.appModule, provideRetrofitProvider));
    this.provideApiMaterialProvider = DoubleCheck.provider(AppModule_ProvideApiMaterialFactory.create(builder.appModule, provideRetrofitProvider));
    this.provideApiLadderProvider = DoubleCheck.provider(AppModule_ProvideApiLadderFactory.create(builder.appModule, provideRetrofitProvider));
    // Takes no Retrofit, so reading preferences never builds the HTTP client.
    this.providePreferenceSourceProvider = DoubleCheck.provider(AppModule_ProvidePreferenceSourceFactory.create(builder.appModule));
  }

  @Override
  public ApiSource getApiSource() {
    return provideApiSourceProvider.get();
  }

  @Override
  public ApiMaterial getApiMaterial() {
    return provideApiMaterialProvider.get();
  }

  @Override
  public ApiLadder getApiLadder() {
    return provideApiLadderProvider.get();
  }

  @Override
  public PreferenceSource getPreferenceSource() {
    // DoubleCheck locks only until the first value exists, so calls racing on first use still
    // receive one instance.
    return providePreferenceSourceProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming AppModule when appModule was never called.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null module throws NullPointerException here, so build() fails only when this setter was
     * skipped.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
