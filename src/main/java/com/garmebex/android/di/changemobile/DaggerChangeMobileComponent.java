/*
 * Assembles the ChangePhoneActivity graph. The Builder collects a ChangeMobileModule and an
 * AppComponent, build() checks both, and initialize() chains three objects: a provider that reads
 * PreferenceSource from AppComponent, a caching provider that feeds it to the module's presenter
 * method, and a members injector that gives that presenter to the activity. inject() hands the
 * activity to this chain.
 */
package com.garmebex.android.di.changemobile;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.ChaneMobileContract;
import com.garmebex.android.view.ui.activity.ChangePhoneActivity;
import com.garmebex.android.view.ui.activity.ChangePhoneActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for ChangePhoneActivity. It takes PreferenceSource from AppComponent and caches one
 * presenter per component instance.
 */
public final class DaggerChangeMobileComponent implements ChangeMobileComponent {
  /**
   * Reads AppComponent each time it is asked; there is no caching at this level.
   */
  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<ChaneMobileContract.ChangeMobilePresenter> provideChangeMobilePresenterImplProvider;

  private MembersInjector<ChangePhoneActivity> changePhoneActivityMembersInjector;

  private DaggerChangeMobileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Created first because the presenter factory below takes this provider as its argument;
    // reordering would pass a still-null field.
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    // With DoubleCheck, the module and AppComponent are consulted only when the first presenter is
    // requested, and once per component.
    this.provideChangeMobilePresenterImplProvider =
        DoubleCheck.provider(
            ChangeMobileModule_ProvideChangeMobilePresenterImplFactory.create(
                builder.changeMobileModule,
                getPreferenceSourceProvider));
    this.changePhoneActivityMembersInjector =
        ChangePhoneActivity_MembersInjector.create(provideChangeMobilePresenterImplProvider);
  }

  @Override
  public void inject(ChangePhoneActivity activity) {
    // Any number of calls share the one cached presenter.
    changePhoneActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChangeMobileModule changeMobileModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public ChangeMobileComponent build() {
      if (changeMobileModule == null) {
        throw new IllegalStateException(ChangeMobileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeMobileComponent(this);
    }

    public Builder changeMobileModule(ChangeMobileModule changeMobileModule) {
      this.changeMobileModule = Preconditions.checkNotNull(changeMobileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getPreferenceSource() to a Provider so the factory can take it like any
   * other dependency.
   */
  private static class PreferenceSourceProvider implements Provider<PreferenceSource> {
    private final AppComponent appComponent;

    PreferenceSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceSource get() {
      // A null PreferenceSource from AppComponent raises NullPointerException with this message at
      // the moment the presenter is first built.
      return Preconditions.checkNotNull(
          appComponent.getPreferenceSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
