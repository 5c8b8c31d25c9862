/*
 * Wires LinkErrorActivity's presenter out of objects exported by AppComponent. Callers use
 * builder(), set both LinkErrorModule and AppComponent, call build(), then call inject on an
 * activity. The private constructor runs initialize once, which links the providers into a chain:
 * four uncached wrappers over AppComponent getters feed the DoubleCheck repository provider, that
 * provider and the preference wrapper feed the DoubleCheck presenter provider, and the members
 * injector draws from the presenter provider. After construction the builder's module and
 * AppComponent live on only inside those providers.
 */
package com.garmebex.android.di.linkerror;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiLadder;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.linkerror.LinkErrorRepertory;
import com.garmebex.android.persenter.LinkErrorContract;
import com.garmebex.android.view.ui.activity.LinkErrorActivity;
import com.garmebex.android.view.ui.activity.LinkErrorActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for LinkErrorActivity. It takes ApiMaterial, ApiSource, ApiLadder and
 * PreferenceSource from AppComponent and caches one repository and one presenter per component
 * instance.
 */
public final class DaggerLinkErrorComponent implements LinkErrorComponent {
  /**
   * This and the next three wrappers are not cached: every get() calls the AppComponent getter
   * again, so whether those objects are shared is decided by AppComponent, not here.
   */
  private Provider<ApiMaterial> getApiMaterialProvider;

  private Provider<ApiSource> getApiSourceProvider;

  private Provider<ApiLadder> getApiLadderProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * DoubleCheck makes the first get() build the repository and return that same object on every
   * later call within this component; a second component built from the builder gets its own
   * repository.
   */
  private Provider<LinkErrorRepertory> provideLinkErrorRepertoryImplProvider;

  private Provider<LinkErrorContract.LinkErrorPresenter> provideLinkErrorPresenterImplProvider;

  private MembersInjector<LinkErrorActivity> linkErrorActivityMembersInjector;

  private DaggerLinkErrorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field is read by the line that passes it on, so it must be
   * assigned first; moving the presenter step above the repository step would pass null in place
   * of the repository provider.
   */
  private void initialize(final Builder builder) {
    this.getApiMaterialProvider = new ApiMaterialProvider(builder.appComponent);
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getApiLadderProvider = new ApiLadderProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    this.provideLinkErrorRepertoryImplProvider =
        DoubleCheck.provider(
            LinkErrorModule_ProvideLinkErrorRepertoryImplFactory.create(
                builder.linkErrorModule,
                getApiMaterialProvider,
                getApiSourceProvider,
                getApiLadderProvider,
                getPreferenceSourceProvider));
    // The presenter receives the cached repository provider, so it sees the one repository of this
    // component, while PreferenceSource comes from the uncached wrapper and is fetched from
    // AppComponent again.
    this.provideLinkErrorPresenterImplProvider =
        DoubleCheck.provider(
            LinkErrorModule_ProvideLinkErrorPresenterImplFactory.create(
                builder.linkErrorModule,
                provideLinkErrorRepertoryImplProvider,
                getPreferenceSourceProvider));
    // The injector is given only the presenter provider, so the presenter is the sole object this
    // graph can supply to the activity.
    this.linkErrorActivityMembersInjector =
        LinkErrorActivity_MembersInjector.create(provideLinkErrorPresenterImplProvider);
  }

  @Override
  public void inject(LinkErrorActivity activity) {
    // Injecting twice, or into two activities, with the same component hands out the same cached
    // presenter; a fresh presenter needs a fresh component.
    linkErrorActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private LinkErrorModule linkErrorModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public LinkErrorComponent build() {
      if (linkErrorModule == null) {
        throw new IllegalStateException(LinkErrorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLinkErrorComponent(this);
    }

    public Builder linkErrorModule(LinkErrorModule linkErrorModule) {
      // checkNotNull throws NullPointerException at once for a null module, so build() can only
      // find it null when this setter was never called.
      this.linkErrorModule = Preconditions.checkNotNull(linkErrorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApiMaterialProvider implements Provider<ApiMaterial> {
    private final AppComponent appComponent;

    ApiMaterialProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiMaterial get() {
      // A null from the getter throws NullPointerException with this message when get() runs, not
      // at build(), because initialize itself calls no get().
      return Preconditions.checkNotNull(
          appComponent.getApiMaterial(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ApiLadderProvider implements Provider<ApiLadder> {
    private final AppComponent appComponent;

    ApiLadderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiLadder get() {
      return Preconditions.checkNotNull(
          appComponent.getApiLadder(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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
