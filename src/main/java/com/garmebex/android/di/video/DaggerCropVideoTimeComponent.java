/*
 * Assembles the crop-time graph. The Builder holds a CropVideoTimeModule and an AppComponent,
 * build() requires both, and initialization connects a cached presenter provider to the activity's
 * members injector. inject() afterwards only delegates the activity to that injector.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.persenter.CropVideoTimeContract;
import com.garmebex.android.view.ui.activity.CropVideoTimeActivity;
import com.garmebex.android.view.ui.activity.CropVideoTimeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCropVideoTimeComponent implements CropVideoTimeComponent {
  /**
   * Through DoubleCheck, the module's provider method runs at most once for this component and its
   * first presenter is reused for later requests.
   */
  private Provider<CropVideoTimeContract.CropVideoTimeViewPresenter> provideCropVideoTimeViewPresenterImplProvider;

  private MembersInjector<CropVideoTimeActivity> cropVideoTimeActivityMembersInjector;

  private DaggerCropVideoTimeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The module is non-null at this point because build() checks it before constructing the
    // component.
    this.provideCropVideoTimeViewPresenterImplProvider = DoubleCheck.provider(CropVideoTimeModule_ProvideCropVideoTimeViewPresenterImplFactory.create(builder.cropVideoTimeModule));
    // Depends on the line above: the injector takes the provider field's value at this call, so
    // reversing the order would pass it null.
    this.cropVideoTimeActivityMembersInjector = CropVideoTimeActivity_MembersInjector.create(provideCropVideoTimeViewPresenterImplProvider);
  }

  @Override
  public void inject(CropVideoTimeActivity activity) {
    cropVideoTimeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CropVideoTimeModule cropVideoTimeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CropVideoTimeComponent build() {
      // A missing module or AppComponent throws IllegalStateException with that type's name;
      // setting just the module still fails on the second check.
      if (cropVideoTimeModule == null) {
        throw new IllegalStateException(CropVideoTimeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCropVideoTimeComponent(this);
    }

    public Builder cropVideoTimeModule(CropVideoTimeModule cropVideoTimeModule) {
      // A null argument throws right away, so build() meets null only when this setter was
      // skipped; a later call replaces the earlier module.
      this.cropVideoTimeModule = Preconditions.checkNotNull(cropVideoTimeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
