/*
 * Supplies a VideoToTextActivity with a presenter backed by a video-to-text repertory. The Builder
 * gathers an AppComponent and a VideoToTextModule, and build refuses to continue unless both are
 * set. initialize adapts the app component's API and preference sources into providers and feeds
 * them into two cached module factories. inject then copies the resulting presenter into the
 * activity.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.VideoToTextRepertory;
import com.garmebex.android.persenter.VideoToTextContract;
import com.garmebex.android.view.ui.activity.VideoToTextActivity;
import com.garmebex.android.view.ui.activity.VideoToTextActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoToTextComponent implements VideoToTextComponent {
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * Declared before the repertory field, but initialize assigns it afterwards, because its factory
   * takes the repertory provider as an argument.
   */
  private Provider<VideoToTextContract.VideoToTextPresenter> provideVideoToTextPresenterImplProvider;

  private Provider<VideoToTextRepertory> provideVideoToTextRepertoryImplProvider;

  private MembersInjector<VideoToTextActivity> videoToTextActivityMembersInjector;

  private DaggerVideoToTextComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the API source and preference source are drawn from the app component here; the repertory
   * line must stay above the presenter line so the presenter factory receives a non-null repertory
   * provider.
   */
  private void initialize(final Builder builder) {
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    this.provideVideoToTextRepertoryImplProvider =
        DoubleCheck.provider(
            VideoToTextModule_ProvideVideoToTextRepertoryImplFactory.create(
                builder.videoToTextModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    this.provideVideoToTextPresenterImplProvider =
        DoubleCheck.provider(
            VideoToTextModule_ProvideVideoToTextPresenterImplFactory.create(
                builder.videoToTextModule,
                provideVideoToTextRepertoryImplProvider,
                getPreferenceSourceProvider));
    this.videoToTextActivityMembersInjector =
        VideoToTextActivity_MembersInjector.create(provideVideoToTextPresenterImplProvider);
  }

  @Override
  public void inject(VideoToTextActivity activity) {
    // Repeated calls on one component give each activity the same cached presenter.
    videoToTextActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private VideoToTextModule videoToTextModule;

    private Builder() {}

    /**
     * The module is checked before the app component; null arguments never reach here because each
     * setter rejects them at once.
     */
    public VideoToTextComponent build() {
      if (videoToTextModule == null) {
        throw new IllegalStateException(VideoToTextModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoToTextComponent(this);
    }

    public Builder videoToTextModule(VideoToTextModule videoToTextModule) {
      this.videoToTextModule = Preconditions.checkNotNull(videoToTextModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls the app component on every get and replaces a null result with a NullPointerException
   * carrying this message.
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
