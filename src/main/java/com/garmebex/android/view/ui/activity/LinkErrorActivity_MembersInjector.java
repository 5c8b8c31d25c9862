/*
 * Gives LinkErrorActivity its linkErrorPresenter by taking one value from the stored Provider. Run
 * injectMembers before the activity touches the presenter, or the field is still null.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.LinkErrorContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkErrorActivity_MembersInjector implements MembersInjector<LinkErrorActivity> {
  private final Provider<LinkErrorContract.LinkErrorPresenter> linkErrorPresenterProvider;

  public LinkErrorActivity_MembersInjector(
      Provider<LinkErrorContract.LinkErrorPresenter> linkErrorPresenterProvider) {
    // The provider is kept and only asked for a value at injection time, not when this object is
    // built.
    this.linkErrorPresenterProvider = linkErrorPresenterProvider;
  }

  public static MembersInjector<LinkErrorActivity> create(
      Provider<LinkErrorContract.LinkErrorPresenter> linkErrorPresenterProvider) {
    return new LinkErrorActivity_MembersInjector(linkErrorPresenterProvider);
  }

  @Override
  public void injectMembers(LinkErrorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.linkErrorPresenter = linkErrorPresenterProvider.get();
  }

  public static void injectLinkErrorPresenter(LinkErrorActivity instance,
      Provider<LinkErrorContract.LinkErrorPresenter> linkErrorPresenterProvider) {
    // Same assignment as injectMembers, but without the explicit null guard.
    instance.linkErrorPresenter = linkErrorPresenterProvider.get();
  }
}
