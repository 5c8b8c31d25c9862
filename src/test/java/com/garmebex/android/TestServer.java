package com.garmebex.android;

import android.os.Looper;

import com.garmebex.android.util.FastClickUtils;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in once on loopback and points the app at it (the "server" setting);
 * runs the main looper until the app's requests have come back.
 */
public final class TestServer {

    private static StubServer server;

    public static synchronized StubServer start() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("garmebex.server", server.baseUrl());
        return server;
    }

    /**
     * Taps start fresh in each test: ButterKnife ignores a click until the looper has run after the
     * previous one, and FastClickUtils drops a tap within 800 ms of the last one, both across tests.
     */
    public static void freshTaps() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field last = FastClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }
}
