/*
 * Starts the backend server, launches LunchActivity and writes what shows to
 * target/screenshot.png. The activity's decor view is drawn into a bitmap of its own size, and a
 * dialog that is showing has its window drawn centred on top. It then prints the server address,
 * the activity in front with any showing dialog, and the screenshot path.
 */
package com.garmebex.android;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.garmebex.android.view.ui.activity.LunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The start command (README): the backend stand-in on loopback, the launcher activity under
 * Robolectric, a screenshot of what shows in target/screenshot.png, and the activity in front.
 * Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + TestServer.start().baseUrl());
        Activity activity = Robolectric.buildActivity(LunchActivity.class).setup().get();
        TestServer.waitFor(() -> true);
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's measured size, so the screenshot matches the
        // Robolectric screen.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // The dialog window is centred: a 280-wide window on a 320-wide screen moves right by
            // 20.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // A relative path, resolved against the working directory of the test run.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("in front: " + activity.getClass().getName()
                + (dialog != null && dialog.isShowing() ? " with " + dialog.getClass().getName() : ""));
        System.out.println("screenshot: target/screenshot.png");
    }
}
