/*
 * Assembles the watermark graph. The Builder collects a module and an AppComponent, build() checks
 * that both are set, and the constructor wires a cached presenter provider into the activity's
 * members injector. inject() then only forwards the activity to that injector, so the setup cost
 * is paid once per component instance.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.persenter.AddVideoWaterMarkContract;
import com.garmebex.android.view.ui.activity.AddVideoWaterMarkActivity;
import com.garmebex.android.view.ui.activity.AddVideoWaterMarkActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddVideoWaterMarkComponent implements AddVideoWaterMarkComponent {
  /**
   * Wrapped in DoubleCheck, so the module's provider method runs at most once per component and
   * later requests get that first presenter.
   */
  private Provider<AddVideoWaterMarkContract.AddVideoWaterMarkPresenter> provideAddVideoWaterMarkPresenterImplProvider;

  private MembersInjector<AddVideoWaterMarkActivity> addVideoWaterMarkActivityMembersInjector;

  private DaggerAddVideoWaterMarkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // builder.addVideoWaterMarkModule cannot be null here, because build() rejects a missing
    // module before this constructor runs.
    this.provideAddVideoWaterMarkPresenterImplProvider = DoubleCheck.provider(AddVideoWaterMarkModule_ProvideAddVideoWaterMarkPresenterImplFactory.create(builder.addVideoWaterMarkModule));
    // Has to come after the provider assignment: the injector receives the field's value at this
    // moment, and reversing the two lines would pass it null.
    this.addVideoWaterMarkActivityMembersInjector = AddVideoWaterMarkActivity_MembersInjector.create(provideAddVideoWaterMarkPresenterImplProvider);
  }

  @Override
  public void inject(AddVideoWaterMarkActivity activity) {
    addVideoWaterMarkActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddVideoWaterMarkModule addVideoWaterMarkModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AddVideoWaterMarkComponent build() {
      // Each check throws IllegalStateException naming the missing type. For example, build()
      // after only addVideoWaterMarkModule(...) fails with the AppComponent message.
      if (addVideoWaterMarkModule == null) {
        throw new IllegalStateException(AddVideoWaterMarkModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddVideoWaterMarkComponent(this);
    }

    public Builder addVideoWaterMarkModule(AddVideoWaterMarkModule addVideoWaterMarkModule) {
      // A null argument throws at once, so build() sees null only when this setter was never
      // called; a second call replaces the earlier module.
      this.addVideoWaterMarkModule = Preconditions.checkNotNull(addVideoWaterMarkModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
