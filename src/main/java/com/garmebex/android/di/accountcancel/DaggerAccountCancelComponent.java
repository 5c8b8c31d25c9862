/*
 * A Builder collects the module and the app component, and build() checks both. The constructor
 * then wires the providers once: the preference source from the app component, a cached presenter
 * factory over it, and a members injector that inject() uses to set the activity's presenter.
 * Every inject() on one instance gets the same presenter.
 */
package com.garmebex.android.di.accountcancel;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.AccountCancelContract;
import com.garmebex.android.view.ui.activity.AccountCancelActivity;
import com.garmebex.android.view.ui.activity.AccountCancelActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for AccountCancelActivity. It takes PreferenceSource from AppComponent and caches
 * one presenter per component instance.
 */
public final class DaggerAccountCancelComponent implements AccountCancelComponent {
  /**
   * Not cached; each get() calls the app component again.
   */
  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<AccountCancelContract.AccountCancelPresenter> provideAccountCancelPresenterImplProvider;

  private MembersInjector<AccountCancelActivity> accountCancelActivityMembersInjector;

  private DaggerAccountCancelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    // DoubleCheck keeps the first presenter, so every inject() on this component gets that one
    // instance. The preference provider must be assigned before this line because the factory
    // captures it here.
    this.provideAccountCancelPresenterImplProvider =
        DoubleCheck.provider(
            AccountCancelModule_ProvideAccountCancelPresenterImplFactory.create(
                builder.accountCancelModule,
                getPreferenceSourceProvider));
    // Takes the presenter provider, so it must come after it.
    this.accountCancelActivityMembersInjector =
        AccountCancelActivity_MembersInjector.create(provideAccountCancelPresenterImplProvider);
  }

  @Override
  public void inject(AccountCancelActivity activity) {
    // Sets the activity's injected members from the cached presenter provider.
    accountCancelActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AccountCancelModule accountCancelModule;

    /**
     * Private, so a builder comes only from builder().
     */
    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public AccountCancelComponent build() {
      if (accountCancelModule == null) {
        throw new IllegalStateException(AccountCancelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountCancelComponent(this);
    }

    public Builder accountCancelModule(AccountCancelModule accountCancelModule) {
      // A null module throws NullPointerException here, not later at build().
      this.accountCancelModule = Preconditions.checkNotNull(accountCancelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class PreferenceSourceProvider implements Provider<PreferenceSource> {
    private final AppComponent appComponent;

    PreferenceSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceSource get() {
      // A null from the app component becomes a NullPointerException with this message instead of
      // being passed on.
      return Preconditions.checkNotNull(
          appComponent.getPreferenceSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
