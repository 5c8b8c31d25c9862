/*
 * Supplies the video editor presenter, built from the view passed to the constructor and a
 * PreferenceSource taken from the graph.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.EditorVideoContract;
import com.garmebex.android.persenter.EditorVideoPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class EditorVideoModule {

    private EditorVideoContract.EditorVideoView editorVideoView;


    public EditorVideoModule(EditorVideoContract.EditorVideoView editorVideoView) {
        this.editorVideoView = editorVideoView;
    }

    /**
     * Carries the Activity scope, and the component caches it, so one component yields one
     * presenter bound to the view captured here.
     */
    @Provides
    @Activity
    EditorVideoContract.EditorVideoPresenter provideEditorVideoPresenterImpl(PreferenceSource preferenceSource) {
        return new EditorVideoPresenterImpl(editorVideoView, preferenceSource);
    }



}
