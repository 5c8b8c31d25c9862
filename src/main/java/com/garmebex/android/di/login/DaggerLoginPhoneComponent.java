/*
 * Wires LoginPhoneActivity's presenter from ApiSource and PreferenceSource exported by
 * AppComponent, passed through LoginPhoneModule. Callers use builder(), set LoginPhoneModule and
 * AppComponent, call build(), then inject. initialize connects two uncached AppComponent wrappers
 * to the DoubleCheck repository provider, that to the DoubleCheck presenter provider, and that to
 * the members injector. PreferenceSource is handed both to the repository and to the presenter,
 * fetched anew from AppComponent on each request.
 */
package com.garmebex.android.di.login;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.login.LoginPhoneRepertory;
import com.garmebex.android.persenter.LoginPhoneContract;
import com.garmebex.android.view.ui.activity.LoginPhoneActivity;
import com.garmebex.android.view.ui.activity.LoginPhoneActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for LoginPhoneActivity. It takes ApiSource and PreferenceSource from AppComponent
 * and caches one repository and one presenter per component instance.
 */
public final class DaggerLoginPhoneComponent implements LoginPhoneComponent {
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * On first get() DoubleCheck runs the LoginPhone repository factory, which calls the module, and
   * then returns that stored repository for every later request in this component.
   */
  private Provider<LoginPhoneRepertory> provideLoginPhoneRepertoryImplProvider;

  private Provider<LoginPhoneContract.LoginPhonePresenter> provideLoginPhonePresenterImplProvider;

  private MembersInjector<LoginPhoneActivity> loginPhoneActivityMembersInjector;

  private DaggerLoginPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is built here: the repository factory's create just keeps its arguments, and
   * DoubleCheck defers the first module call until something asks for a value.
   */
  private void initialize(final Builder builder) {
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    this.provideLoginPhoneRepertoryImplProvider =
        DoubleCheck.provider(
            LoginPhoneModule_ProvideLoginPhoneRepertoryImplFactory.create(
                builder.loginPhoneModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    // The repository provider must be assigned on the lines above, since the factory is given its
    // current value; reordering would pass null.
    this.provideLoginPhonePresenterImplProvider =
        DoubleCheck.provider(
            LoginPhoneModule_ProvideLoginPhonePresenterImplFactory.create(
                builder.loginPhoneModule,
                provideLoginPhoneRepertoryImplProvider,
                getPreferenceSourceProvider));
    this.loginPhoneActivityMembersInjector =
        LoginPhoneActivity_MembersInjector.create(provideLoginPhonePresenterImplProvider);
  }

  @Override
  public void inject(LoginPhoneActivity activity) {
    // The presenter comes from a cached provider, so every activity injected by this component
    // gets the same presenter instance.
    loginPhoneActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private LoginPhoneModule loginPhoneModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public LoginPhoneComponent build() {
      if (loginPhoneModule == null) {
        throw new IllegalStateException(LoginPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginPhoneComponent(this);
    }

    public Builder loginPhoneModule(LoginPhoneModule loginPhoneModule) {
      // Rejects null immediately with NullPointerException, leaving build() to catch only the case
      // where this setter was never called.
      this.loginPhoneModule = Preconditions.checkNotNull(loginPhoneModule);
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
      // Not cached: each get() queries AppComponent, and a null result throws NullPointerException
      // with this message at that moment.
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
