/*
 * Dagger-built implementation of DownPicturePreviewComponent that injects two activity types from
 * one graph. initialize() turns three AppComponent getters into providers, builds a cached
 * repository from them and then a cached presenter from that repository plus the preference
 * provider. It gives that same presenter provider to the members injectors of both
 * PicturePreviewActivity and PicturesPreviewActivity. Each assignment feeds the next factory, so
 * the order must stay as written. The Builder requires both the module and the AppComponent before
 * construction.
 */
package com.garmebex.android.di.picture;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.picture.DownPictureRepertory;
import com.garmebex.android.persenter.PicturePreviewContract;
import com.garmebex.android.view.ui.activity.PicturePreviewActivity;
import com.garmebex.android.view.ui.activity.PicturePreviewActivity_MembersInjector;
import com.garmebex.android.view.ui.activity.PicturesPreviewActivity;
import com.garmebex.android.view.ui.activity.PicturesPreviewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for PicturePreviewActivity and PicturesPreviewActivity. It takes ApiMaterial,
 * ApiSource and PreferenceSource from AppComponent and caches one repository and one presenter per
 * component instance.
 */
public final class DaggerDownPicturePreviewComponent implements DownPicturePreviewComponent {
  private Provider<ApiMaterial> getApiMaterialProvider;

  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * One repository per component instance, shared by the presenter built on it.
   */
  private Provider<DownPictureRepertory> provideDownPictureRepertoryImplProvider;

  /**
   * Shared by both activity injectors, so the two activity types injected by one component
   * instance receive the same presenter.
   */
  private Provider<PicturePreviewContract.PicturePreviewPresenter> providePicturePreviewPresenterImplProvider;

  private MembersInjector<PicturePreviewActivity> picturePreviewActivityMembersInjector;

  private MembersInjector<PicturesPreviewActivity> picturesPreviewActivityMembersInjector;

  private DaggerDownPicturePreviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These adapters cache nothing; each get() asks AppComponent again.
    this.getApiMaterialProvider = new ApiMaterialProvider(builder.appComponent);
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    this.provideDownPictureRepertoryImplProvider =
        DoubleCheck.provider(
            DownPicturePreviewModule_ProvideDownPictureRepertoryImplFactory.create(
                builder.downPicturePreviewModule,
                getApiMaterialProvider,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    // Needs the repository provider assigned just above; DoubleCheck defers creating the presenter
    // until the first get() and then keeps it.
    this.providePicturePreviewPresenterImplProvider =
        DoubleCheck.provider(
            DownPicturePreviewModule_ProvidePicturePreviewPresenterImplFactory.create(
                builder.downPicturePreviewModule,
                provideDownPictureRepertoryImplProvider,
                getPreferenceSourceProvider));
    // Both members injectors take the same cached provider, which is what makes the presenter
    // common to the two activities.
    this.picturePreviewActivityMembersInjector =
        PicturePreviewActivity_MembersInjector.create(providePicturePreviewPresenterImplProvider);
    this.picturesPreviewActivityMembersInjector =
        PicturesPreviewActivity_MembersInjector.create(providePicturePreviewPresenterImplProvider);
  }

  @Override
  public void inject(PicturePreviewActivity activity) {
    // Injecting a PicturePreviewActivity after a PicturesPreviewActivity on the same component
    // hands it the presenter already created for the first.
    picturePreviewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PicturesPreviewActivity activity) {
    // Uses the second members injector but the same cached presenter.
    picturesPreviewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private DownPicturePreviewModule downPicturePreviewModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public DownPicturePreviewComponent build() {
      if (downPicturePreviewModule == null) {
        throw new IllegalStateException(DownPicturePreviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownPicturePreviewComponent(this);
    }

    public Builder downPicturePreviewModule(DownPicturePreviewModule downPicturePreviewModule) {
      // A null module throws NullPointerException here, so build()'s check only catches a setter
      // that was never called.
      this.downPicturePreviewModule = Preconditions.checkNotNull(downPicturePreviewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getApiMaterial() to a Provider, rejecting a null result with
   * NullPointerException and the message below.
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
   * Same adapter pattern for getPreferenceSource(); the single instance is passed to both the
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
