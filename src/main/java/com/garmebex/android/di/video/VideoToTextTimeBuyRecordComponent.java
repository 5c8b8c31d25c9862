/*
 * Activity-scoped Dagger component contract: VideoToTextTimeBuyRecordModule plus AppComponent's
 * exposed bindings supply what inject fills in VideoToTextTimeBuyRecordActivity.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.VideoToTextTimeBuyRecordActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = VideoToTextTimeBuyRecordModule.class)
public interface VideoToTextTimeBuyRecordComponent {

    void inject(VideoToTextTimeBuyRecordActivity activity);

}
