/*
 * Assembles the ChoosePictureActivity graph. The Builder gathers a ChoosePictureModule and an
 * AppComponent and build() checks both; initialize() then wraps AppComponent's PreferenceSource
 * getter as a provider, passes it with the module to the presenter factory, caches that factory
 * with DoubleCheck and gives the result to the activity's members injector. inject() runs that
 * injector on the given activity.
 */
package com.garmebex.android.di.choose;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.ChoosePictureContract;
import com.garmebex.android.view.ui.activity.ChoosePictureActivity;
import com.garmebex.android.view.ui.activity.ChoosePictureActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for ChoosePictureActivity. It takes PreferenceSource from AppComponent and caches
 * one presenter per component instance.
 */
public final class DaggerChoosePictureComponent implements ChoosePictureComponent {
  /**
   * Reads from AppComponent on each get(); its only caller here is the presenter factory sitting
   * behind DoubleCheck.
   */
  private Provider<PreferenceSource> getPreferenceSourceProvider;

  private Provider<ChoosePictureContract.ChoosePicturePresenter> provideChoosePicturePresenterImplProvider;

  private MembersInjector<ChoosePictureActivity> choosePictureActivityMembersInjector;

  private DaggerChoosePictureComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Must be set before the factory below, whose create() receives this field's current value.
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    // Nothing is fetched yet: AppComponent and the module are first called when the injector asks
    // for the presenter.
    this.provideChoosePicturePresenterImplProvider =
        DoubleCheck.provider(
            ChoosePictureModule_ProvideChoosePicturePresenterImplFactory.create(
                builder.choosePictureModule,
                getPreferenceSourceProvider));
    // Uses the cached provider, so each activity injected through this component receives the same
    // presenter.
    this.choosePictureActivityMembersInjector =
        ChoosePictureActivity_MembersInjector.create(provideChoosePicturePresenterImplProvider);
  }

  @Override
  public void inject(ChoosePictureActivity activity) {
    choosePictureActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChoosePictureModule choosePictureModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public ChoosePictureComponent build() {
      if (choosePictureModule == null) {
        throw new IllegalStateException(ChoosePictureModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChoosePictureComponent(this);
    }

    public Builder choosePictureModule(ChoosePictureModule choosePictureModule) {
      // Rejects null with NullPointerException at once, so the null test in build() only trips
      // when this setter was never called.
      this.choosePictureModule = Preconditions.checkNotNull(choosePictureModule);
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
      // Throws NullPointerException with this message if AppComponent returns null.
      return Preconditions.checkNotNull(
          appComponent.getPreferenceSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
