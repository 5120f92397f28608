/*
 * Tests the service request form that the main screen's Sahayogi button opens. The zone list
 * depends on the chosen city and is loaded asynchronously, so each step waits for it. A valid
 * submit sends the request, shows a thank-you toast and finishes the screen; invalid fields are
 * marked and nothing is sent.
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

public class AGLSahayogiActivityTest extends AppTest {

    /**
     * The target is built from the exact intent that the click started, so it gets the same extras
     * as in the app.
     */
    private AGLSahayogiActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btn_sahayogi));
        Intent intent = shadowOf(main).getNextStartedActivity();
        AGLSahayogiActivity activity = Robolectric.buildActivity(AGLSahayogiActivity.class, intent).setup().get();
        Spinner zones = activity.findViewById(R.id.spinner_zone);
        // Two zones is the first city's count, so this waits until that city's zone list has
        // arrived.
        waitFor(() -> zones.getAdapter() != null && zones.getAdapter().getCount() == 2);
        return activity;
    }

    private static void type(AGLSahayogiActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void sendsTheFormForTheChosenCityAndZone() {
        AGLSahayogiActivity activity = open();
        Spinner cities = activity.findViewById(R.id.spinner_city);
        Spinner zones = activity.findViewById(R.id.spinner_zone);
        assertEquals("Riverton", cities.getSelectedItem().toString());
        assertEquals("South Zone", zones.getAdapter().getItem(1).toString());

        // Choosing the second city reloads the zones, and the list shrinks to one. The wait is for
        // a selected item because the spinner is refilled asynchronously.
        cities.setSelection(1);
        waitFor(() -> zones.getAdapter() != null && zones.getSelectedItem() != null);
        assertEquals(1, zones.getAdapter().getCount());
        assertEquals("Central Zone", zones.getSelectedItem().toString());

        type(activity, R.id.input_name, "Anil Shah");
        type(activity, R.id.input_mobile, "9000000301");
        type(activity, R.id.input_locality, "Old Town");
        type(activity, R.id.input_extra_place, "5 Mill Street");
        type(activity, R.id.input_landmark, "Clock tower");
        type(activity, R.id.input_job_description, "Kitchen pipe fitting");
        click(activity.findViewById(R.id.btn_submit));
        // Finishing is the sign that the server accepted the request.
        waitFor(activity::isFinishing);
        assertEquals("Thank you, your request is sent.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldsAndShortMobileAreMarkedAndNothingIsSent() {
        AGLSahayogiActivity activity = open();
        // Nine digits is one short of the required ten; name and job description are left empty.
        // The missing toast and the open screen show that nothing was sent.
        type(activity, R.id.input_mobile, "900000030");
        click(activity.findViewById(R.id.btn_submit));
        assertEquals("Enter Name", ((EditText) activity.findViewById(R.id.input_name)).getError().toString());
        assertEquals("Enter Job Description",
                ((EditText) activity.findViewById(R.id.input_job_description)).getError().toString());
        assertEquals("Enter 10 digit Mobile No", ((EditText) activity.findViewById(R.id.input_mobile)).getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
