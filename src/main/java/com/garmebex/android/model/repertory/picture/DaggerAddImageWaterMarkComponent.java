/*
 * Implements AddImageWaterMarkComponent. The Builder collects the module and an AppComponent,
 * build checks that both are present, and the constructor wires a cached presenter provider into a
 * members injector. inject then passes the activity to that injector, which fills its injected
 * members from the provider.
 */
package com.garmebex.android.model.repertory.picture;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.persenter.AddImageWaterMarkContract;
import com.garmebex.android.view.ui.activity.AddImageWaterMarkActivity;
import com.garmebex.android.view.ui.activity.AddImageWaterMarkActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddImageWaterMarkComponent implements AddImageWaterMarkComponent {
  private MembersInjector<AddImageWaterMarkActivity> addImageWaterMarkActivityMembersInjector;

  /**
   * This provider is wrapped in DoubleCheck, so the first get builds the presenter and later calls
   * return the same instance for the life of this component.
   */
  private Provider<AddImageWaterMarkContract.AddImageWaterMarkPresenter>
      provideAddImageWaterMarkPresenterImplProvider;

  private DaggerAddImageWaterMarkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The provider has to exist before the injector is created, because the injector captures it
    // at creation.
    this.provideAddImageWaterMarkPresenterImplProvider =
        DoubleCheck.provider(
            AddImageWaterMarkModule_ProvideAddImageWaterMarkPresenterImplFactory.create(
                builder.addImageWaterMarkModule));

    this.addImageWaterMarkActivityMembersInjector =
        AddImageWaterMarkActivity_MembersInjector.create(
            provideAddImageWaterMarkPresenterImplProvider);
  }

  @Override
  public void inject(AddImageWaterMarkActivity activity) {
    addImageWaterMarkActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddImageWaterMarkModule addImageWaterMarkModule;

    private AppComponent appComponent;

    /**
     * The constructor is private, so builder() is the only way to get a Builder.
     */
    private Builder() {}

    public AddImageWaterMarkComponent build() {
      // Both parts are required. If either is missing, build throws IllegalStateException naming
      // its class; for example, leaving out addImageWaterMarkModule(...) gives
      // "...AddImageWaterMarkModule must be set".
      if (addImageWaterMarkModule == null) {
        throw new IllegalStateException(
            AddImageWaterMarkModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddImageWaterMarkComponent(this);
    }

    public Builder addImageWaterMarkModule(AddImageWaterMarkModule addImageWaterMarkModule) {
      // A null argument fails here at once, not later in build.
      this.addImageWaterMarkModule = Preconditions.checkNotNull(addImageWaterMarkModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
