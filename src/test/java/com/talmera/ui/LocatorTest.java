/*
 * Tests the locator screens that list places per city and open a map of them. Each helper opens a
 * screen, selects a city through its spinner and taps the location button. MenuTest.follow builds
 * the map activity that was started, and mapOf fetches its GoogleMap. The tests then compare
 * marker titles and counts, and check that the camera rests on the last marker at zoom 12. A final
 * test checks that the my-location layer follows the coarse location permission.
 */
package com.talmera.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.talmera.AppTest;
import com.talmera.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static com.talmera.ui.MenuTest.follow;
import static com.talmera.ui.MenuTest.openFromMenu;
import static com.talmera.ui.MenuTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LocatorTest extends AppTest {

    /**
     * Uses a one-element array because the lambda can only write through an effectively final
     * variable. The value is read right after getMapAsync, so it is set only if the callback ran
     * synchronously; otherwise the result is null.
     */
    private static GoogleMap mapOf(Activity maps) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) ((FragmentActivity) maps).getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(googleMap -> map[0] = googleMap);
        return map[0];
    }

    /** Taps the location button and returns the marker titles of the map it opens. */
    private static List<String> openMap(Activity from, int button) throws Exception {
        // The button starts the map activity; follow builds it from the started intent.
        from.findViewById(button).performClick();
        GoogleMap map = mapOf(MenuTest.follow(from));
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        // Reads the last marker, so the map must hold at least one; an empty map throws here.
        Marker last = map.getMarkers().get(map.getMarkers().size() - 1);
        assertEquals(last.getPosition(), map.getCamera().getTarget());
        assertEquals(12f, map.getCamera().getZoom(), 0f);
        return titles;
    }

    private static void selectCity(Activity locator, int city) {
        ((Spinner) locator.findViewById(R.id.spinner_city)).setSelection(city);
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void paymentLocatorShowsEachCityAndItsMarker() throws Exception {
        PaymentLocatorActivity locator = openFromMenu(R.id.layout_png, 3);
        // Indexes match the spinner order and line up with the address and phone resources below.
        String[] cities = {"Indore", "Ujjain", "Gwalior", "Pithampur"};
        int[] addresses = {R.string.png_indore_address, R.string.png_ujjain_address, R.string.png_gwalior_address,
                R.string.png_pithampur_address};
        int[] phones = {R.string.png_indore_phone_no, R.string.png_ujjain_phone_no, R.string.png_gawlior_phone_no,
                R.string.png_pithampur_phone};
        for (int i = 0; i < cities.length; i++) {
            selectCity(locator, i);
            assertEquals(cities[i], text(locator, R.id.view_header));
            assertEquals(locator.getString(addresses[i]), text(locator, R.id.view_address));
            assertEquals(locator.getString(phones[i]), text(locator, R.id.view_phone_no));
            // Each city's map holds exactly one marker, and its title ends with the city name.
            assertEquals(List.of("Aavantika Gas Limited " + cities[i]), openMap(locator, R.id.btn_location));
        }
    }

    /** Checks each city's row count, first row and number of map markers. */
    private static void assertCities(Activity locator, int[] rows, String[] firstRows, int[] markers) throws Exception {
        // The three arrays are parallel, indexed by spinner position, and the loop length is taken
        // from rows.
        RecyclerView recycler = locator.findViewById(R.id.recycler_cng_payment_locator);
        for (int i = 0; i < rows.length; i++) {
            selectCity(locator, i);
            assertEquals(rows[i], recycler.getAdapter().getItemCount());
            assertEquals(firstRows[i], ((TextView) row(recycler, 0).findViewById(R.id.view_description)).getText().toString());
            assertEquals(markers[i], openMap(locator, R.id.btn_location).size());
        }
    }

    @Test
    public void stationLocatorListsEachCityAndItsMarkers() throws Exception {
        // Row 0 of the CNG menu; the first city is shown before any selection.
        CNGPaymentLocatorActivity locator = openFromMenu(R.id.layout_cng, 0);
        assertEquals("Indore", text(locator, R.id.view_header));
        // The first two cities have one more marker than list rows (17 against 16, 4 against 3),
        // while the last two match.
        assertCities(locator, new int[]{16, 3, 1, 6},
                new String[]{"EGC Mother Station", "EGC Mother Station", "EGC Mother Station", "EGC Mother Station"},
                new int[]{17, 4, 1, 6});
    }

    @Test
    public void kitSupplierListsEachCityAndItsMarkers() throws Exception {
        CNGKitSupplierActivity locator = openFromMenu(R.id.layout_cng, 1);
        // Only two cities are checked here. The second first row keeps its trailing space because
        // the test compares whole strings.
        assertCities(locator, new int[]{4, 5}, new String[]{"1. Farooq AutoGas", "1. Harshita Auto Gas "},
                new int[]{4, 5});
    }

    @Test
    public void cylinderTestingRowOpensTheMapWithItsOneMarker() throws Exception {
        CNGCylinderTestingActivity testing = openFromMenu(R.id.layout_cng, 2);
        RecyclerView recycler = testing.findViewById(R.id.recycler_cng_cylinder_testing);
        assertEquals(3, recycler.getAdapter().getItemCount());
        assertEquals("B", ((TextView) row(recycler, 1).findViewById(R.id.view_header)).getText().toString());
        // Each row has its own location button, and the map it opens shows just that row's place.
        row(recycler, 1).findViewById(R.id.btn_location).performClick();
        GoogleMap map = mapOf(MenuTest.follow(testing));
        assertEquals(1, map.getMarkers().size());
        assertTrue(map.getMarkers().get(0).getTitle().startsWith("Khasra No. 556/1"));
    }

    @Test
    public void carCareOpens() throws Exception {
        CNGCarCareActivity carCare = openFromMenu(R.id.layout_cng, 3);
        // Car care shows no list; only its action bar title is checked.
        assertEquals("Car Care", carCare.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void mapWithoutListIsEmptyAndShowsMyLocationOnlyWithPermission() {
        PaymentLocatorActivity locator = Robolectric.buildActivity(PaymentLocatorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        locator.findViewById(R.id.btn_location).performClick();
        Intent withList = shadowOf(locator).getNextStartedActivity();
        // The button's intent is reused twice, so the only difference between the two maps is the
        // permission granted in between.
        assertFalse(mapOf(Robolectric.buildActivity(MapsActivity.class, withList).setup().get()).isMyLocationEnabled());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The grant lasts for the rest of the test, so the empty map below also has it.
        assertTrue(mapOf(Robolectric.buildActivity(MapsActivity.class, withList).setup().get()).isMyLocationEnabled());

        // Built with no intent, the map has no markers, and it keeps my-location off even though
        // the permission is granted.
        GoogleMap empty = mapOf(Robolectric.buildActivity(MapsActivity.class).setup().get());
        assertTrue(empty.getMarkers().isEmpty());
        assertFalse(empty.isMyLocationEnabled());
    }
}
