/*
 * Checks how sign-in and logout change stored preferences and the home toolbar menu. The cases are
 * sign-in from the home menu, empty and wrong-password attempts, keeping the password out of
 * OkHttp's logger, and logout. A change made on another screen is checked on home only after
 * pausing and resuming it. The helpers open, follow, signIn and prefs come from the shared base
 * test.
 */
package com.talmera.ui;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.google.gson.Gson;
import com.talmera.AppTest;
import com.talmera.R;
import com.talmera.model.UserInfo;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInActivityTest extends AppTest {

    private static boolean shows(Activity activity, int item) {
        // findItem must find the id in the toolbar's menu, or isVisible throws.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(item).isVisible();
    }

    private static void assertSignedInMenu(Activity home, boolean signedIn) {
        // Login shows only when signed out. Logout, service request and the aadhar item show only
        // when signed in.
        assertEquals(!signedIn, shows(home, R.id.navigation_login));
        assertEquals(signedIn, shows(home, R.id.navigation_logoout));
        assertEquals(signedIn, shows(home, R.id.navigation_service_request));
        assertEquals(signedIn, shows(home, R.id.navigation_update_aadhar_no));
    }

    @Test
    public void signInFromHomeMenuStoresCustomerAndTurnsTheMenu() {
        ActivityController<MainActivity> home = open(MainActivity.class, null);
        assertSignedInMenu(home.get(), false);
        shadowOf(home.get()).clickMenuItem(R.id.navigation_login);
        SignInActivity screen = follow(home.get(), SignInActivity.class);
        ((EditText) screen.findViewById(R.id.input_mobile_no)).setText("9000000101");
        ((EditText) screen.findViewById(R.id.input_password)).setText("secret1");
        screen.findViewById(R.id.btn_sing_in).performClick();
        waitFor(screen::isFinishing);
        assertEquals("Signed In Successfully", ShadowToast.getTextOfLatestToast());
        // Sign-in stores the customer id "1001" and the customer as JSON, which reads back into
        // UserInfo with the mobile number as username and C1001 as consumer code.
        assertEquals("1001", prefs().getString("CUSTOMER_ID", null));
        UserInfo info = new Gson().fromJson(prefs().getString("CUSTOMER_INFO", null), UserInfo.class);
        assertEquals("9000000101", info.getUsername());
        assertEquals("C1001", info.getConsumerCode());
        // Pausing and resuming home after the sign-in screen finishes lets its menu reflect the
        // stored sign-in.
        home.pause().resume();
        assertSignedInMenu(home.get(), true);
    }

    @Test
    public void signInKeepsThePasswordOutOfTheHttpLog() {
        StringBuilder logged = new StringBuilder();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.append(record.getMessage()).append('\n');
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // Every message sent to the "okhttp3.OkHttpClient" logger during signIn is collected. The
        // handler is removed in finally so later tests are not recorded even if signIn throws.
        Logger httpLog = Logger.getLogger("okhttp3.OkHttpClient");
        httpLog.addHandler(handler);
        try {
            assertTrue(signIn("9000000101", "secret1"));
        } finally {
            httpLog.removeHandler(handler);
        }
        // The collected log doubles as the failure message, so a failure shows what was logged.
        assertFalse(logged.toString(), logged.toString().contains("secret1"));
    }

    @Test
    public void emptyFieldsAreMarkedAndWrongPasswordIsNotRegistered() {
        SignInActivity screen = open(SignInActivity.class, null).get();
        // Tapping sign in with both fields empty marks each field with an error.
        screen.findViewById(R.id.btn_sing_in).performClick();
        assertNotNull(((EditText) screen.findViewById(R.id.input_mobile_no)).getError());
        assertNotNull(((EditText) screen.findViewById(R.id.input_password)).getError());

        // A wrong password shows the not-registered toast and leaves CUSTOMER_ID unset.
        assertFalse(signIn("9000000101", "wrong"));
        assertEquals("SORRY, YOU ARE NOT REGISTERED ON APP", ShadowToast.getTextOfLatestToast());
        assertNull(prefs().getString("CUSTOMER_ID", null));
    }

    @Test
    public void logoutClearsCustomerTurnsMenuBackAndOpensSignIn() {
        assertTrue(signIn("9000000101", "secret1"));
        ActivityController<MainActivity> home = open(MainActivity.class, null);
        assertSignedInMenu(home.get(), true);
        shadowOf(home.get()).clickMenuItem(R.id.navigation_logoout);
        // Logout leaves both keys as empty strings rather than removing them, and starts
        // SignInActivity.
        assertEquals("", prefs().getString("CUSTOMER_ID", null));
        assertEquals("", prefs().getString("CUSTOMER_INFO", null));
        follow(home.get(), SignInActivity.class);
        home.pause().resume();
        assertSignedInMenu(home.get(), false);
    }
}
