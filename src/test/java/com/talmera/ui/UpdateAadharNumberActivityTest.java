/*
 * Checks the Aadhaar update screen against the server the tests use. A signed-in customer reaches
 * it from the home menu and submits a number, which brings the success toast. A fresh user-detail
 * job then returns that number for the customer. With nothing entered, each of the three fields is
 * marked and no toast shows, and an unknown customer code gets the server's own message.
 */
package com.talmera.ui;

import android.widget.EditText;

import com.talmera.AppTest;
import com.talmera.R;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.job.GetUserDetailJob;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateAadharNumberActivityTest extends AppTest {

    /**
     * Sets the three fields, then clears the last toast and drains the main looper before tapping,
     * so the wait below ends on the reply to this submit and not on an older toast.
     */
    private static void submit(UpdateAadharNumberActivity screen, String code, String mobile, String aadhaar) {
        ((EditText) screen.findViewById(R.id.input_customer_code)).setText(code);
        ((EditText) screen.findViewById(R.id.input_mobile_no)).setText(mobile);
        ((EditText) screen.findViewById(R.id.input_aadhar_no)).setText(aadhaar);
        ShadowToast.reset();
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void serverKeepsAadhaarNumberFromHomeMenu() {
        assertTrue(signIn("9000000101", "secret1"));
        MainActivity home = open(MainActivity.class, null).get();
        shadowOf(home).clickMenuItem(R.id.navigation_update_aadhar_no);
        UpdateAadharNumberActivity screen = follow(home, UpdateAadharNumberActivity.class);
        submit(screen, "C1001", "9000000111", "123412341234");
        assertEquals("Aadhar Card Link Successfully", ShadowToast.getTextOfLatestToast());

        // Queues a user-detail job for customer 1001, the account signed in above as C1001, and
        // waits for its sticky event; the first detail record must hold the number just sent.
        Root.getInstance().getJobManager().addJobInBackground(new GetUserDetailJob("1001"));
        waitFor(() -> EventBus.getDefault().getStickyEvent(Event.UserDetailEvent.class) != null);
        assertEquals("123412341234", EventBus.getDefault().getStickyEvent(Event.UserDetailEvent.class)
                .getDetailModel().getDetailList().get(0).getAadharNo());
    }

    @Test
    public void emptyFieldsAreMarkedAndUnknownCustomerGetsServerMessage() {
        // Opened directly, without signing in.
        UpdateAadharNumberActivity screen = open(UpdateAadharNumberActivity.class, null).get();
        screen.findViewById(R.id.btn_submit).performClick();
        for (int field : new int[]{R.id.input_customer_code, R.id.input_mobile_no, R.id.input_aadhar_no}) {
            assertNotNull(((EditText) screen.findViewById(field)).getError());
        }
        assertNull(ShadowToast.getTextOfLatestToast());
        // C9999 is not a customer on the server, so the server's message comes back as the toast.
        submit(screen, "C9999", "9000000111", "123412341234");
        assertEquals("Invalid customer id.", ShadowToast.getTextOfLatestToast());
    }
}
