/*
 * Dagger members injector for MemberActivity: it takes the presenter from its provider and writes
 * it straight into the activity's package-visible memberPresenter field. injectMembers rejects a
 * null activity with NullPointerException.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.MemberContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberActivity_MembersInjector implements MembersInjector<MemberActivity> {
  private final Provider<MemberContract.MemberPresenter> memberPresenterProvider;

  public MemberActivity_MembersInjector(
      Provider<MemberContract.MemberPresenter> memberPresenterProvider) {
    this.memberPresenterProvider = memberPresenterProvider;
  }

  public static MembersInjector<MemberActivity> create(
      Provider<MemberContract.MemberPresenter> memberPresenterProvider) {
    return new MemberActivity_MembersInjector(memberPresenterProvider);
  }

  @Override
  public void injectMembers(MemberActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; whether this returns a shared presenter depends on the
    // provider's scope.
    instance.memberPresenter = memberPresenterProvider.get();
  }

  public static void injectMemberPresenter(MemberActivity instance,
      Provider<MemberContract.MemberPresenter> memberPresenterProvider) {
    instance.memberPresenter = memberPresenterProvider.get();
  }
}
