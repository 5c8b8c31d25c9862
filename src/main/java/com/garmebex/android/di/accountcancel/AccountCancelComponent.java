/*
 * Declares the activity-scoped Dagger component that injects AccountCancelActivity, taking its
 * shared objects from the app component.
 */
package com.garmebex.android.di.accountcancel;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.AccountCancelActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = AccountCancelModule.class)
public interface AccountCancelComponent {

    void inject(AccountCancelActivity activity);

}
