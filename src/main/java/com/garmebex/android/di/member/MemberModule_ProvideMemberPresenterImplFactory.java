/*
 * Adapts MemberModule's presenter method to Dagger's Factory interface. get() pulls a repository
 * and a preference source from the two providers, hands them to the module and rejects a null
 * result. create() only wraps the constructor. The static proxy calls the module directly with
 * arguments the caller already holds.
 */
package com.garmebex.android.di.member;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.member.MemberRepertory;
import com.garmebex.android.persenter.MemberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class MemberModule_ProvideMemberPresenterImplFactory implements Factory<MemberContract.MemberPresenter> {
  /**
   * The module carries the view, so every presenter this factory returns is bound to whatever view
   * that module instance was built with.
   */
  private final MemberModule module;

  private final Provider<MemberRepertory> memberRepertoryProvider;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public MemberModule_ProvideMemberPresenterImplFactory(
      MemberModule module,
      Provider<MemberRepertory> memberRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.memberRepertoryProvider = memberRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * Each call asks both providers again, so whether the repository is shared depends only on what
   * those providers return, not on this factory.
   */
  @Override
  public MemberContract.MemberPresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideMemberPresenterImpl(memberRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberContract.MemberPresenter> create(
      MemberModule module,
      Provider<MemberRepertory> memberRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new MemberModule_ProvideMemberPresenterImplFactory(module, memberRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link MemberModule#provideMemberPresenterImpl(MemberRepertory, PreferenceSource)}. */
  public static MemberContract.MemberPresenter proxyProvideMemberPresenterImpl(
      MemberModule instance, MemberRepertory memberRepertory, PreferenceSource preferenceSource) {
    // Unlike get(), this returns the module's result without a null check.
    return instance.provideMemberPresenterImpl(memberRepertory, preferenceSource);
  }
}
