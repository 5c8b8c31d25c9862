/*
 * Supplies the member screen's repository and presenter to a Dagger graph. The repository is built
 * from the API and preference sources. The presenter combines that repository, the preference
 * source and the view stored when the module was constructed.
 */
package com.garmebex.android.di.member;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.member.MemberRepertory;
import com.garmebex.android.model.repertory.member.MemberRepertoryImpl;
import com.garmebex.android.persenter.MemberContract;
import com.garmebex.android.persenter.MemberPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view.
 */
@Module
public class MemberModule {

    /**
     * Set once in the constructor and read on every presenter call, so all presenters from one
     * module instance share this view.
     */
    private MemberContract.MemberView memberView;

    public MemberModule(MemberContract.MemberView memberView) {
        this.memberView = memberView;
    }

    /**
     * Both provider methods carry the Activity scope, matching the scope on MemberComponent.
     */
    @Activity
    @Provides
    MemberRepertory provideMemberRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new MemberRepertoryImpl(apiSource, preferenceSource);
    }

    @Activity
    @Provides
    MemberContract.MemberPresenter provideMemberPresenterImpl(MemberRepertory memberRepertory, PreferenceSource preferenceSource) {
        return new MemberPresenterImpl(memberRepertory, preferenceSource, memberView);
    }

}
