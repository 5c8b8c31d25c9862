/*
 * Adapts EditorVideoModule's presenter method to a Factory. get pulls a PreferenceSource from the
 * supplied provider, calls the module, and rejects a null result. The static create method builds
 * the factory, and the proxy method calls the module directly.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.EditorVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditorVideoModule_ProvideEditorVideoPresenterImplFactory
    implements Factory<EditorVideoContract.EditorVideoPresenter> {
  private final EditorVideoModule module;

  private final Provider<PreferenceSource> preferenceSourceProvider;

  public EditorVideoModule_ProvideEditorVideoPresenterImplFactory(
      EditorVideoModule module, Provider<PreferenceSource> preferenceSourceProvider) {
    this.module = module;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public EditorVideoContract.EditorVideoPresenter get() {
    // Each call builds a new presenter; any caching comes from wrapping this factory, as
    // DoubleCheck does in the component.
    return Preconditions.checkNotNull(
        module.provideEditorVideoPresenterImpl(preferenceSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditorVideoContract.EditorVideoPresenter> create(
      EditorVideoModule module, Provider<PreferenceSource> preferenceSourceProvider) {
    return new EditorVideoModule_ProvideEditorVideoPresenterImplFactory(
        module, preferenceSourceProvider);
  }

  /**
   * Calls the module method without a provider and without the null check that get applies.
   */
  public static EditorVideoContract.EditorVideoPresenter proxyProvideEditorVideoPresenterImpl(
      EditorVideoModule instance, PreferenceSource preferenceSource) {
    return instance.provideEditorVideoPresenterImpl(preferenceSource);
  }
}
