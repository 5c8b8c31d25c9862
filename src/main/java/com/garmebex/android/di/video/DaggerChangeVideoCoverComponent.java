/*
 * Assembles the cover-change graph. The Builder gathers a ChangeVideoCoverModule and an
 * AppComponent, build() insists on both, and initialization joins a once-per-component presenter
 * provider to the activity's members injector. inject() afterwards just passes the activity to
 * that injector.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.persenter.ChangeVideoCoverContract;
import com.garmebex.android.view.ui.activity.ChangeVideoCoverActivity;
import com.garmebex.android.view.ui.activity.ChangeVideoCoverActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeVideoCoverComponent implements ChangeVideoCoverComponent {
  /**
   * DoubleCheck makes the module's provider method run at most once for this component; every
   * later request returns the presenter from that first call.
   */
  private Provider<ChangeVideoCoverContract.ChangeVideoCoverPresenter> provideChangeVideoCoverPresenterImplProvider;

  private MembersInjector<ChangeVideoCoverActivity> changeVideoCoverActivityMembersInjector;

  private DaggerChangeVideoCoverComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The module field is known to be non-null because build() throws before construction when it
    // is missing.
    this.provideChangeVideoCoverPresenterImplProvider = DoubleCheck.provider(ChangeVideoCoverModule_ProvideChangeVideoCoverPresenterImplFactory.create(builder.changeVideoCoverModule));
    // Order matters: the injector captures the provider field's current value, so it must be
    // assigned above or the injector would hold null.
    this.changeVideoCoverActivityMembersInjector = ChangeVideoCoverActivity_MembersInjector.create(provideChangeVideoCoverPresenterImplProvider);
  }

  @Override
  public void inject(ChangeVideoCoverActivity activity) {
    changeVideoCoverActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangeVideoCoverModule changeVideoCoverModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ChangeVideoCoverComponent build() {
      // A missing module or AppComponent throws IllegalStateException with that type's canonical
      // name; setting only the module still fails on the AppComponent check.
      if (changeVideoCoverModule == null) {
        throw new IllegalStateException(ChangeVideoCoverModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeVideoCoverComponent(this);
    }

    public Builder changeVideoCoverModule(ChangeVideoCoverModule changeVideoCoverModule) {
      // A null argument is rejected here with an exception, so a null seen in build() means the
      // setter was skipped; calling it again overwrites the earlier value.
      this.changeVideoCoverModule = Preconditions.checkNotNull(changeVideoCoverModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
