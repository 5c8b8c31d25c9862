/*
 * Adapts MemberModule's repository method to a Factory. get() pulls one ApiSource and one
 * PreferenceSource from the given providers, calls the module, and refuses a null result. create
 * is the static entry the component uses, and the proxy method calls the module directly with
 * ready-made arguments.
 */
package com.garmebex.android.di.member;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.member.MemberRepertory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new repository on every get(); the component wraps it in DoubleCheck, so one
 * repository is shared by everything this component builds.
 */
public final class MemberModule_ProvideMemberRepertoryImplFactory implements Factory<MemberRepertory> {
  private final MemberModule module;

  private final Provider<ApiSource> apiSourceProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public MemberModule_ProvideMemberRepertoryImplFactory(
      MemberModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.apiSourceProvider = apiSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public MemberRepertory get() {
    // Both providers are asked anew on each call, so any caching lives in them or in the
    // DoubleCheck wrapper; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMemberRepertoryImpl(apiSourceProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberRepertory> create(
      MemberModule module,
      Provider<ApiSource> apiSourceProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new MemberModule_ProvideMemberRepertoryImplFactory(module, apiSourceProvider, preferenceSourceProvider);
  }

  /** Proxies {@link MemberModule#provideMemberRepertoryImpl(ApiSource, PreferenceSource)}. */
  public static MemberRepertory proxyProvideMemberRepertoryImpl(
      MemberModule instance, ApiSource apiSource, PreferenceSource preferenceSource) {
    // Unlike get(), this takes the dependencies directly and applies no null check to the result.
    return instance.provideMemberRepertoryImpl(apiSource, preferenceSource);
  }
}
