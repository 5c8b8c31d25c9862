package com.garmebex.android.di.picture;

import com.garmebex.android.di.Fragment;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.fragment.PictureClassifyFragment;

import dagger.Component;

/**
 * Fragment-scoped component that needs an AppComponent; it injects a single presenter instance.
 */
@Fragment
@Component(dependencies = AppComponent.class, modules = DownClassifyPictureModule.class)
public interface DownClassifyPictureComponent {

    void inject(PictureClassifyFragment fragment);

}
