/*
 * Wires LoginActivity's presenter from ApiSource and PreferenceSource exported by AppComponent,
 * passed through LoginModule. Callers use builder(), set LoginModule and AppComponent, call
 * build(), then inject. initialize links two uncached AppComponent wrappers into the DoubleCheck
 * repository provider, that into the DoubleCheck presenter provider, and that into the members
 * injector. PreferenceSource reaches the presenter twice, directly and through the repository,
 * each time by a fresh call to AppComponent.
 */
package com.garmebex.android.di.login;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.login.LoginRepertory;
import com.garmebex.android.persenter.LoginContract;
import com.garmebex.android.view.ui.activity.LoginActivity;
import com.garmebex.android.view.ui.activity.LoginActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for LoginActivity. It takes ApiSource and PreferenceSource from AppComponent and
 * caches one repository and one presenter per component instance.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * The first get() runs the repository factory, whose own get() calls LoginModule every time;
   * DoubleCheck keeps that first result for all later calls in this component.
   */
  private Provider<LoginRepertory> provideLoginRepertoryImplProvider;

  private Provider<LoginContract.LoginPresenter> provideLoginPresenterImplProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * initialize calls no get(): the repository factory's create only stores its arguments, and
   * DoubleCheck waits for the first request before building anything.
   */
  private void initialize(final Builder builder) {
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    this.provideLoginRepertoryImplProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginRepertoryImplFactory.create(
                builder.loginModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    // Both providers passed here must already be assigned above, because the factory receives the
    // fields' current values, not the fields themselves.
    this.provideLoginPresenterImplProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginPresenterImplFactory.create(
                builder.loginModule,
                provideLoginRepertoryImplProvider,
                getPreferenceSourceProvider));
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(provideLoginPresenterImplProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Repeated calls on this component inject the same cached presenter; a new presenter needs a
    // new component.
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private LoginModule loginModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null module fails here with NullPointerException, so build() only reports it missing
      // when this setter was skipped.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApiSourceProvider implements Provider<ApiSource> {
    private final AppComponent appComponent;

    ApiSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiSource get() {
      // Runs again on every get() of this wrapper; a null from AppComponent becomes a
      // NullPointerException carrying this message.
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
