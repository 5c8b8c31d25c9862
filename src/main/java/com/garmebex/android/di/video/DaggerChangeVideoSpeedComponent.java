/*
 * Assembles the speed-change graph. The Builder takes a ChangeVideoSpeedModule and an
 * AppComponent, build() refuses to proceed without either, and initialization links a cached
 * presenter provider to the activity's members injector. inject() then simply hands the activity
 * to that injector.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.persenter.ChangeVideoSpeedContract;
import com.garmebex.android.view.ui.activity.ChangeVideoSpeedActivity;
import com.garmebex.android.view.ui.activity.ChangeVideoSpeedActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeVideoSpeedComponent implements ChangeVideoSpeedComponent {
  /**
   * The DoubleCheck wrapper means the module is asked for a presenter at most once per component,
   * and the result is returned on every later request.
   */
  private Provider<ChangeVideoSpeedContract.ChangeVideoSpeedPresenter> provideChangeVideoSpeedPresenterImplProvider;

  private MembersInjector<ChangeVideoSpeedActivity> changeVideoSpeedActivityMembersInjector;

  private DaggerChangeVideoSpeedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads the module the builder holds; build() has already ensured it was set.
    this.provideChangeVideoSpeedPresenterImplProvider = DoubleCheck.provider(ChangeVideoSpeedModule_ProvideChangeVideoSpeedPresenterImplFactory.create(builder.changeVideoSpeedModule));
    // Must run after the provider is assigned, since the injector is handed the field's value as
    // it stands now; swapping the lines would give it null.
    this.changeVideoSpeedActivityMembersInjector = ChangeVideoSpeedActivity_MembersInjector.create(provideChangeVideoSpeedPresenterImplProvider);
  }

  @Override
  public void inject(ChangeVideoSpeedActivity activity) {
    changeVideoSpeedActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangeVideoSpeedModule changeVideoSpeedModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ChangeVideoSpeedComponent build() {
      // Both checks throw IllegalStateException naming the absent type; calling build() with only
      // the module set, for example, fails on AppComponent.
      if (changeVideoSpeedModule == null) {
        throw new IllegalStateException(ChangeVideoSpeedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeVideoSpeedComponent(this);
    }

    public Builder changeVideoSpeedModule(ChangeVideoSpeedModule changeVideoSpeedModule) {
      // Null is rejected immediately, so build() can find null only if this setter was never
      // called; repeated calls keep the last module.
      this.changeVideoSpeedModule = Preconditions.checkNotNull(changeVideoSpeedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
