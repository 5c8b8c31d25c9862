/*
 * Dagger-built implementation of ChangeImageTypeComponent. The Builder collects a
 * ChangeImageTypeModule and an AppComponent, and build() checks both before passing itself to the
 * private constructor. The constructor wires a cached presenter provider into a members injector
 * for ChangeImageTypeActivity, and inject() then fills that activity's injected fields from the
 * cached presenter.
 */
package com.garmebex.android.di.picture;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.persenter.ChangeImageTypeContract;
import com.garmebex.android.view.ui.activity.ChangeImageTypeActivity;
import com.garmebex.android.view.ui.activity.ChangeImageTypeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for ChangeImageTypeActivity. It needs nothing from AppComponent, which must still be
 * set.
 */
public final class DaggerChangeImageTypeComponent implements ChangeImageTypeComponent {
  private Provider<ChangeImageTypeContract.ChangeImageTypePresenter> provideChangeImageTypePresenterImplProvider;

  private MembersInjector<ChangeImageTypeActivity> changeImageTypeActivityMembersInjector;

  private DaggerChangeImageTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first presenter the module builds, so repeated inject() calls on this
    // component, even on different activities, receive the same instance; the module method is not
    // run here but only on the first get().
    this.provideChangeImageTypePresenterImplProvider =
        DoubleCheck.provider(ChangeImageTypeModule_ProvideChangeImageTypePresenterImplFactory.create(builder.changeImageTypeModule));
    this.changeImageTypeActivityMembersInjector =
        ChangeImageTypeActivity_MembersInjector.create(provideChangeImageTypePresenterImplProvider);
  }

  @Override
  public void inject(ChangeImageTypeActivity activity) {
    // Delegates entirely to the members injector built in initialize(), so inject() may only be
    // called on a built component.
    changeImageTypeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChangeImageTypeModule changeImageTypeModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public ChangeImageTypeComponent build() {
      if (changeImageTypeModule == null) {
        throw new IllegalStateException(ChangeImageTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeImageTypeComponent(this);
    }

    public Builder changeImageTypeModule(ChangeImageTypeModule changeImageTypeModule) {
      // Preconditions.checkNotNull throws NullPointerException at once, so a null module fails
      // here; build()'s own check only catches a setter that was never called.
      this.changeImageTypeModule = Preconditions.checkNotNull(changeImageTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
