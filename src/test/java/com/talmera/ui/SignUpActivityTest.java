/*
 * Drives the sign-up screen, reached through the app's own navigation, against the server the
 * tests talk to. The first test registers a new mobile. A wrong one-time code leaves the code
 * screen open and the right one leads back to sign-in. The new password then signs in, and the
 * stored customer id is "1002" for customer code "C1002". The second test covers four things:
 * per-field errors on an empty form, the server's refusal of an already registered mobile, and a
 * sticky SignUpEvent posted by hand to reach the code request.
 */
package com.talmera.ui;

import android.app.Activity;
import android.widget.EditText;

import com.talmera.AppTest;
import com.talmera.R;
import com.talmera.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignUpActivityTest extends AppTest {

    /**
     * Reaches the screen as a user does: the home menu's login item opens sign-in, and its sign-up
     * button opens this screen; follow is given each screen and the class it is expected to start.
     */
    private SignUpActivity signUpScreen() {
        MainActivity home = open(MainActivity.class, null).get();
        shadowOf(home).clickMenuItem(R.id.navigation_login);
        SignInActivity signIn = follow(home, SignInActivity.class);
        signIn.findViewById(R.id.btn_sign_up).performClick();
        return follow(signIn, SignUpActivity.class);
    }

    private static void fill(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /**
     * Fills all four fields with a fixed name and the password "newpass2", which the first test
     * later signs in with, then taps the sign-up button.
     */
    private static void signUp(SignUpActivity screen, String code, String mobile) {
        fill(screen, R.id.input_customer_code, code);
        fill(screen, R.id.input_customer_name, "Ravi Kumar");
        fill(screen, R.id.input_mobile_no, mobile);
        fill(screen, R.id.input_password, "newpass2");
        screen.findViewById(R.id.btn_sing_up).performClick();
    }

    @Test
    public void signUpSendsCodeAndRightCodeCompletesIt() throws Exception {
        SignUpActivity screen = signUpScreen();
        signUp(screen, "C1002", "9000000102");
        // Only once this screen is finishing does the test look for the OTPActivity it started.
        waitFor(screen::isFinishing);
        OTPActivity otp = follow(screen, OTPActivity.class);
        // Reads back the code issued for this mobile so the test can type it; null would mean no
        // code was issued.
        String code = otpFor("9000000102");
        assertNotNull(code);

        // Picks a code that surely differs from the issued one: "111111" when the issued code is
        // "000000", otherwise "000000".
        fill(otp, R.id.input_otp, code.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Please enter valid OTP code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(otp.isFinishing());

        fill(otp, R.id.input_otp, code);
        otp.findViewById(R.id.btn_submit).performClick();
        waitFor(otp::isFinishing);
        // The right code finishes the code screen and returns to sign-in, where the password
        // chosen at sign-up must now work.
        follow(otp, SignInActivity.class);
        assertTrue(signIn("9000000102", "newpass2"));
        assertEquals("1002", prefs().getString("CUSTOMER_ID", null));
    }

    @Test
    public void emptyFormIsMarkedAndRegisteredMobileIsRefusedWithServerMessage() {
        SignUpActivity screen = signUpScreen();
        // With every field blank, each of the four fields must carry an error and no toast may
        // appear.
        screen.findViewById(R.id.btn_sing_up).performClick();
        for (int field : new int[]{R.id.input_customer_name, R.id.input_mobile_no, R.id.input_password,
                R.id.input_customer_code}) {
            assertNotNull(((EditText) screen.findViewById(field)).getError());
        }
        assertNull(ShadowToast.getTextOfLatestToast());

        // Drains the main looper so work queued by the empty submit has run before the real
        // attempt.
        ShadowLooper.idleMainLooper();
        // 9000000101 is already registered, so the server's message comes back as a toast and no
        // screen is started.
        signUp(screen, "C1002", "9000000101");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Mobile number already registered.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A sign-up reply of OK asks for a code, which the server refuses for this mobile.
        ShadowToast.reset();
        fill(screen, R.id.input_mobile_no, "9000000199");
        EventBus.getDefault().postSticky(new Event.SignUpEvent("OK"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Mobile number is not registered.", ShadowToast.getTextOfLatestToast());
        // The refusal must also close the progress dialog and start nothing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
