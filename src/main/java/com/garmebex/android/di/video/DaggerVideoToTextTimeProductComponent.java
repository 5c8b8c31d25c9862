/*
 * Gives a VideoToTextTimeProductActivity its presenter. A Builder must receive an AppComponent and
 * a VideoToTextTimeProductModule before build creates the component. initialize turns the app
 * component's API and preference sources into providers, passes them to a cached repertory
 * factory, and passes that repertory and the preference provider to a cached presenter factory.
 * inject copies the presenter into the activity.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.VideoToTextRepertory;
import com.garmebex.android.persenter.VideoToTextTimeProductContract;
import com.garmebex.android.view.ui.activity.VideoToTextTimeProductActivity;
import com.garmebex.android.view.ui.activity.VideoToTextTimeProductActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoToTextTimeProductComponent implements VideoToTextTimeProductComponent {
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<VideoToTextRepertory> provideVideoToTextRepertoryImplProvider;

  private Provider<VideoToTextTimeProductContract.VideoToTextTimeProductPresenter> provideVideoToTextTimeProductPresenterImplProvider;

  private MembersInjector<VideoToTextTimeProductActivity> videoToTextTimeProductActivityMembersInjector;

  private DaggerVideoToTextTimeProductComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before it is passed on; if the presenter line were moved above the
   * repertory line, its factory would receive null.
   */
  private void initialize(final Builder builder) {
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    this.provideVideoToTextRepertoryImplProvider =
        DoubleCheck.provider(
            VideoToTextTimeProductModule_ProvideVideoToTextRepertoryImplFactory.create(
                builder.videoToTextTimeProductModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    // DoubleCheck keeps a single presenter per component instance, built on the first get.
    this.provideVideoToTextTimeProductPresenterImplProvider =
        DoubleCheck.provider(
            VideoToTextTimeProductModule_ProvideVideoToTextTimeProductPresenterImplFactory.create(
                builder.videoToTextTimeProductModule,
                provideVideoToTextRepertoryImplProvider,
                getPreferenceSourceProvider));
    this.videoToTextTimeProductActivityMembersInjector =
        VideoToTextTimeProductActivity_MembersInjector.create(
            provideVideoToTextTimeProductPresenterImplProvider);
  }

  @Override
  public void inject(VideoToTextTimeProductActivity activity) {
    // Activities injected through the same component instance share the one cached presenter.
    videoToTextTimeProductActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private VideoToTextTimeProductModule videoToTextTimeProductModule;

    private Builder() {}

    /**
     * Both inputs are required: the module is checked first, then the app component, and either
     * gap throws IllegalStateException.
     */
    public VideoToTextTimeProductComponent build() {
      if (videoToTextTimeProductModule == null) {
        throw new IllegalStateException(VideoToTextTimeProductModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoToTextTimeProductComponent(this);
    }

    public Builder videoToTextTimeProductModule(
        VideoToTextTimeProductModule videoToTextTimeProductModule) {
      this.videoToTextTimeProductModule = Preconditions.checkNotNull(videoToTextTimeProductModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the app component for the API source on each get and turns a null result into a
   * NullPointerException instead of passing it on.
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
