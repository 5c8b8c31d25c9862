/*
 * Wires BindMobileActivity's graph once, in the constructor. It sets adapters over the app
 * component for ApiSource and PreferenceSource, then a DoubleCheck-cached phone-check repository
 * built from both, then a cached presenter built from the repository and the preferences. Last
 * comes a members injector fed by the presenter provider. inject() sets the activity's presenter
 * from that cache, so all injections through one component share one presenter. The builder must
 * receive both the module and the app component before build().
 */
package com.garmebex.android.di.bind;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.checking.CheckPhoneRepertory;
import com.garmebex.android.persenter.BindMobileContract;
import com.garmebex.android.view.ui.activity.BindMobileActivity;
import com.garmebex.android.view.ui.activity.BindMobileActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for BindMobileActivity. It takes ApiSource and PreferenceSource from AppComponent
 * and caches one repository and one presenter per component instance.
 */
public final class DaggerBindMobileComponent implements BindMobileComponent {
  /**
   * Not cached; each get() calls the app component again.
   */
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<CheckPhoneRepertory> provideCheckPhoneRepertoryImplProvider;

  private Provider<BindMobileContract.BindMobilePresenter> provideBindMobilePresenterImplProvider;

  private MembersInjector<BindMobileActivity> bindMobileActivityMembersInjector;

  private DaggerBindMobileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    // Both adapters must be set first, because the factory captures them here. Wrapping in
    // DoubleCheck makes the first repository the only one this component hands out.
    this.provideCheckPhoneRepertoryImplProvider =
        DoubleCheck.provider(
            BindMobileModule_ProvideCheckPhoneRepertoryImplFactory.create(
                builder.bindMobileModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    // The presenter factory takes the cached repository provider, so any repository it uses is the
    // shared one.
    this.provideBindMobilePresenterImplProvider =
        DoubleCheck.provider(
            BindMobileModule_ProvideBindMobilePresenterImplFactory.create(
                builder.bindMobileModule,
                provideCheckPhoneRepertoryImplProvider,
                getPreferenceSourceProvider));
    // Needs the presenter provider, so it is built last.
    this.bindMobileActivityMembersInjector =
        BindMobileActivity_MembersInjector.create(provideBindMobilePresenterImplProvider);
  }

  @Override
  public void inject(BindMobileActivity activity) {
    // Only the first call can build a presenter; later calls reuse it from the DoubleCheck cache.
    bindMobileActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BindMobileModule bindMobileModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public BindMobileComponent build() {
      if (bindMobileModule == null) {
        throw new IllegalStateException(BindMobileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindMobileComponent(this);
    }

    public Builder bindMobileModule(BindMobileModule bindMobileModule) {
      // A null module is rejected at once with NullPointerException.
      this.bindMobileModule = Preconditions.checkNotNull(bindMobileModule);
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
      // A null from the app component throws NullPointerException with this message instead of
      // being passed on.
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
