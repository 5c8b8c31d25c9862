/*
 * Fills BindMobileActivity's presenter field from a Provider held since construction.
 * injectMembers rejects a null activity, then calls get() once per injection. The static method
 * does the same assignment with a provider passed in, without the null check.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.BindMobileContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindMobileActivity_MembersInjector implements MembersInjector<BindMobileActivity> {
  private final Provider<BindMobileContract.BindMobilePresenter> bindMobilePresenterProvider;

  public BindMobileActivity_MembersInjector(
      Provider<BindMobileContract.BindMobilePresenter> bindMobilePresenterProvider) {
    this.bindMobilePresenterProvider = bindMobilePresenterProvider;
  }

  public static MembersInjector<BindMobileActivity> create(
      Provider<BindMobileContract.BindMobilePresenter> bindMobilePresenterProvider) {
    return new BindMobileActivity_MembersInjector(bindMobilePresenterProvider);
  }

  @Override
  public void injectMembers(BindMobileActivity instance) {
    // A null target fails here with a clear message instead of on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindMobilePresenter = bindMobilePresenterProvider.get();
  }

  /**
   * Each call pulls a fresh value from the given provider, and whether it is a new instance
   * depends on that provider.
   */
  public static void injectBindMobilePresenter(BindMobileActivity instance,
      Provider<BindMobileContract.BindMobilePresenter> bindMobilePresenterProvider) {
    instance.bindMobilePresenter = bindMobilePresenterProvider.get();
  }
}
