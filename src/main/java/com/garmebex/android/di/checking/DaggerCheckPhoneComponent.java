/*
 * Wires the CheckPhoneActivity graph in two levels. The Builder takes a CheckPhoneModule and an
 * AppComponent and build() checks both; initialize() then wraps AppComponent's ApiSource and
 * PreferenceSource getters as providers, feeds both to the module's repository factory, feeds the
 * cached repository and the PreferenceSource provider to the module's presenter factory, and gives
 * the cached presenter provider to the activity's members injector. Data flows from AppComponent
 * through repository and presenter into the activity when inject() runs.
 */
package com.garmebex.android.di.checking;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.checking.CheckPhoneRepertory;
import com.garmebex.android.persenter.CheckPhoneContract;
import com.garmebex.android.view.ui.activity.CheckPhoneActivity;
import com.garmebex.android.view.ui.activity.CheckPhoneActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for CheckPhoneActivity. It takes ApiSource and PreferenceSource from AppComponent
 * and caches one repository and one presenter per component instance.
 */
public final class DaggerCheckPhoneComponent implements CheckPhoneComponent {
  private Provider<ApiSource> getApiSourceProvider;

  /**
   * One instance of this provider is shared by the repository factory and the presenter factory;
   * each get() still asks AppComponent anew.
   */
  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<CheckPhoneRepertory> provideCheckPhoneRepertoryImplProvider;

  private Provider<CheckPhoneContract.CheckPhonePresenter> provideCheckPhonePresenterImplProvider;

  private MembersInjector<CheckPhoneActivity> checkPhoneActivityMembersInjector;

  private DaggerCheckPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Both source providers must exist before the repository factory is created, because create()
    // receives the fields' current values.
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    // The same module instance backs both the repository factory and the presenter factory.
    this.provideCheckPhoneRepertoryImplProvider =
        DoubleCheck.provider(
            CheckPhoneModule_ProvideCheckPhoneRepertoryImplFactory.create(
                builder.checkPhoneModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    // Must follow the repository assignment: this factory is given the cached repository provider,
    // so the presenter receives the component's single repository.
    this.provideCheckPhonePresenterImplProvider =
        DoubleCheck.provider(
            CheckPhoneModule_ProvideCheckPhonePresenterImplFactory.create(
                builder.checkPhoneModule,
                provideCheckPhoneRepertoryImplProvider,
                getPreferenceSourceProvider));
    // Last step, since the injector needs the finished presenter provider.
    this.checkPhoneActivityMembersInjector =
        CheckPhoneActivity_MembersInjector.create(provideCheckPhonePresenterImplProvider);
  }

  @Override
  public void inject(CheckPhoneActivity activity) {
    checkPhoneActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CheckPhoneModule checkPhoneModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public CheckPhoneComponent build() {
      if (checkPhoneModule == null) {
        throw new IllegalStateException(CheckPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckPhoneComponent(this);
    }

    public Builder checkPhoneModule(CheckPhoneModule checkPhoneModule) {
      this.checkPhoneModule = Preconditions.checkNotNull(checkPhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getApiSource() to a Provider, re-reading it on every get() with no caching
   * of its own.
   */
  private static class ApiSourceProvider implements Provider<ApiSource> {
    private final AppComponent appComponent;

    ApiSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiSource get() {
      // A null ApiSource raises NullPointerException with this message when the repository is
      // first built.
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
      // Same null rule for PreferenceSource; it may fire during repository or presenter creation,
      // whichever asks first.
      return Preconditions.checkNotNull(
          appComponent.getPreferenceSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
