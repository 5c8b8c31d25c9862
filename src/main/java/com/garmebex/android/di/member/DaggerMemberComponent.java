/*
 * Wires the object graph that fills a MemberActivity's injected members. Builder takes a
 * MemberModule and an AppComponent, and build() rejects either one missing. initialize then chains
 * two pass-through providers into the module's repository factory, and that cached repository plus
 * preferences into the presenter factory. inject passes the activity to a MembersInjector built
 * over the cached presenter provider.
 */
package com.garmebex.android.di.member;

import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.member.MemberRepertory;
import com.garmebex.android.persenter.MemberContract;
import com.garmebex.android.view.ui.activity.MemberActivity;
import com.garmebex.android.view.ui.activity.MemberActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for MemberActivity. It takes ApiSource and PreferenceSource from AppComponent and
 * caches one repository and one presenter per component instance.
 */
public final class DaggerMemberComponent implements MemberComponent {
  /**
   * Both forward to AppComponent on every get(); they are assigned before the factories because
   * each factory keeps the field value it is handed.
   */
  private Provider<ApiSource> getApiSourceProvider;

  private Provider<PreferenceSource> getPreferenceSourceProvider;

  /**
   * DoubleCheck keeps the first repository built, so each later get() on this component returns
   * that same instance.
   */
  private Provider<MemberRepertory> provideMemberRepertoryImplProvider;

  private Provider<MemberContract.MemberPresenter> provideMemberPresenterImplProvider;

  private MembersInjector<MemberActivity> memberActivityMembersInjector;

  private DaggerMemberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getApiSourceProvider = new ApiSourceProvider(builder.appComponent);
    this.getPreferenceSourceProvider = new PreferenceSourceProvider(builder.appComponent);
    // DoubleCheck defers work, so initialize builds no repository or presenter itself; the
    // module's provide methods run on the first get().
    this.provideMemberRepertoryImplProvider =
        DoubleCheck.provider(
            MemberModule_ProvideMemberRepertoryImplFactory.create(
                builder.memberModule,
                getApiSourceProvider,
                getPreferenceSourceProvider));
    // Receives the cached repository provider assigned just above; moving this earlier would pass
    // a null provider.
    this.provideMemberPresenterImplProvider =
        DoubleCheck.provider(
            MemberModule_ProvideMemberPresenterImplFactory.create(
                builder.memberModule,
                provideMemberRepertoryImplProvider,
                getPreferenceSourceProvider));
    this.memberActivityMembersInjector =
        MemberActivity_MembersInjector.create(provideMemberPresenterImplProvider);
  }

  @Override
  public void inject(MemberActivity activity) {
    // Activities injected through the same component share one presenter, because the injector
    // draws from the DoubleCheck provider.
    memberActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    /**
     * Stays null unless the setter is called; the setters reject null, and build() reports
     * whichever of the two is missing, module first.
     */
    private AppComponent appComponent;

    private MemberModule memberModule;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming that class. The module is checked first.
     */
    public MemberComponent build() {
      if (memberModule == null) {
        throw new IllegalStateException(MemberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberComponent(this);
    }

    public Builder memberModule(MemberModule memberModule) {
      this.memberModule = Preconditions.checkNotNull(memberModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks AppComponent again; a null answer throws NullPointerException with the message
   * below rather than reaching the factory.
   */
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

  /**
   * Same forwarding and null check for getPreferenceSource, feeding both the repository and the
   * presenter.
   */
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
