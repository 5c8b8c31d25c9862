package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.MineContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the presenter straight into the activity's field, which therefore cannot be private.
 */
public final class MineActivity_MembersInjector implements MembersInjector<MineActivity> {
  private final Provider<MineContract.MinePresenter> minePresenterProvider;

  public MineActivity_MembersInjector(
      Provider<MineContract.MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MineActivity> create(
      Provider<MineContract.MinePresenter> minePresenterProvider) {
    return new MineActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(MineActivity instance) {
    // A null instance is rejected with a clear message rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectMinePresenter(MineActivity instance,
      Provider<MineContract.MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
