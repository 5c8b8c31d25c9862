/*
 * Builds the object graph that gives a VideoMoreFragment its presenter. A Builder collects an app
 * component and a DownVideoMoreModule, and build checks both before handing itself to the private
 * constructor, which wires every provider in initialize. Three small adapters forward to the app
 * component for the API material, API source and preference source. The module's factories turn
 * those into one repertory and one presenter per component instance, and inject places that
 * presenter into a fragment.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.DownVideoRepertory;
import com.garmebex.android.persenter.VideoMoreContract;
import com.garmebex.android.view.ui.fragment.VideoMoreFragment;
import com.garmebex.android.view.ui.fragment.VideoMoreFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDownVideoMoreComponent implements DownVideoMoreComponent {
  private Provider<ApiMaterial> getApiMaterialProvider;

  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the repertory and every later get on this
   * component returns that same instance.
   */
  private Provider<DownVideoRepertory> provideDownVideoRepertoryImplProvider;

  /**
   * Also cached per component, so each fragment injected through the same component instance
   * receives the same presenter.
   */
  private Provider<VideoMoreContract.VideoMorePresenter> provideVideoMorePresenterImplProvider;

  private MembersInjector<VideoMoreFragment> videoMoreFragmentMembersInjector;

  private DaggerDownVideoMoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each field is passed by its current value, so a provider must be assigned
   * before any line that hands it on. Moving the presenter line above the repertory line would
   * pass null into the factory.
   */
  private void initialize(final Builder builder) {
    this.getApiMaterialProvider = new ApiMaterialProvider(builder.appComponent);
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    this.provideDownVideoRepertoryImplProvider =
        DoubleCheck.provider(
            DownVideoMoreModule_ProvideDownVideoRepertoryImplFactory.create(
                builder.downVideoMoreModule,
                getApiMaterialProvider,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    this.provideVideoMorePresenterImplProvider =
        DoubleCheck.provider(
            DownVideoMoreModule_ProvideVideoMorePresenterImplFactory.create(
                builder.downVideoMoreModule,
                provideDownVideoRepertoryImplProvider,
                getPreferenceSourceProvider));
    this.videoMoreFragmentMembersInjector =
        VideoMoreFragment_MembersInjector.create(provideVideoMorePresenterImplProvider);
  }

  @Override
  public void inject(VideoMoreFragment fragment) {
    // Can be called many times; because of the cached providers, two fragments injected here share
    // one presenter and one repertory.
    videoMoreFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private DownVideoMoreModule downVideoMoreModule;

    private Builder() {}

    /**
     * Checks the module first and then the app component, so when both are missing the message
     * names the module. Passing null to either setter is refused earlier with a
     * NullPointerException.
     */
    public DownVideoMoreComponent build() {
      if (downVideoMoreModule == null) {
        throw new IllegalStateException(
            DownVideoMoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownVideoMoreComponent(this);
    }

    public Builder downVideoMoreModule(DownVideoMoreModule downVideoMoreModule) {
      this.downVideoMoreModule = Preconditions.checkNotNull(downVideoMoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the app component on every get and keeps no copy of its own; a null result becomes a
   * NullPointerException with the message below instead of a null dependency.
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
