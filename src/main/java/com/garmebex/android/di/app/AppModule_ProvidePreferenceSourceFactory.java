/*
 * Adapts AppModule.providePreferenceSource to Dagger's Provider interface; it needs only the
 * module, not Retrofit.
 */
package com.garmebex.android.di.app;

import com.garmebex.android.model.preference.PreferenceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module again on every get(); the component's DoubleCheck makes it a singleton.
 */
public final class AppModule_ProvidePreferenceSourceFactory implements Factory<PreferenceSource> {
  private final AppModule module;

  public AppModule_ProvidePreferenceSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferenceSource get() {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // screens.
    return Preconditions.checkNotNull(
        module.providePreferenceSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceSource> create(AppModule module) {
    return new AppModule_ProvidePreferenceSourceFactory(module);
  }

  /** Proxies {@link AppModule#providePreferenceSource()}. */
  public static PreferenceSource proxyProvidePreferenceSource(AppModule instance) {
    // Calls the module directly, skipping the null check.
    return instance.providePreferenceSource();
  }
}
