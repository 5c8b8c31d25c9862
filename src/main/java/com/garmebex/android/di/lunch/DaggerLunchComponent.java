/*
 * Wires LunchActivity's presenter from the PreferenceSource exported by AppComponent and the view
 * held by LunchModule. Callers use builder(), set LunchModule and AppComponent, call build(), then
 * inject. This graph has no repository: the one uncached PreferenceSource wrapper feeds the
 * DoubleCheck presenter provider directly, and the members injector draws from that provider.
 */
package com.garmebex.android.di.lunch;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.LunchContract;
import com.garmebex.android.view.ui.activity.LunchActivity;
import com.garmebex.android.view.ui.activity.LunchActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for LunchActivity. It takes PreferenceSource from AppComponent and caches one
 * presenter per component instance.
 */
public final class DaggerLunchComponent implements LunchComponent {
  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<LunchContract.LunchPresenter> provideLunchPresenterImplProvider;

  private MembersInjector<LunchActivity> lunchActivityMembersInjector;

  private DaggerLunchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No presenter is built here: LunchModule's factory create only stores the module and provider,
   * and DoubleCheck waits for the first request, so LunchPresenterImpl is constructed when the
   * injector first asks for it.
   */
  private void initialize(final Builder builder) {
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    // Cached per component, so the one view in LunchModule is paired with one presenter however
    // often inject is called on this component.
    this.provideLunchPresenterImplProvider =
        DoubleCheck.provider(
            LunchModule_ProvideLunchPresenterImplFactory.create(
                builder.lunchModule,
                getPreferenceSourceProvider));
    this.lunchActivityMembersInjector =
        LunchActivity_MembersInjector.create(provideLunchPresenterImplProvider);
  }

  @Override
  public void inject(LunchActivity activity) {
    lunchActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private LunchModule lunchModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public LunchComponent build() {
      if (lunchModule == null) {
        throw new IllegalStateException(LunchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLunchComponent(this);
    }

    public Builder lunchModule(LunchModule lunchModule) {
      // A null module throws NullPointerException here, so build() only reports it missing when
      // this setter was never called.
      this.lunchModule = Preconditions.checkNotNull(lunchModule);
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
      // Each get() asks AppComponent again; a null answer throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          appComponent.getPreferenceSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
