/*
 * Assembles the CanvasActivity graph: the Builder collects a CanvasModule and an AppComponent,
 * build() checks both and calls the private constructor, and initialize() links the module's
 * factory to a caching provider and that provider to the activity's members injector. inject()
 * then hands the activity to that injector, so every activity injected through one component
 * instance shares a single presenter.
 */
package com.garmebex.android.di.canvas;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.persenter.CanvasContract;
import com.garmebex.android.view.ui.activity.CanvasActivity;
import com.garmebex.android.view.ui.activity.CanvasActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for CanvasActivity. It needs nothing from AppComponent, which must still be set.
 */
public final class DaggerCanvasComponent implements CanvasComponent {
  /**
   * Caches the first presenter the module returns and hands out that same object on each later
   * get().
   */
  private Provider<CanvasContract.CanvasPresenter> provideCanvasPresenterImplProvider;

  private MembersInjector<CanvasActivity> canvasActivityMembersInjector;

  private DaggerCanvasComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck makes the module's presenter method run once per component even when several
    // threads ask together.
    this.provideCanvasPresenterImplProvider =
        DoubleCheck.provider(CanvasModule_ProvideCanvasPresenterImplFactory.create(builder.canvasModule));
    // Must follow the line above, because create() receives the provider field's current value.
    this.canvasActivityMembersInjector =
        CanvasActivity_MembersInjector.create(provideCanvasPresenterImplProvider);
  }

  @Override
  public void inject(CanvasActivity activity) {
    canvasActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CanvasModule canvasModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public CanvasComponent build() {
      if (canvasModule == null) {
        throw new IllegalStateException(CanvasModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCanvasComponent(this);
    }

    public Builder canvasModule(CanvasModule canvasModule) {
      this.canvasModule = Preconditions.checkNotNull(canvasModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
