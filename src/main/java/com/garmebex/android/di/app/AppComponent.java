package com.garmebex.android.di.app;

import com.garmebex.android.model.api.ApiLadder;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide component: every screen component depends on it for the server APIs and the
 * preferences.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    ApiSource getApiSource();

    ApiMaterial getApiMaterial();

    ApiLadder getApiLadder();

    PreferenceSource getPreferenceSource();

}
