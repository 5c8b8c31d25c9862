package com.garmebex.android.di.picture;

import com.garmebex.android.di.Fragment;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.fragment.PictureFragment;

import dagger.Component;

/**
 * Fragment-scoped component that needs an AppComponent; it injects a single presenter instance.
 */
@Fragment
@Component(dependencies = AppComponent.class, modules = DownPictureModule.class)
public interface DownPictureComponent {

    void inject(PictureFragment fragment);

}
