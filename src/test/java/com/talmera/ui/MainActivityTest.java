/*
 * Drives MainActivity through Robolectric to check several home-screen behaviours: the home tiles,
 * the help image, the update-check log line, the call buttons and the About Us and Contact Us menu
 * items. The help image hides after one tap, and the Help menu item shows it again. The call
 * buttons start ACTION_CALL intents only once CALL_PHONE is granted. Each test builds its activity
 * with setup(), which takes it to resumed. The help-image test depends on state that survives from
 * one built activity to the next.
 */
package com.talmera.ui;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.talmera.AppTest;
import com.talmera.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    @Test
    public void startsOnHomeScreenWithHelpImage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.layout_png));
        assertNotNull(activity.findViewById(R.id.layout_cng));
        assertNotNull(activity.findViewById(R.id.btn_sahayogi));
        // The help image is visible when it has not been tapped before.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_help_image).getVisibility());
    }

    @Test
    public void helpImageTappedStaysHiddenOnNextStartAndHelpItemShowsIt() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(first.findViewById(R.id.btn_help_image));
        assertEquals(View.GONE, first.findViewById(R.id.btn_help_image).getVisibility());

        // The second activity starts with the image already gone, so the tap's effect outlives the
        // first activity rather than living only in its views.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, next.findViewById(R.id.btn_help_image).getVisibility());
        // The Help menu item brings back the image that the stored state keeps hidden.
        shadowOf(next).clickMenuItem(R.id.navigation_help);
        assertEquals(View.VISIBLE, next.findViewById(R.id.btn_help_image).getVisibility());
    }

    @Test
    public void updateCheckAnswersThroughPlayCore() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The tag must match exactly, trailing ": " included. The message needs one or more digits
        // after "Result code: ", so "Update flow failed! Result code: 0" matches.
        waitFor(() -> ShadowLog.getLogsForTag("onActivityResult: ").stream()
                .anyMatch(log -> log.msg.matches("Update flow failed! Result code: \\d+")));
    }

    @Test
    public void callViewsDialTheirNumbersAfterAskingForThePermission() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        click(activity.findViewById(R.id.view_call_1));
        // Before the permission is granted, the first tap only asks for CALL_PHONE with request
        // code 101. Any started activities are then cleared so the loop reads only the dial
        // intents.
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        shadow.clearNextStartedActivities();

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // views[i] pairs with numbers[i], so tapping view_call_4 must start ACTION_CALL on
        // "tel:05550000004". Each tap consumes exactly one started intent.
        int[] views = {R.id.view_call_1, R.id.view_call_2, R.id.view_call_3, R.id.view_call_4, R.id.btn_customer_care};
        String[] numbers = {"5550000001", "5550000002", "5550000003", "05550000004", "05550000005"};
        for (int i = 0; i < views.length; i++) {
            click(activity.findViewById(views[i]));
            Intent call = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:" + numbers[i], call.getDataString());
        }
    }

    @Test
    public void menuOpensAboutUsAndContactUs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.navigation_about_us);
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        // About Us is built from the very intent the menu started, and its screen must have a
        // support action bar.
        assertNotNull(Robolectric.buildActivity(AboutUsActivity.class, about).setup().get().getSupportActionBar());

        shadowOf(activity).clickMenuItem(R.id.navigation_contact_us);
        Intent contact = shadowOf(activity).getNextStartedActivity();
        ContactUsActivity contactUs = Robolectric.buildActivity(ContactUsActivity.class, contact).setup().get();
        // Contact Us is checked through its string resource, which must hold the same
        // customer-care number that btn_customer_care dials above.
        assertTrue(contactUs.getString(R.string.contact_us_text).contains("05550000005"));
    }
}
