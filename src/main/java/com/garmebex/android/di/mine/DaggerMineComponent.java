/*
 * Wires the object graph that fills a MineActivity's injected members. Builder collects a
 * MineModule and an AppComponent, and build() validates them. initialize feeds two AppComponent
 * pass-through providers into the repository factory, then passes preferences and the cached
 * repository to the presenter factory. inject delegates to a MembersInjector created over the
 * cached presenter provider.
 */
package com.garmebex.android.di.mine;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.mine.MineRepertory;
import com.garmebex.android.persenter.MineContract;
import com.garmebex.android.view.ui.activity.MineActivity;
import com.garmebex.android.view.ui.activity.MineActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for MineActivity. It takes ApiSource and PreferenceSource from AppComponent and
 * caches one repository and one presenter per component instance.
 */
public final class DaggerMineComponent implements MineComponent {
  /**
   * Pass-through providers; they must be set before the factories below, which keep the field
   * values they are given.
   */
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * Cached by DoubleCheck: the first get() constructs the repository, and every later get() on
   * this component returns it.
   */
  private Provider<MineRepertory> provideMineRepertoryImplProvider;

  private Provider<MineContract.MinePresenter> provideMinePresenterImplProvider;

  private MembersInjector<MineActivity> mineActivityMembersInjector;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    // No object is created during initialize; the module's provide methods first run when the
    // cached providers are asked.
    this.provideMineRepertoryImplProvider =
        DoubleCheck.provider(
            MineModule_ProvideMineRepertoryImplFactory.create(
                builder.mineModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    // Here preferences come before the repository, the reverse of the sibling components; the
    // order must match this factory's create signature, and the compiler rejects a swap because
    // the provider types differ.
    this.provideMinePresenterImplProvider =
        DoubleCheck.provider(
            MineModule_ProvideMinePresenterImplFactory.create(
                builder.mineModule,
                getPreferenceSourceProvider,
                provideMineRepertoryImplProvider));
    this.mineActivityMembersInjector =
        MineActivity_MembersInjector.create(provideMinePresenterImplProvider);
  }

  @Override
  public void inject(MineActivity activity) {
    // Repeat calls with the same component hand out the one cached presenter; a new component
    // yields a new presenter.
    mineActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    /**
     * Null until the setter is called; since the setters reject null, build() can treat null as
     * never set.
     */
    private AppComponent appComponent;

    private MineModule mineModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public MineComponent build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.getApiSource on each get(), and turns a null into a NullPointerException
   * with the message below.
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
   * Same pattern for getPreferenceSource, shared by both factories.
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
