/*
 * Dagger component interface for MemberActivity, built from MemberModule and the bindings
 * AppComponent exposes.
 */
package com.garmebex.android.di.member;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.MemberActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = MemberModule.class)
public interface MemberComponent {

    void inject(MemberActivity activity);

}
