/*
 * Fills EditorVideoActivity's editorVideoPresenter field from a Provider. injectMembers rejects a
 * null activity with NullPointerException. The static injectEditorVideoPresenter sets the same
 * field without that check.
 */
package com.garmebex.android.view.ui.activity;

import com.garmebex.android.persenter.EditorVideoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorVideoActivity_MembersInjector implements MembersInjector<EditorVideoActivity> {
  private final Provider<EditorVideoContract.EditorVideoPresenter> editorVideoPresenterProvider;

  public EditorVideoActivity_MembersInjector(
      Provider<EditorVideoContract.EditorVideoPresenter> editorVideoPresenterProvider) {
    this.editorVideoPresenterProvider = editorVideoPresenterProvider;
  }

  public static MembersInjector<EditorVideoActivity> create(
      Provider<EditorVideoContract.EditorVideoPresenter> editorVideoPresenterProvider) {
    return new EditorVideoActivity_MembersInjector(editorVideoPresenterProvider);
  }

  @Override
  public void injectMembers(EditorVideoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether activities share one presenter depends on the
    // provider.
    instance.editorVideoPresenter = editorVideoPresenterProvider.get();
  }

  public static void injectEditorVideoPresenter(EditorVideoActivity instance,
      Provider<EditorVideoContract.EditorVideoPresenter> editorVideoPresenterProvider) {
    instance.editorVideoPresenter = editorVideoPresenterProvider.get();
  }
}
