/*
 * Puts a presenter from a Dagger Provider into ChangeVideoMd5Activity's changeMd5Presenter field.
 * injectMembers must run before the activity first uses that field.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.ChangeVideoMd5Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeVideoMd5Activity_MembersInjector implements MembersInjector<ChangeVideoMd5Activity> {
  private final Provider<ChangeVideoMd5Contract.ChangeMd5Presenter> changeMd5PresenterProvider;

  public ChangeVideoMd5Activity_MembersInjector(
      Provider<ChangeVideoMd5Contract.ChangeMd5Presenter> changeMd5PresenterProvider) {
    this.changeMd5PresenterProvider = changeMd5PresenterProvider;
  }

  public static MembersInjector<ChangeVideoMd5Activity> create(
      Provider<ChangeVideoMd5Contract.ChangeMd5Presenter> changeMd5PresenterProvider) {
    return new ChangeVideoMd5Activity_MembersInjector(changeMd5PresenterProvider);
  }

  @Override
  public void injectMembers(ChangeVideoMd5Activity instance) {
    // Only injectMembers rejects a null activity up front. The static injectChangeMd5Presenter has
    // no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.changeMd5Presenter = changeMd5PresenterProvider.get();
  }

  public static void injectChangeMd5Presenter(ChangeVideoMd5Activity instance,
      Provider<ChangeVideoMd5Contract.ChangeMd5Presenter> changeMd5PresenterProvider) {
    // With a null instance, Java evaluates the provider's get() first and only then throws
    // NullPointerException on the field write.
    instance.changeMd5Presenter = changeMd5PresenterProvider.get();
  }
}
