/*
 * Tests the feedback form opened from the main screen's navigation menu. The reason spinner fills
 * asynchronously. A submit first runs local checks that mark bad fields and send nothing. An
 * accepted form then goes to the server, which can refuse an unknown customer code while leaving
 * the form open. Reset empties every text field and puts the spinner back at the first reason.
 */
package com.talmera.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.talmera.AppTest;
import com.talmera.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FeedbackActivityTest extends AppTest {

    private FeedbackActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Uses Robolectric's menu-click shadow to trigger the navigation item without opening a
        // drawer.
        shadowOf(main).clickMenuItem(R.id.navigation_feedback);
        Intent intent = shadowOf(main).getNextStartedActivity();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        Spinner reasons = activity.findViewById(R.id.spinner_reason);
        // The reasons arrive after the screen opens, so the form is usable only once the adapter
        // is set.
        waitFor(() -> reasons.getAdapter() != null);
        return activity;
    }

    private static EditText field(FeedbackActivity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Fixes name, address and feedback, so each test varies only customer id, phone and email.
     */
    private static void fill(FeedbackActivity activity, String customerId, String phone, String email) {
        field(activity, R.id.input_customer_id).setText(customerId);
        field(activity, R.id.input_customer_name).setText("Asha Verma");
        field(activity, R.id.input_customer_address).setText("12 Lake Road, Riverton");
        field(activity, R.id.input_phone_no).setText(phone);
        field(activity, R.id.input_email_id).setText(email);
        field(activity, R.id.input_feedback).setText("Quick and polite service.");
    }

    @Test
    public void sendsFeedbackWithTheChosenReason() {
        FeedbackActivity activity = open();
        Spinner reasons = activity.findViewById(R.id.spinner_reason);
        assertEquals(3, reasons.getAdapter().getCount());
        reasons.setSelection(2);
        assertEquals("Appreciation", reasons.getSelectedItem().toString());

        // Customer 9999 passes the local checks, but the server refuses it with a toast, and the
        // screen stays open.
        fill(activity, "9999", "9000000101", "asha.verma@example.com");
        click(activity.findViewById(R.id.btn_submit));
        waitFor(() -> "Please check you customer code.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // The same form with customer 1001 is accepted, and the screen finishes.
        field(activity, R.id.input_customer_id).setText("1001");
        click(activity.findViewById(R.id.btn_submit));
        waitFor(activity::isFinishing);
        assertEquals("Feedback sent successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checksMarkBadFieldsAndResetClearsTheForm() {
        FeedbackActivity activity = open();
        // An empty submit marks the customer id and feedback fields.
        click(activity.findViewById(R.id.btn_submit));
        assertEquals("Enter Customer Id", field(activity, R.id.input_customer_id).getError().toString());
        assertEquals("Enter Your Feedback", field(activity, R.id.input_feedback).getError().toString());

        // A nine-digit phone and an email without a domain ending are both marked, and no toast
        // means no request was sent.
        fill(activity, "1001", "900000010", "asha.verma@example");
        click(activity.findViewById(R.id.btn_submit));
        assertEquals("Enter Email Id", field(activity, R.id.input_email_id).getError().toString());
        assertEquals("Enter Phone/Mobile No", field(activity, R.id.input_phone_no).getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        Spinner reasons = activity.findViewById(R.id.spinner_reason);
        reasons.setSelection(2);
        // Moves the spinner off position 0 first so that the reset of the spinner is actually
        // tested.
        click(activity.findViewById(R.id.btn_reset));
        for (int id : new int[]{R.id.input_customer_id, R.id.input_customer_name, R.id.input_customer_address,
                R.id.input_phone_no, R.id.input_email_id, R.id.input_feedback}) {
            assertEquals("", field(activity, id).getText().toString());
        }
        assertEquals(0, reasons.getSelectedItemPosition());
    }
}
