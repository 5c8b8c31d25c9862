/*
 * Supplies the link-error screen's repository and presenter to a Dagger component. The repository
 * is built from ApiMaterial, ApiSource, ApiLadder and PreferenceSource, and the presenter joins
 * the view stored at construction with that repository and the preference source. Both provides
 * methods carry the @Activity scope, so a component of that scope keeps one of each.
 */
package com.garmebex.android.di.linkerror;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiLadder;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.linkerror.LinkErrorRepertory;
import com.garmebex.android.model.repertory.linkerror.LinkErrorRepertoryImpl;
import com.garmebex.android.persenter.LinkErrorContract;
import com.garmebex.android.persenter.LinkErrorPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view.
 */
@Module
public class LinkErrorModule {

    /**
     * Set once in the constructor and read by every presenter this module builds.
     */
    private LinkErrorContract.LinkErrorView linkErrorView;

    public LinkErrorModule(LinkErrorContract.LinkErrorView linkErrorView) {
        this.linkErrorView = linkErrorView;
    }

    @Activity
    @Provides
    LinkErrorRepertory provideLinkErrorRepertoryImpl(ApiMaterial apiMaterial, ApiSource apiSource, ApiLadder apiLadder, PreferenceSource preferenceSource) {
        return new LinkErrorRepertoryImpl(apiMaterial, apiSource, apiLadder, preferenceSource);
    }

    /**
     * The repository arrives as a parameter instead of being constructed here, so the presenter
     * gets whichever instance the component graph resolves.
     */
    @Activity
    @Provides
    LinkErrorContract.LinkErrorPresenter provideLinkErrorPresenterImpl(LinkErrorRepertory linkErrorRepertory, PreferenceSource preferenceSource) {
        return new LinkErrorPresenterImpl(linkErrorView, linkErrorRepertory, preferenceSource);
    }

}
