/*
 * Builds the object graph for the video editor screen. A Builder collects an EditorVideoModule and
 * an AppComponent, and initialize chains providers from the app-level preference source, through
 * the module's presenter factory, into a members injector. inject then hands the cached presenter
 * to an EditorVideoActivity. Both builder inputs must be set before build, and providers are
 * created in dependency order because each takes the previous one.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.EditorVideoContract;
import com.garmebex.android.view.ui.activity.EditorVideoActivity;
import com.garmebex.android.view.ui.activity.EditorVideoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditorVideoComponent implements EditorVideoComponent {
  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the presenter and every later get on this
   * component returns that same instance.
   */
  private Provider<EditorVideoContract.EditorVideoPresenter>
      provideEditorVideoPresenterImplProvider;

  private MembersInjector<EditorVideoActivity> editorVideoActivityMembersInjector;

  private DaggerEditorVideoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Created first because the presenter factory below takes it as an argument; each get asks the
    // AppComponent again and rejects a null result.
    this.getPreferenceSourceProvider =
        new com_garmebex_android_di_app_AppComponent_getPreferenceSource(builder.appComponent);

    this.provideEditorVideoPresenterImplProvider =
        DoubleCheck.provider(
            EditorVideoModule_ProvideEditorVideoPresenterImplFactory.create(
                builder.editorVideoModule, getPreferenceSourceProvider));

    // Built last from the cached presenter provider, so every activity injected through this
    // component receives the same presenter.
    this.editorVideoActivityMembersInjector =
        EditorVideoActivity_MembersInjector.create(provideEditorVideoPresenterImplProvider);
  }

  @Override
  public void inject(EditorVideoActivity editorVideoActivity) {
    editorVideoActivityMembersInjector.injectMembers(editorVideoActivity);
  }

  public static final class Builder {
    private EditorVideoModule editorVideoModule;

    private AppComponent appComponent;

    private Builder() {}

    public EditorVideoComponent build() {
      // Both checks run only here, so a missing module or AppComponent fails with
      // IllegalStateException at build time rather than later during injection.
      if (editorVideoModule == null) {
        throw new IllegalStateException(EditorVideoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditorVideoComponent(this);
    }

    public Builder editorVideoModule(EditorVideoModule editorVideoModule) {
      // checkNotNull rejects null at once, so a field left null here can only mean this setter was
      // never called.
      this.editorVideoModule = Preconditions.checkNotNull(editorVideoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_garmebex_android_di_app_AppComponent_getPreferenceSource
      implements Provider<PreferenceSource> {
    private final AppComponent appComponent;

    com_garmebex_android_di_app_AppComponent_getPreferenceSource(AppComponent appComponent) {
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
