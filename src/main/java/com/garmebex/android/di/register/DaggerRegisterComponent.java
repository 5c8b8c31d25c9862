/*
 * Dagger-generated graph for the register screen, wired once when build succeeds. initialize turns
 * AppComponent getters into providers, passes them to the module's repository factory, passes that
 * repository to the presenter factory, and hands the presenter provider to RegisterActivity's
 * members injector. Callers go through builder(), set the module and AppComponent, then call
 * build; each inject call fills an activity from those same providers. Nothing is pulled from
 * AppComponent or the module until the first injection asks for the presenter.
 */
package com.garmebex.android.di.register;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.register.RegisterRepertory;
import com.garmebex.android.persenter.RegisterContract;
import com.garmebex.android.view.ui.activity.RegisterActivity;
import com.garmebex.android.view.ui.activity.RegisterActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for RegisterActivity. It takes ApiSource and PreferenceSource from AppComponent and
 * caches one repository and one presenter per component instance.
 */
public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Not wrapped in DoubleCheck, so every get() calls AppComponent.getApiSource() again.
   */
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<RegisterRepertory> provideRegisterRepertoryImplProvider;

  private Provider<RegisterContract.RegisterPresenter> provideRegisterPresenterImplProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  /**
   * Only Builder.build calls this, after it has checked that the module and AppComponent are both
   * non-null.
   */
  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    // Must follow the two source assignments: create captures the current field values, so running
    // it earlier would hand the factory null providers.
    this.provideRegisterRepertoryImplProvider =
        DoubleCheck.provider(
            RegisterModule_ProvideRegisterRepertoryImplFactory.create(
                builder.registerModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    // Comes after the repository provider for the same reason; the presenter receives the cached
    // repository rather than a fresh one.
    this.provideRegisterPresenterImplProvider =
        DoubleCheck.provider(
            RegisterModule_ProvideRegisterPresenterImplFactory.create(
                builder.registerModule,
                provideRegisterRepertoryImplProvider,
                getPreferenceSourceProvider));
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(provideRegisterPresenterImplProvider);
  }

  /**
   * Repeated calls on one component hand out the same presenter instance, because its provider is
   * DoubleCheck-wrapped.
   */
  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RegisterModule registerModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      // checkNotNull throws NullPointerException at once on a null argument, so a null module
      // fails here instead of reaching build.
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent's getter to Provider; a null from the getter surfaces as
   * NullPointerException with the message below when a factory first asks.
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
   * Same bridge for PreferenceSource, which both the repository and the presenter factories read.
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
