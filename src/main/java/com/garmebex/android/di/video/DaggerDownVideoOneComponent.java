/*
 * Wires a VideoOneFragment to a presenter built from the app component's API and preference
 * sources. The Builder must receive both a DownVideoOneModule and an AppComponent before build
 * succeeds. The constructor then runs initialize, which chains adapter providers into a cached
 * repertory and a cached presenter. inject copies that presenter into the fragment, so every
 * fragment injected by one component instance shares it.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.DownVideoRepertory;
import com.garmebex.android.persenter.VideoOneContract;
import com.garmebex.android.view.ui.fragment.VideoOneFragment;
import com.garmebex.android.view.ui.fragment.VideoOneFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDownVideoOneComponent implements DownVideoOneComponent {
  private Provider<ApiMaterial> getApiMaterialProvider;

  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * DoubleCheck makes this a single repertory per component instance, created on the first get.
   */
  private Provider<DownVideoRepertory> provideDownVideoRepertoryImplProvider;

  /**
   * Single presenter per component instance; it is built from the cached repertory above, not a
   * fresh one.
   */
  private Provider<VideoOneContract.VideoOnePresenter> provideVideoPresenterImplProvider;

  private MembersInjector<VideoOneFragment> videoOneFragmentMembersInjector;

  private DaggerDownVideoOneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three adapters come first because the repertory factory receives their field values, and
   * the presenter line needs the repertory field already set. Reordering would pass null
   * providers.
   */
  private void initialize(final Builder builder) {
    this.getApiMaterialProvider = new ApiMaterialProvider(builder.appComponent);
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    this.provideDownVideoRepertoryImplProvider =
        DoubleCheck.provider(
            DownVideoOneModule_ProvideDownVideoRepertoryImplFactory.create(
                builder.downVideoOneModule,
                getApiMaterialProvider,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    this.provideVideoPresenterImplProvider =
        DoubleCheck.provider(
            DownVideoOneModule_ProvideVideoPresenterImplFactory.create(
                builder.downVideoOneModule,
                provideDownVideoRepertoryImplProvider,
                getPreferenceSourceProvider));
    this.videoOneFragmentMembersInjector =
        VideoOneFragment_MembersInjector.create(provideVideoPresenterImplProvider);
  }

  @Override
  public void inject(VideoOneFragment fragment) {
    // Delegates to the injector built in initialize, which holds the cached presenter provider.
    videoOneFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private DownVideoOneModule downVideoOneModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException if build is reached without a module or app component,
     * checking the module first.
     */
    public DownVideoOneComponent build() {
      if (downVideoOneModule == null) {
        throw new IllegalStateException(
            DownVideoOneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownVideoOneComponent(this);
    }

    public Builder downVideoOneModule(DownVideoOneModule downVideoOneModule) {
      this.downVideoOneModule = Preconditions.checkNotNull(downVideoOneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get to the app component and turns a null return into a NullPointerException
   * carrying the message shown.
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
