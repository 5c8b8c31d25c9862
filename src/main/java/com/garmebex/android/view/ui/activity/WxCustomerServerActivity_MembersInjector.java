/*
 * Assigns the customer service activity's presenter from a provider. It does this either through
 * injectMembers on an instance from create or the constructor, or through the static helper. The
 * direct field write needs the presenter field to stay package-visible and this class to stay in
 * the same package. A null activity makes injectMembers throw a NullPointerException before the
 * provider is asked.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.WxChatServerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxCustomerServerActivity_MembersInjector implements MembersInjector<WxCustomerServerActivity> {
  private final Provider<WxChatServerContract.WxChatServerPresenter> wxChatServerPresenterProvider;

  public WxCustomerServerActivity_MembersInjector(
      Provider<WxChatServerContract.WxChatServerPresenter> wxChatServerPresenterProvider) {
    this.wxChatServerPresenterProvider = wxChatServerPresenterProvider;
  }

  public static MembersInjector<WxCustomerServerActivity> create(
      Provider<WxChatServerContract.WxChatServerPresenter> wxChatServerPresenterProvider) {
    return new WxCustomerServerActivity_MembersInjector(wxChatServerPresenterProvider);
  }

  @Override
  public void injectMembers(WxCustomerServerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wxChatServerPresenter = wxChatServerPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper has no explicit null check. It calls get on the given
   * provider each time it runs.
   */
  public static void injectWxChatServerPresenter(WxCustomerServerActivity instance,
      Provider<WxChatServerContract.WxChatServerPresenter> wxChatServerPresenterProvider) {
    instance.wxChatServerPresenter = wxChatServerPresenterProvider.get();
  }
}
