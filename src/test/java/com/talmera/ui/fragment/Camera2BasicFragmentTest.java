/*
 * Exercises the meter-scanning screen end to end against the stub server: a capture fills in
 * customer, meter number and reading, and submit posts a reading the server keeps. One test does a
 * full scan from the PNG menu with camera and location permission, then checks the posted JSON and
 * the meter-reading screen. Another checks the local refusals of an empty reading and of the
 * placeholder remark, and that no location is sent without permission. The last uses a meter whose
 * customer may not send readings. The activity and fragment fields are set by open and used by the
 * other helpers, so open must run first.
 */
package com.talmera.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talmera.AppTest;
import com.talmera.R;
import com.talmera.stub.StubServer;
import com.talmera.ui.CameraActivity;
import com.talmera.ui.MeterReadingActivity;
import com.talmera.ui.PNGActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Camera2BasicFragmentTest extends AppTest {

    private CameraActivity activity;
    private Camera2BasicFragment fragment;

    /** The reading that the server kept last, as the app posted it. */
    private String posted() {
        // Takes the last entry of the server's readings list, so call it only after a submit has
        // reached the server.
        return server.list("readings").get(server.list("readings").size() - 1).toString();
    }

    private void open(Intent intent) {
        // setup takes the activity through create, start and resume, so the fragment is attached
        // by the time it is looked up in R.id.container.
        activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        fragment = (Camera2BasicFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The test waits for the remark spinner's four entries; the first is the "Select remark"
        // placeholder.
        waitFor(() -> fragment.remarkSpinner.getCount() == 4);
        assertEquals("Select remark", fragment.remarkSpinner.getItemAtPosition(0));
    }

    private void capture(String customer) {
        activity.findViewById(R.id.btn_capture).performClick();
        // Waits for the customer name; matching on a prefix lets a caller give the name alone or
        // with the code in brackets.
        waitFor(() -> fragment.customerNameText.getText().toString().startsWith(customer));
    }

    private void submit() {
        activity.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scansMeterAndSubmitsReadingWithLocation() {
        // Both permissions are granted before the screen starts, and the GPS provider's last known
        // location is set to 12.5, 77.25 for the post to carry.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(12.5);
        location.setLongitude(77.25);
        ShadowLocationManager locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        PNGActivity menu = Robolectric.buildActivity(PNGActivity.class).setup().get();
        RecyclerView grid = menu.findViewById(R.id.recycler_menu);
        // Tapping the tile at adapter position 2 of the PNG menu starts the camera screen, whose
        // intent is opened here.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.main_layout).performClick();
        open(shadowOf(menu).getNextStartedActivity());

        capture("Asha Verma (C1001)");
        assertEquals("M1001", fragment.meterNumberText.getText().toString());
        assertEquals("478", fragment.meterReadingText.getText().toString());
        // Changing the scanned 478 to 480 must show in the post: mtrd 480 with MTRRDGEDIT true,
        // scanMeterReading still 478, and MTRNOEDIT false for the untouched meter number.
        fragment.meterReadingText.setText("480");
        // Spinner position 2 is the remark "Meter glass is dirty", checked in the post below.
        fragment.remarkSpinner.setSelection(2);
        submit();
        waitFor(activity::isFinishing);
        assertEquals("Thank you! Your meter reading is submitted.", ShadowToast.getTextOfLatestToast());
        for (String field : new String[]{"\"ccode\":\"C1001\"", "\"geo_lat\":\"12.5\"", "\"geo_long\":\"77.25\"",
                "\"mtrd\":\"480\"", "\"MTRNOEDIT\":false", "\"MTRRDGEDIT\":true", "\"remark\":\"Meter glass is dirty\"",
                "\"scanMeterReading\":\"478\"", "\"scanMeterNo\":\"M1001\""}) {
            // Passing the field as the message makes a failure name the missing one.
            assertTrue(field, posted().contains(field));
        }
        // No location listener may still be registered once the screen has finished.
        assertTrue(locations.getLocationUpdateListeners().isEmpty());

        // With CUSTOMER_ID 1001 stored, the meter-reading screen must show the 480 just submitted.
        prefs().edit().putString("CUSTOMER_ID", "1001").commit();
        MeterReadingActivity reading = Robolectric.buildActivity(MeterReadingActivity.class).setup().get();
        waitFor(() -> "480".equals(((TextView) reading.findViewById(R.id.input_meter_reading)).getText().toString()));
    }

    @Test
    public void refusesEmptyReadingAndMissingRemarkAndSendsNoLocationWithoutPermission() {
        open(new Intent());
        capture("Asha Verma");
        // The checks run in order: an empty reading is refused first even with a remark chosen,
        // then position 0, the placeholder, is refused as no remark.
        fragment.meterReadingText.setText("");
        fragment.remarkSpinner.setSelection(1);
        submit();
        assertEquals("Please enter meter reading digit.", ShadowToast.getTextOfLatestToast());
        fragment.meterReadingText.setText("478");
        fragment.remarkSpinner.setSelection(0);
        submit();
        assertEquals("Please enter confirmation remark!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        fragment.remarkSpinner.setSelection(1);
        submit();
        waitFor(activity::isFinishing);
        assertTrue(posted().contains("\"mtrd\":\"478\""));
        // No permission was granted in this test, so the posted reading carries no location.
        assertFalse(posted().contains("geo_lat"));
    }

    @Test
    public void customerNotAllowedToSendReadingSeesMessageAndCannotSubmit() throws Exception {
        // The meter in front of the camera is now customer 1003's: the model stand-in reads M1003.
        JsonObject data = new JsonParser().parse(Files.readString(Paths.get("stubs/server/data/data.json"))).getAsJsonObject();
        data.getAsJsonObject("predict").addProperty("Meter Number", "M1003");
        // The edited data goes to a temp folder, and the server is restarted while stub.data names
        // that folder.
        Path dir = Files.createTempDirectory("stub");
        Files.writeString(dir.resolve("data.json"), data.toString());
        server.stop();
        System.setProperty("stub.data", dir.toString());
        server = StubServer.start();
        System.clearProperty("stub.data");

        open(new Intent());
        capture("Meena Joshi (C1003)");
        String message = "Our meter reader takes your reading this month.";
        // For a customer who may not send readings the message shows on screen and as a toast, and
        // the submit button and reading field are not shown.
        assertEquals(message, fragment.messageText.getText().toString());
        assertEquals(View.VISIBLE, fragment.messageText.getVisibility());
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.btn_submit).isShown());
        assertFalse(fragment.meterReadingText.isShown());
    }
}
