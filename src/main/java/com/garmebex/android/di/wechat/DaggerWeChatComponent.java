/*
 * Wires WXEntryActivity's presenter. The builder collects a WeChatModule and an AppComponent,
 * initialize turns them into a provider chain, and inject hands the activity to the members
 * injector at the end of that chain. The sources are looked up from AppComponent through the
 * nested providers only when a factory asks for them; the repository provider feeds the presenter
 * provider, which feeds the injector.
 */
package com.garmebex.android.di.wechat;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.wechat.WeChatRepertory;
import com.garmebex.android.persenter.WeChatContract;
import com.garmebex.android.wxapi.WXEntryActivity;
import com.garmebex.android.wxapi.WXEntryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for WXEntryActivity. It takes ApiSource and PreferenceSource from AppComponent and
 * caches one repository and one presenter per component instance.
 */
public final class DaggerWeChatComponent implements WeChatComponent {
  /**
   * Each get() asks AppComponent again; nothing is cached at this level.
   */
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * DoubleCheck memoises this, so the presenter factory and any later caller receive the same
   * repository.
   */
  private Provider<WeChatRepertory> provideWeChatRepertoryImplProvider;

  /**
   * Also memoised, so repeated inject calls on this component hand every activity the same
   * presenter.
   */
  private Provider<WeChatContract.WeChatPresenter> provideWeChatPresenterImplProvider;

  private MembersInjector<WXEntryActivity> wXEntryActivityMembersInjector;

  private DaggerWeChatComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields assigned above it, so creating the
   * presenter factory before the repository provider would pass it null.
   */
  private void initialize(final Builder builder) {
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    this.provideWeChatRepertoryImplProvider =
        DoubleCheck.provider(
            WeChatModule_ProvideWeChatRepertoryImplFactory.create(
                builder.weChatModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    this.provideWeChatPresenterImplProvider =
        DoubleCheck.provider(
            WeChatModule_ProvideWeChatPresenterImplFactory.create(
                builder.weChatModule,
                provideWeChatRepertoryImplProvider,
                getPreferenceSourceProvider));
    this.wXEntryActivityMembersInjector =
        WXEntryActivity_MembersInjector.create(provideWeChatPresenterImplProvider);
  }

  @Override
  public void inject(WXEntryActivity activity) {
    // Fills the activity's injected fields; on the first call this builds the repository and then
    // the presenter.
    wXEntryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private WeChatModule weChatModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public WeChatComponent build() {
      if (weChatModule == null) {
        throw new IllegalStateException(WeChatModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeChatComponent(this);
    }

    public Builder weChatModule(WeChatModule weChatModule) {
      // A null argument fails here at once with NullPointerException, so build's null check only
      // catches a setter that was never called.
      this.weChatModule = Preconditions.checkNotNull(weChatModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApiSourceProvider implements Provider<ApiSource> {
    private final AppComponent appComponent;

    ApiSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiSource get() {
      // If AppComponent hands back null, this throws NullPointerException with the message instead
      // of letting null reach the repository factory.
      return Preconditions.checkNotNull(
          appComponent.getApiSource(),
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
