/*
 * Wires the object graph that fills a MaterialActivity's injected members. Builder gathers a
 * MaterialModule and an AppComponent, and build() checks both. The constructor then runs
 * initialize once: four pass-through providers read AppComponent, the repository factory consumes
 * them, and the presenter factory consumes the cached repository plus preferences. inject hands
 * the activity to a MembersInjector created over the cached presenter provider.
 */
package com.garmebex.android.di.material;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiLadder;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.material.MaterialRepertory;
import com.garmebex.android.persenter.MaterialContract;
import com.garmebex.android.view.ui.activity.MaterialActivity;
import com.garmebex.android.view.ui.activity.MaterialActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for MaterialActivity. It takes ApiMaterial, ApiSource, ApiLadder and
 * PreferenceSource from AppComponent and caches one repository and one presenter per component
 * instance.
 */
public final class DaggerMaterialComponent implements MaterialComponent {
  /**
   * Pass-through providers, assigned first in initialize because the factories capture these field
   * values when created; a field that was still null would make their get() throw.
   */
  private Provider<ApiMaterial> getApiMaterialProvider;

  private Provider<ApiSource> getApiSourceProvider;

  private Provider<ApiLadder> getApiLadderProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * DoubleCheck-wrapped: the first get() builds the repository, and later calls return that same
   * object for as long as this component lives.
   */
  private Provider<MaterialRepertory> provideMaterialRepertoryImplProvider;

  /**
   * Also cached; its factory receives the cached repository provider, so the presenter gets the
   * single repository rather than a new one.
   */
  private Provider<MaterialContract.MaterialPresenter> provideMaterialPresenterImplProvider;

  private MembersInjector<MaterialActivity> materialActivityMembersInjector;

  private DaggerMaterialComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getApiMaterialProvider = new ApiMaterialProvider(builder.appComponent);
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getApiLadderProvider = new ApiLadderProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    // Nothing is constructed here; DoubleCheck defers the factory call to the first get().
    this.provideMaterialRepertoryImplProvider =
        DoubleCheck.provider(
            MaterialModule_ProvideMaterialRepertoryImplFactory.create(
                builder.materialModule,
                getApiMaterialProvider,
                getApiSourceProvider,
                getApiLadderProvider,
                getPreferenceSourceProvider));
    // Must follow the repository assignment above, since that field is passed in by value.
    this.provideMaterialPresenterImplProvider =
        DoubleCheck.provider(
            MaterialModule_ProvideMaterialPresenterImplFactory.create(
                builder.materialModule,
                provideMaterialRepertoryImplProvider,
                getPreferenceSourceProvider));
    this.materialActivityMembersInjector =
        MaterialActivity_MembersInjector.create(provideMaterialPresenterImplProvider);
  }

  @Override
  public void inject(MaterialActivity activity) {
    // Injecting a second activity with the same component reuses the first presenter; build a new
    // component to get a new one.
    materialActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    /**
     * Null until the setter runs; because the setters reject null, a null at build time means the
     * setter was never called.
     */
    private AppComponent appComponent;

    private MaterialModule materialModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public MaterialComponent build() {
      if (materialModule == null) {
        throw new IllegalStateException(MaterialModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaterialComponent(this);
    }

    /**
     * A null module throws NullPointerException here rather than in build(); a second call
     * replaces the earlier module.
     */
    public Builder materialModule(MaterialModule materialModule) {
      this.materialModule = Preconditions.checkNotNull(materialModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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
   * Same forwarding and null check as ApiMaterialProvider, for getApiSource.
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

  private static class ApiLadderProvider implements Provider<ApiLadder> {
    private final AppComponent appComponent;

    ApiLadderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiLadder get() {
      return Preconditions.checkNotNull(
          appComponent.getApiLadder(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for getPreferenceSource; both module factories read from this one provider.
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
