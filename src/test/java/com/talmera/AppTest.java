package com.talmera;

import android.content.SharedPreferences;
import android.view.View;

import com.talmera.app.Root;
import com.talmera.stub.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/**
 * Base of the app's tests: a fresh server stand-in for each test, no sticky events left over from
 * an earlier test, and a bounded wait for the job queue's replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startServer() {
        EventBus.getDefault().removeAllStickyEvents();
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
        // Runs what a click posted, such as ButterKnife's debounce reset, so the next test can click.
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Clicks a view and runs what the click posted, so that the next click is not debounced. */
    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static SharedPreferences prefs() {
        return Root.getInstance().getDefaultAppSharedPreferences();
    }
}
