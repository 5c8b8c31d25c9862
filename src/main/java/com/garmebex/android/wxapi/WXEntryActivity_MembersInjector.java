package com.garmebex.android.wxapi;

import com.garmebex.android.persenter.WeChatContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the presenter straight into the activity's field, which therefore cannot be private.
 */
public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<WeChatContract.WeChatPresenter> weChatPresenterProvider;

  public WXEntryActivity_MembersInjector(
      Provider<WeChatContract.WeChatPresenter> weChatPresenterProvider) {
    this.weChatPresenterProvider = weChatPresenterProvider;
  }

  public static MembersInjector<WXEntryActivity> create(
      Provider<WeChatContract.WeChatPresenter> weChatPresenterProvider) {
    return new WXEntryActivity_MembersInjector(weChatPresenterProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // A null instance is rejected with a clear message rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weChatPresenter = weChatPresenterProvider.get();
  }

  public static void injectWeChatPresenter(WXEntryActivity instance,
      Provider<WeChatContract.WeChatPresenter> weChatPresenterProvider) {
    instance.weChatPresenter = weChatPresenterProvider.get();
  }
}
