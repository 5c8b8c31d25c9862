/*
 * Provides a VideoToTextTimeBuyRecordActivity with its presenter. A Builder takes an AppComponent
 * and a VideoToTextTimeBuyRecordModule, and build checks both. initialize adapts the app
 * component's preference and API sources, builds one cached repertory from them, and then builds
 * one cached presenter from the preference source and that repertory. inject hands the presenter
 * to the activity.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.VideoToTextRepertory;
import com.garmebex.android.persenter.VideoToTextTimeBuyRecordContract;
import com.garmebex.android.view.ui.activity.VideoToTextTimeBuyRecordActivity;
import com.garmebex.android.view.ui.activity.VideoToTextTimeBuyRecordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoToTextTimeBuyRecordComponent implements VideoToTextTimeBuyRecordComponent {
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<VideoToTextRepertory> provideVideoToTextRepertoryImplProvider;

  private Provider<VideoToTextTimeBuyRecordContract.VideoToTextTimeBuyRecordPresenter> provideVideoToTextTimeBuyRecordPresenterImplProvider;

  private MembersInjector<VideoToTextTimeBuyRecordActivity> videoToTextTimeBuyRecordActivityMembersInjector;

  private DaggerVideoToTextTimeBuyRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The two adapter lines may be swapped, since neither uses the other, but both must stay above
   * the repertory line, whose factory receives their current values.
   */
  private void initialize(final Builder builder) {
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.provideVideoToTextRepertoryImplProvider =
        DoubleCheck.provider(
            VideoToTextTimeBuyRecordModule_ProvideVideoToTextRepertoryImplFactory.create(
                builder.videoToTextTimeBuyRecordModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    // Unlike the sibling components, this factory is given the preference provider before the
    // repertory provider; the arguments must follow the factory's parameter order.
    this.provideVideoToTextTimeBuyRecordPresenterImplProvider =
        DoubleCheck.provider(
            VideoToTextTimeBuyRecordModule_ProvideVideoToTextTimeBuyRecordPresenterImplFactory.create(
                builder.videoToTextTimeBuyRecordModule,
                getPreferenceSourceProvider,
                provideVideoToTextRepertoryImplProvider));
    this.videoToTextTimeBuyRecordActivityMembersInjector =
        VideoToTextTimeBuyRecordActivity_MembersInjector.create(
            provideVideoToTextTimeBuyRecordPresenterImplProvider);
  }

  @Override
  public void inject(VideoToTextTimeBuyRecordActivity activity) {
    // Each activity injected through this component instance gets the same cached presenter.
    videoToTextTimeBuyRecordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private VideoToTextTimeBuyRecordModule videoToTextTimeBuyRecordModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the module if it is unset, and only then checks the app
     * component.
     */
    public VideoToTextTimeBuyRecordComponent build() {
      if (videoToTextTimeBuyRecordModule == null) {
        throw new IllegalStateException(VideoToTextTimeBuyRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoToTextTimeBuyRecordComponent(this);
    }

    public Builder videoToTextTimeBuyRecordModule(
        VideoToTextTimeBuyRecordModule videoToTextTimeBuyRecordModule) {
      this.videoToTextTimeBuyRecordModule = Preconditions.checkNotNull(videoToTextTimeBuyRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards get to the app component each time and keeps nothing; a null return becomes a
   * NullPointerException with the message below.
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
