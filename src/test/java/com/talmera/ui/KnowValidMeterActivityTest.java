/*
 * Tests the meter reader lookup opened from the navigation menu. A known id fills the reader's
 * details and shows a placeholder photo, which Picasso later replaces with the loaded image. An
 * empty id is marked locally, and an unknown id gets an error toast while the details stay hidden.
 */
package com.talmera.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.talmera.AppTest;
import com.talmera.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class KnowValidMeterActivityTest extends AppTest {

    private KnowValidMeterActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Android starts the manifest's providers (Picasso's among them) with the app; Robolectric
        // starts one when it is first asked for.
        main.getContentResolver().acquireContentProviderClient("com.talmera.com.squareup.picasso").close();
        // The started intent is reused to build the screen so that it opens as the menu would open
        // it.
        shadowOf(main).clickMenuItem(R.id.navigation_know__valid_meter);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(KnowValidMeterActivity.class, intent).setup().get();
    }

    private static EditText field(KnowValidMeterActivity activity, int id) {
        return activity.findViewById(id);
    }

    private static void lookUp(KnowValidMeterActivity activity, String id) {
        field(activity, R.id.input_meter_id).setText(id);
        click(activity.findViewById(R.id.btn_submit));
    }

    @Test
    public void knownReaderShowsDetailsAndPhoto() {
        KnowValidMeterActivity activity = open();
        // MR01 is a reader the server knows; a found reader makes the details layout visible.
        lookUp(activity, "MR01");
        waitFor(() -> activity.findViewById(R.id.layout_main).getVisibility() == View.VISIBLE);
        assertEquals("Suresh Patel", field(activity, R.id.input_name).getText().toString());
        assertEquals("4 Market Street", field(activity, R.id.input_address).getText().toString());
        assertEquals("Riverton", field(activity, R.id.input_city).getText().toString());
        assertEquals("9000000201", field(activity, R.id.input_mobile).getText().toString());
        ImageView photo = activity.findViewById(R.id.image_user);
        // Until Picasso delivers, the view shows the profile resource as a placeholder.
        assertEquals(R.drawable.profile, shadowOf(photo.getDrawable()).getCreatedFromResId());
        // Picasso hands its results over in batches 200 ms apart on the clock, which only moves here.
        waitFor(() -> {
            // Each poll moves the clock 200 ms. The wait ends when the drawable's bitmap is 64
            // pixels wide, no longer the placeholder.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 64;
        });
    }

    @Test
    public void unknownIdIsInvalidAndEmptyIdIsMarked() {
        KnowValidMeterActivity activity = open();
        // An empty id is caught before any request, so no toast appears.
        click(activity.findViewById(R.id.btn_submit));
        assertEquals("Enter Meter Reader Id", field(activity, R.id.input_meter_id).getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        lookUp(activity, "MR99");
        // A non-empty lookup clears the earlier error.
        assertNull(field(activity, R.id.input_meter_id).getError());
        waitFor(() -> "Invalid Meter Reader Id".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_main).getVisibility());
    }
}
