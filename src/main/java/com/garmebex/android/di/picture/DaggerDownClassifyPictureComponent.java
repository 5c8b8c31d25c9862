/*
 * Dagger-built implementation of DownClassifyPictureComponent that injects
 * PictureClassifyFragment. initialize() wraps the AppComponent in three small providers and feeds
 * them to the repository factory. It then feeds the cached repository plus the preference provider
 * to the presenter factory and hands the cached presenter to the fragment's members injector. The
 * order matters because each field is passed into the next factory, and a field not yet set at
 * that point would be passed as null. Builder.build() ensures the module and the AppComponent are
 * both present before this wiring runs.
 */
package com.garmebex.android.di.picture;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.picture.DownPictureRepertory;
import com.garmebex.android.persenter.PictureClassifyContract;
import com.garmebex.android.view.ui.fragment.PictureClassifyFragment;
import com.garmebex.android.view.ui.fragment.PictureClassifyFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for PictureClassifyFragment. It takes ApiMaterial, ApiSource and PreferenceSource
 * from AppComponent and caches one repository and one presenter per component instance.
 */
public final class DaggerDownClassifyPictureComponent implements DownClassifyPictureComponent {
  private Provider<ApiMaterial> getApiMaterialProvider;

  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * Cached, so every lookup of a repository within this component instance gets one shared object.
   */
  private Provider<DownPictureRepertory> provideDownPictureRepertoryImplProvider;

  private Provider<PictureClassifyContract.PictureClassifyPresenter> providePictureClassifyPresenterImplProvider;

  private MembersInjector<PictureClassifyFragment> pictureClassifyFragmentMembersInjector;

  private DaggerDownClassifyPictureComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These adapters call AppComponent on every get() and cache nothing themselves; whether
    // repeated calls return the same object depends on AppComponent.
    this.getApiMaterialProvider = new ApiMaterialProvider(builder.appComponent);
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    this.provideDownPictureRepertoryImplProvider =
        DoubleCheck.provider(
            DownClassifyPictureModule_ProvideDownPictureRepertoryImplFactory.create(
                builder.downClassifyPictureModule,
                getApiMaterialProvider,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    // The presenter gets the cached repository provider and the uncached preference provider;
    // DoubleCheck then keeps the first presenter for this component's lifetime.
    this.providePictureClassifyPresenterImplProvider =
        DoubleCheck.provider(
            DownClassifyPictureModule_ProvidePictureClassifyPresenterImplFactory.create(
                builder.downClassifyPictureModule,
                provideDownPictureRepertoryImplProvider,
                getPreferenceSourceProvider));
    // Built last because it needs the finished presenter provider.
    this.pictureClassifyFragmentMembersInjector =
        PictureClassifyFragment_MembersInjector.create(providePictureClassifyPresenterImplProvider);
  }

  @Override
  public void inject(PictureClassifyFragment fragment) {
    // Every fragment injected through one component instance receives that same presenter.
    pictureClassifyFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private DownClassifyPictureModule downClassifyPictureModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public DownClassifyPictureComponent build() {
      if (downClassifyPictureModule == null) {
        throw new IllegalStateException(DownClassifyPictureModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownClassifyPictureComponent(this);
    }

    public Builder downClassifyPictureModule(DownClassifyPictureModule downClassifyPictureModule) {
      // Throws NullPointerException immediately on null, so build()'s check only catches a setter
      // that was never called.
      this.downClassifyPictureModule = Preconditions.checkNotNull(downClassifyPictureModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getApiMaterial() to a Provider, throwing NullPointerException with the
   * message below if it returns null.
   */
  private static class ApiMaterialProvider implements Provider<ApiMaterial> {
    private final AppComponent appComponent;

    ApiMaterialProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiMaterial get() {
      return Preconditions.checkNotNull(
          appComponent.getApiMaterial(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for getApiSource().
   */
  private static class ApiSourceProvider implements Provider<ApiSource> {
    private final AppComponent appComponent;

    ApiSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiSource get() {
      return Preconditions.checkNotNull(
          appComponent.getApiSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for getPreferenceSource(); one instance of it is handed to both the
   * repository and the presenter factories.
   */
  private static class PreferenceSourceProvider implements Provider<PreferenceSource> {
    private final AppComponent appComponent;

    PreferenceSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceSource get() {
      return Preconditions.checkNotNull(
          appComponent.getPreferenceSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
