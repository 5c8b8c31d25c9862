/*
 * Wires the graph that fills a MoreMenuActivity's injected members. Builder collects a
 * MoreMenuModule and an AppComponent, and build() checks both are present. initialize wraps a
 * single AppComponent pass-through provider, feeds it to the presenter factory, and caches that
 * presenter. inject then delegates to a MembersInjector created over the cached presenter
 * provider.
 */
package com.garmebex.android.di.moremenu;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.MoreMenuContract;
import com.garmebex.android.view.ui.activity.MoreMenuActivity;
import com.garmebex.android.view.ui.activity.MoreMenuActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for MoreMenuActivity. It takes PreferenceSource from AppComponent and caches one
 * presenter per component instance.
 */
public final class DaggerMoreMenuComponent implements MoreMenuComponent {
  /**
   * Forwards to AppComponent on every get(); it is assigned first because the presenter factory
   * keeps the value this field holds when the factory is created.
   */
  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * DoubleCheck-wrapped: the first get() creates the presenter, and later calls return the same
   * one while this component lives.
   */
  private Provider<MoreMenuContract.MoreMenuPresenter> provideMoreMenuPresenterImplProvider;

  private MembersInjector<MoreMenuActivity> moreMenuActivityMembersInjector;

  private DaggerMoreMenuComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    // No repository is involved here; the presenter depends only on preferences and the view held
    // by the module.
    this.provideMoreMenuPresenterImplProvider =
        DoubleCheck.provider(
            MoreMenuModule_ProvideMoreMenuPresenterImplFactory.create(
                builder.moreMenuModule,
                getPreferenceSourceProvider));
    this.moreMenuActivityMembersInjector =
        MoreMenuActivity_MembersInjector.create(provideMoreMenuPresenterImplProvider);
  }

  @Override
  public void inject(MoreMenuActivity activity) {
    // Activities injected through one component share its presenter; building another component
    // gives another presenter.
    moreMenuActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    /**
     * Null until the setter runs; the setters refuse null, so build() treats null as unset and
     * checks the module first.
     */
    private AppComponent appComponent;

    private MoreMenuModule moreMenuModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public MoreMenuComponent build() {
      if (moreMenuModule == null) {
        throw new IllegalStateException(MoreMenuModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoreMenuComponent(this);
    }

    public Builder moreMenuModule(MoreMenuModule moreMenuModule) {
      this.moreMenuModule = Preconditions.checkNotNull(moreMenuModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks AppComponent again; a null answer throws NullPointerException with the message
   * below.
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
