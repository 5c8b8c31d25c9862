/*
 * Asks its providers for a repository and a preference source, hands both to MaterialModule and
 * returns the resulting presenter, throwing if the module returns null. The component passes in
 * its DoubleCheck-wrapped repository provider, so the presenter receives the repository already
 * cached for that component.
 */
package com.garmebex.android.di.material;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.material.MaterialRepertory;
import com.garmebex.android.persenter.MaterialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module again on every get(); reuse comes only from the DoubleCheck wrapper applied in
 * the component.
 */
public final class MaterialModule_ProvideMaterialPresenterImplFactory implements Factory<MaterialContract.MaterialPresenter> {
  private final MaterialModule module;

  /**
   * Resolved on every get(); in DaggerMaterialComponent this returns the same stored repository
   * each time after its first build.
   */
  private final Provider<MaterialRepertory> materialRepertoryProvider;

  /**
   * Backed by the component's provider, which asks AppComponent for the preference source on each
   * get() and throws on null.
   */
  private final Provider<PreferenceSource> preferenceSourceProvider;

  public MaterialModule_ProvideMaterialPresenterImplFactory(
      MaterialModule module,
      Provider<MaterialRepertory> materialRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.materialRepertoryProvider = materialRepertoryProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * The repository is resolved before the preference source, so if repository construction fails
   * the preference source is never requested.
   */
  @Override
  public MaterialContract.MaterialPresenter get() {
    // A null from the module throws here, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideMaterialPresenterImpl(materialRepertoryProvider.get(), preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; parameter order must match the order in which the component
   * passes its providers.
   */
  public static Factory<MaterialContract.MaterialPresenter> create(
      MaterialModule module,
      Provider<MaterialRepertory> materialRepertoryProvider,
      Provider<PreferenceSource> preferenceSourceProvider) {
    return new MaterialModule_ProvideMaterialPresenterImplFactory(module, materialRepertoryProvider, preferenceSourceProvider);
  }

  /** Proxies {@link MaterialModule#provideMaterialPresenterImpl(MaterialRepertory, PreferenceSource)}. */
  public static MaterialContract.MaterialPresenter proxyProvideMaterialPresenterImpl(
      MaterialModule instance, MaterialRepertory materialRepertory, PreferenceSource preferenceSource) {
    // Calls the module directly with caller-supplied arguments, skipping provider lookup and the
    // null check on the result.
    return instance.provideMaterialPresenterImpl(materialRepertory, preferenceSource);
  }
}
