/*
 * Walks the forgot-password screen through its three stages, which the screen switches by layout
 * visibility. The mobile number stage leads to the OTP stage, which leads to the new password
 * stage. Local checks refuse a short number and a mismatched confirmation, and the server refuses
 * a wrong OTP. Once finished, the old password no longer signs in and the new one does.
 */
package com.talmera.ui;

import android.view.View;
import android.widget.EditText;

import com.talmera.AppTest;
import com.talmera.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForgotPasswordActivityTest extends AppTest {

    /**
     * Idles the looper between typing and clicking, so work posted by the text change runs before
     * the click.
     */
    private static void enter(ForgotPasswordActivity screen, int field, String text, int button) {
        ((EditText) screen.findViewById(field)).setText(text);
        ShadowLooper.idleMainLooper();
        screen.findViewById(button).performClick();
    }

    private static boolean shown(ForgotPasswordActivity screen, int layout) {
        return screen.findViewById(layout).getVisibility() == View.VISIBLE;
    }

    @Test
    public void threeStagesSetNewPasswordThatSignsIn() throws Exception {
        MainActivity home = open(MainActivity.class, null).get();
        shadowOf(home).clickMenuItem(R.id.navigation_login);
        SignInActivity signIn = follow(home, SignInActivity.class);
        signIn.findViewById(R.id.btn_forget_password).performClick();
        // Another job's reply that its screen never took waits on the bus.
        EventBus.getDefault().postSticky("Ok");
        ForgotPasswordActivity screen = follow(signIn, ForgotPasswordActivity.class);
        ShadowLooper.idleMainLooper();
        // The screen must not treat the leftover reply as its own and close.
        assertFalse(screen.isFinishing());

        // Five digits is refused locally.
        enter(screen, R.id.input_mobile_no, "12345", R.id.btn_submit_1);
        assertNotNull(((EditText) screen.findViewById(R.id.input_mobile_no)).getError());
        enter(screen, R.id.input_mobile_no, "9000000101", R.id.btn_submit_1);
        waitFor(() -> shown(screen, R.id.otp_layout));
        assertFalse(shown(screen, R.id.mobile_layout));

        // otpFor returns the code the server issued for this number. The wrong code is chosen so
        // that it can never equal the real one: 111111 if the real code is 000000, otherwise
        // 000000.
        String code = otpFor("9000000101");
        enter(screen, R.id.input_otp_number, code.equals("000000") ? "111111" : "000000", R.id.btn_otp_code);
        waitFor(() -> "Please enter valid OTP code".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(screen, R.id.otp_layout));
        enter(screen, R.id.input_otp_number, code, R.id.btn_otp_code);
        waitFor(() -> shown(screen, R.id.password_layout));
        assertFalse(shown(screen, R.id.otp_layout));

        ((EditText) screen.findViewById(R.id.input_password)).setText("fresh9");
        // The password is typed directly, and only the mismatched confirmation goes through enter
        // with the click.
        enter(screen, R.id.input_confirm_password, "fresh8", R.id.btn_submit);
        assertNotNull(((EditText) screen.findViewById(R.id.input_confirm_password)).getError());
        enter(screen, R.id.input_confirm_password, "fresh9", R.id.btn_submit);
        waitFor(screen::isFinishing);
        assertEquals("Password successfully changed.", ShadowToast.getTextOfLatestToast());
        // Signing in again both ways shows that the server replaced the password.
        assertFalse(signIn("9000000101", "secret1"));
        assertTrue(signIn("9000000101", "fresh9"));
    }
}
