/*
 * Reaches the change-password screen as a signed-in user, through row 10 of the PNG menu.
 * Confirmations that do not match are refused locally with no request sent. A wrong old password
 * is refused by the server and the screen stays open. The right old password changes the password,
 * and the new one then signs in.
 */
package com.talmera.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.talmera.AppTest;
import com.talmera.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ChangePasswordActivityTest extends AppTest {

    /**
     * Clears the confirm field's error and the toast history before each attempt, so the checks
     * that follow see only this attempt. It also idles the looper so pending work has run before
     * the click.
     */
    private static void save(ChangePasswordActivity screen, String old, String fresh, String confirm) {
        ((EditText) screen.findViewById(R.id.input_old_password)).setText(old);
        ((EditText) screen.findViewById(R.id.input_new_password)).setText(fresh);
        ((EditText) screen.findViewById(R.id.input_confirm_password)).setText(confirm);
        ((EditText) screen.findViewById(R.id.input_confirm_password)).setError(null);
        ShadowToast.reset();
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.btn_save).performClick();
    }

    @Test
    public void changeFromPngMenuValidatesRefusesWrongOldPasswordAndNewOneSignsIn() {
        assertTrue(signIn("9000000101", "secret1"));
        MainActivity home = open(MainActivity.class, null).get();
        home.findViewById(R.id.layout_png).performClick();
        PNGActivity png = follow(home, PNGActivity.class);
        RecyclerView menu = png.findViewById(R.id.recycler_menu);
        // Scrolls first because findViewHolderForAdapterPosition returns null for a row that has
        // not been bound.
        menu.scrollToPosition(10);
        ShadowLooper.idleMainLooper();
        menu.findViewHolderForAdapterPosition(10).itemView.performClick();
        ChangePasswordActivity screen = follow(png, ChangePasswordActivity.class);

        save(screen, "secret1", "next22", "other");
        assertNotNull(((EditText) screen.findViewById(R.id.input_confirm_password)).getError());
        assertNull(ShadowToast.getTextOfLatestToast());
        // Differs only in case, so the confirmation must match exactly.
        save(screen, "secret1", "next22", "Next22");
        assertNotNull(((EditText) screen.findViewById(R.id.input_confirm_password)).getError());
        assertNull(ShadowToast.getTextOfLatestToast());

        save(screen, "wrong", "next22", "next22");
        // The server answers asynchronously, so the test waits for the toast.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Old password is wrong.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        save(screen, "secret1", "next22", "next22");
        waitFor(screen::isFinishing);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // Signing in with the new password proves the change was saved on the server.
        assertTrue(signIn("9000000101", "next22"));
    }
}
