/*
 * Supplies MyWebViewActivity with its web-view presenter under Dagger's MembersInjector contract.
 * The static create method wraps a Provider, and each injectMembers call asks that provider for
 * one presenter and writes it into the activity's field.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.WebViewContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWebViewActivity_MembersInjector implements MembersInjector<MyWebViewActivity> {
  private final Provider<WebViewContract.WebViewPresenter> webViewPresenterProvider;

  public MyWebViewActivity_MembersInjector(
      Provider<WebViewContract.WebViewPresenter> webViewPresenterProvider) {
    this.webViewPresenterProvider = webViewPresenterProvider;
  }

  public static MembersInjector<MyWebViewActivity> create(
      Provider<WebViewContract.WebViewPresenter> webViewPresenterProvider) {
    return new MyWebViewActivity_MembersInjector(webViewPresenterProvider);
  }

  @Override
  public void injectMembers(MyWebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webViewPresenter = webViewPresenterProvider.get();
  }

  /**
   * Static variant for a caller that holds its own provider. It skips the null check, so a null
   * instance fails on the field write instead of with the descriptive message.
   */
  public static void injectWebViewPresenter(
      MyWebViewActivity instance,
      Provider<WebViewContract.WebViewPresenter> webViewPresenterProvider) {
    instance.webViewPresenter = webViewPresenterProvider.get();
  }
}
