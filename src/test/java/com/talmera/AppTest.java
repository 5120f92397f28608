package com.talmera;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.talmera.app.Root;
import com.talmera.stub.StubServer;
import com.talmera.ui.SignInActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh server stand-in for each test, no sticky events left over from
 * an earlier test, and a bounded wait for the job queue's replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // A new default bus: screens and events of an earlier test stay on the old one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
        // Runs what a click posted, such as ButterKnife's debounce reset, so the next test can click.
        ShadowLooper.idleMainLooper();
    }

    /** Opens a screen with the given intent (null for a plain start). */
    protected <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Opens the screen that the given screen started last. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent).get();
    }

    /** Signs in through the sign-in screen; true when it took the mobile and password. */
    protected boolean signIn(String mobile, String password) {
        ActivityController<SignInActivity> controller = open(SignInActivity.class, null);
        SignInActivity screen = controller.get();
        ((TextView) screen.findViewById(R.id.input_mobile_no)).setText(mobile);
        ((TextView) screen.findViewById(R.id.input_password)).setText(password);
        ShadowToast.reset();
        screen.findViewById(R.id.btn_sing_in).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        controller.pause().stop();
        return screen.isFinishing();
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

    /** The last one-time code that the server stand-in sent to the mobile (its log keeps earlier tests' lines). */
    protected static String otpFor(String mobile) throws IOException {
        String code = null;
        for (String line : Files.readAllLines(Paths.get("target", "stub-server-sms.log"))) {
            if (line.startsWith("SMS to " + mobile + ": OTP ")) {
                code = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        return code;
    }

    protected static SharedPreferences prefs() {
        return Root.getInstance().getDefaultAppSharedPreferences();
    }
}
