/*
 * Dagger-built implementation of DownPictureComponent that injects PictureFragment. initialize()
 * adapts three AppComponent getters into providers, builds a cached repository from them and then
 * a cached presenter from that repository plus the preference provider. The presenter provider
 * goes into the fragment's members injector, which inject() calls. The fields must be assigned in
 * this order because each one is an argument to the next factory; the Builder must supply both the
 * module and the AppComponent first.
 */
package com.garmebex.android.di.picture;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.picture.DownPictureRepertory;
import com.garmebex.android.persenter.PictureContract;
import com.garmebex.android.view.ui.fragment.PictureFragment;
import com.garmebex.android.view.ui.fragment.PictureFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for PictureFragment. It takes ApiMaterial, ApiSource and PreferenceSource from
 * AppComponent and caches one repository and one presenter per component instance.
 */
public final class DaggerDownPictureComponent implements DownPictureComponent {
  private Provider<ApiMaterial> getApiMaterialProvider;

  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * Holds one repository per component instance; the presenter and anything else here asking for a
   * repository share it.
   */
  private Provider<DownPictureRepertory> provideDownPictureRepertoryImplProvider;

  private Provider<PictureContract.PicturePresenter> providePicturePresenterImplProvider;

  private MembersInjector<PictureFragment> pictureFragmentMembersInjector;

  private DaggerDownPictureComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each adapter defers to AppComponent on every get() and adds no caching of its own.
    this.getApiMaterialProvider = new ApiMaterialProvider(builder.appComponent);
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    this.provideDownPictureRepertoryImplProvider =
        DoubleCheck.provider(
            DownPictureModule_ProvideDownPictureRepertoryImplFactory.create(
                builder.downPictureModule,
                getApiMaterialProvider,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    // Depends on the repository provider above, so it has to be created after it; DoubleCheck
    // keeps the first presenter built.
    this.providePicturePresenterImplProvider =
        DoubleCheck.provider(
            DownPictureModule_ProvidePicturePresenterImplFactory.create(
                builder.downPictureModule,
                provideDownPictureRepertoryImplProvider,
                getPreferenceSourceProvider));
    // Built last, from the already cached presenter provider.
    this.pictureFragmentMembersInjector =
        PictureFragment_MembersInjector.create(providePicturePresenterImplProvider);
  }

  @Override
  public void inject(PictureFragment fragment) {
    // All fragments injected by one component instance share a single presenter.
    pictureFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private DownPictureModule downPictureModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public DownPictureComponent build() {
      if (downPictureModule == null) {
        throw new IllegalStateException(DownPictureModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownPictureComponent(this);
    }

    public Builder downPictureModule(DownPictureModule downPictureModule) {
      // A null argument throws NullPointerException here, before build() is reached.
      this.downPictureModule = Preconditions.checkNotNull(downPictureModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getApiMaterial() to a Provider and turns a null result into a
   * NullPointerException with the message below.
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
   * Same adapter pattern for getPreferenceSource(); this single instance feeds both the repository
   * and the presenter factories.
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
