/*
 * Adapts MineModule's presenter method to Dagger's Factory interface. get() fetches a preference
 * source and a repository from its providers, passes them to the module and throws if the module
 * returns null. create() simply wraps the constructor. The static proxy lets callers invoke the
 * module directly with arguments they already have.
 */
package com.garmebex.android.di.mine;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.mine.MineRepertory;
import com.garmebex.android.persenter.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class MineModule_ProvideMinePresenterImplFactory implements Factory<MineContract.MinePresenter> {
  private final MineModule module;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  /**
   * Supplies the repository that becomes the module's second argument. Any sharing of one
   * repository across presenters comes from this provider, not from the factory.
   */
  private final Provider<MineRepertory> mineRepertoryProvider;

  public MineModule_ProvideMinePresenterImplFactory(
      MineModule module,
      Provider<PreferenceSource> preferenceSourceProvider,
      Provider<MineRepertory> mineRepertoryProvider) {
    this.module = module;
    this.preferenceSourceProvider = preferenceSourceProvider;
    this.mineRepertoryProvider = mineRepertoryProvider;
  }

  /**
   * Calls preferenceSourceProvider before mineRepertoryProvider, matching the module's parameter
   * order, and builds a new presenter on every call.
   */
  @Override
  public MineContract.MinePresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideMinePresenterImpl(preferenceSourceProvider.get(), mineRepertoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.MinePresenter> create(
      MineModule module,
      Provider<PreferenceSource> preferenceSourceProvider,
      Provider<MineRepertory> mineRepertoryProvider) {
    return new MineModule_ProvideMinePresenterImplFactory(module, preferenceSourceProvider, mineRepertoryProvider);
  }

  /** Proxies {@link MineModule#provideMinePresenterImpl(PreferenceSource, MineRepertory)}. */
  public static MineContract.MinePresenter proxyProvideMinePresenterImpl(
      MineModule instance, PreferenceSource preferenceSource, MineRepertory mineRepertory) {
    // Returns the module's result as is, without the null check that get() applies.
    return instance.provideMinePresenterImpl(preferenceSource, mineRepertory);
  }
}
