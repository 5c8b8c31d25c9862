/*
 * Supplies the ChangeMd5 presenter, constructed around the view passed to the module's
 * constructor; the module holds no other state and takes no dependencies from the graph.
 */
package com.garmebex.android.di.changemd5;

import com.garmebex.android.di.Activity;
import com.garmebex.android.persenter.ChangeMd5PresenterImpl;
import com.garmebex.android.persenter.ChangeVideoMd5Contract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangeMd5Module {

    private ChangeVideoMd5Contract.ChangeMd5View changeMd5View;

    public ChangeMd5Module(ChangeVideoMd5Contract.ChangeMd5View changeMd5View) {
        this.changeMd5View = changeMd5View;
    }

    @Activity
    @Provides
    ChangeVideoMd5Contract.ChangeMd5Presenter provideChangeMd5PresenterImpl() {
        return new ChangeMd5PresenterImpl(changeMd5View);
    }

}
