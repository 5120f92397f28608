package com.talmera;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.talmera.app.Root;
import com.talmera.model.UserInfo;
import com.talmera.stub.StubServer;
import com.talmera.ui.MainActivity;
import com.talmera.ui.PNGActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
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
    public void startServer() throws ReflectiveOperationException {
        // A fresh default bus: screens of earlier tests, never stopped, would take this test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        EventBus.getDefault().removeAllStickyEvents();
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        // Runs what is left, such as ButterKnife's re-enabling of clicks, which is shared by all tests.
        ShadowLooper.idleMainLooper();
        server.stop();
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

    protected static SharedPreferences prefs() {
        return Root.getInstance().getDefaultAppSharedPreferences();
    }

    /** Signs a customer of the data file in: CheckUser's answer stored as SignInActivity stores it. */
    protected static void signIn(String mobile, String password) throws IOException {
        UserInfo login = new UserInfo();
        login.setUsername(mobile);
        login.setPassword(password);
        UserInfo user = Root.getInstance().getApiFactory().getCommonApi()
                .checkUser(Collections.singletonList(login)).execute().body().get(0);
        prefs().edit().putString("CUSTOMER_INFO", new Gson().toJson(user))
                .putString("CUSTOMER_ID", user.getCustomerId()).commit();
    }

    /** From the home screen's PNG tile, taps the PNG menu's item and opens the screen it starts. */
    protected static <T extends Activity> T openFromPngMenu(int item, Class<T> screen) {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.layout_png).performClick();
        Activity png = Robolectric.buildActivity(PNGActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView menu = png.findViewById(R.id.recycler_menu);
        waitFor(() -> menu.findViewHolderForAdapterPosition(item) != null);
        menu.findViewHolderForAdapterPosition(item).itemView.performClick();
        Intent intent = shadowOf(png).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
