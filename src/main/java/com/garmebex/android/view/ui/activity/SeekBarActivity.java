/*
 * Shows the activity_speed layout as this screen's content, keeping no state of its own.
 */
package com.garmebex.android.view.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.garmebex.android.R;

public class SeekBarActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first; Android throws if an activity skips this super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed);
    }
}
