/*
 * Builds the ChangeVideoMd5Activity graph from a Builder holding a ChangeMd5Module and an
 * AppComponent. build() validates both, and the constructor runs initialize(), which wraps the
 * module's factory in a DoubleCheck provider and gives that provider to the activity's members
 * injector; inject() delegates to that injector. Because the provider caches, all activities
 * injected through one component instance receive the same presenter object.
 */
package com.garmebex.android.di.changemd5;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.persenter.ChangeVideoMd5Contract;
import com.garmebex.android.view.ui.activity.ChangeVideoMd5Activity;
import com.garmebex.android.view.ui.activity.ChangeVideoMd5Activity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for ChangeVideoMd5Activity. It needs nothing from AppComponent, which must still be
 * set.
 */
public final class DaggerChangeMd5Component implements ChangeMd5Component {
  /**
   * Memoizing provider: its first get() calls the module, and later calls return that stored
   * presenter.
   */
  private Provider<ChangeVideoMd5Contract.ChangeMd5Presenter> provideChangeMd5PresenterImplProvider;

  private MembersInjector<ChangeVideoMd5Activity> changeVideoMd5ActivityMembersInjector;

  private DaggerChangeMd5Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads builder.changeMd5Module, which build() has already confirmed is non-null.
    this.provideChangeMd5PresenterImplProvider =
        DoubleCheck.provider(ChangeMd5Module_ProvideChangeMd5PresenterImplFactory.create(builder.changeMd5Module));
    // Order matters: create() takes the provider field's current value, so the line above must run
    // first.
    this.changeVideoMd5ActivityMembersInjector =
        ChangeVideoMd5Activity_MembersInjector.create(provideChangeMd5PresenterImplProvider);
  }

  @Override
  public void inject(ChangeVideoMd5Activity activity) {
    // Field injection of the presenter is delegated to the members injector built in initialize().
    changeVideoMd5ActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChangeMd5Module changeMd5Module;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public ChangeMd5Component build() {
      if (changeMd5Module == null) {
        throw new IllegalStateException(ChangeMd5Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeMd5Component(this);
    }

    public Builder changeMd5Module(ChangeMd5Module changeMd5Module) {
      this.changeMd5Module = Preconditions.checkNotNull(changeMd5Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
