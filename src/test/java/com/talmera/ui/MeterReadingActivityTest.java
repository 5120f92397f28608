/*
 * Tests the meter-reading form, opened as the second PNG menu row after signing a customer in.
 * They cover the old reading and date loaded from the server, a photo taken through the camera
 * intent, and the remark dialog shown on submit. They also cover each check that refuses a
 * submission. Accepted readings are read back as JSON rows from server.list("readings"). The
 * helpers idle the main looper after every tap so toasts and dialogs posted by the click exist
 * before being read.
 */
package com.talmera.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talmera.AppTest;
import com.talmera.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class MeterReadingActivityTest extends AppTest {

    private MeterReadingActivity open(String mobile, String password) throws Exception {
        signIn(mobile, password);
        MeterReadingActivity activity = MenuTest.openFromMenu(R.id.layout_png, 1);
        // The date field fills in only after the server answers, so open waits for it before any
        // assertion.
        waitFor(() -> text(activity, R.id.input_date).length() > 0);
        return activity;
    }

    private static String text(MeterReadingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(MeterReadingActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs tasks queued on the main looper, so a toast or dialog raised by the click is in
        // place when the test reads it.
        ShadowLooper.idleMainLooper();
    }

    /** Takes a photo through the camera intent, answered with a small bitmap. */
    private static void takePhoto(MeterReadingActivity activity) {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        // Registering this ResolveInfo makes an ACTION_IMAGE_CAPTURE intent resolve to an activity
        // in the shadow package manager.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(activity, R.id.btn_click_image);
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        // The result returns the bitmap under the "data" extra, where the camera intent puts its
        // thumbnail. A small 64 by 48 gray image is enough.
        shadowOf(activity).receiveResult(capture, MeterReadingActivity.RESULT_OK, new Intent().putExtra("data", photo));
    }

    private static void submitWithRemark(MeterReadingActivity activity, String remark) {
        click(activity, R.id.btn_submit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(remark);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sendsTheReadingWithAPhotoAndShowsItAsTheLastReading() throws Exception {
        MeterReadingActivity activity = open("9000000101", "secret1");
        // For customer 9000000101 the server holds a last reading of 456 taken 05/02/2024, so any
        // new reading is checked against 456.
        assertEquals("05/02/2024", text(activity, R.id.input_date));
        assertEquals("456", text(activity, R.id.input_meter_reading));
        takePhoto(activity);
        ((EditText) activity.findViewById(R.id.input_new_meter_reading)).setText("470");
        submitWithRemark(activity, "Read at noon");
        // The activity finishes only after the image upload succeeds, and the stored row carries
        // the consumer code C1001 and the remark.
        waitFor(activity::isFinishing);
        assertEquals("Image uploaded successfully", ShadowToast.getTextOfLatestToast());
        JsonObject reading = server.list("readings").get(0).getAsJsonObject();
        assertEquals("C1001", reading.get("ccode").getAsString());
        assertEquals("Read at noon", reading.get("remark").getAsString());

        // A second activity built directly shows 470, the value just submitted, as its last
        // reading.
        MeterReadingActivity next = Robolectric.buildActivity(MeterReadingActivity.class).setup().get();
        waitFor(() -> text(next, R.id.input_meter_reading).equals("470"));
    }

    @Test
    public void refusesALowerReadingAMissingPhotoAndAnEmptyRemark() throws Exception {
        MeterReadingActivity activity = open("9000000101", "secret1");
        EditText newReading = activity.findViewById(R.id.input_new_meter_reading);
        // 455 is below 456 and is refused as lower. 456 then passes that check, since equal is
        // allowed, and the next refusal is the missing photo.
        newReading.setText("455");
        click(activity, R.id.btn_submit);
        assertEquals("New meter reading should be greater than Old meter reading.+", ShadowToast.getTextOfLatestToast());
        newReading.setText("456");
        click(activity, R.id.btn_submit);
        assertEquals("Please Capture Image!", ShadowToast.getTextOfLatestToast());
        takePhoto(activity);
        // An empty remark is refused even with a photo taken. The activity stays open and nothing
        // reaches the server.
        submitWithRemark(activity, "");
        assertEquals("Please enter confirmation remark!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, server.list("readings").size());
    }

    @Test
    public void aCustomerNotAllowedSeesTheMessageAndNoInputs() throws Exception {
        // Customer 9000000103 is not allowed to enter readings, so the server's message is shown
        // and the input layout is gone.
        MeterReadingActivity activity = open("9000000103", "secret3");
        assertEquals("Our meter reader takes your reading this month.", text(activity, R.id.message));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.message).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.input_layout).getVisibility());
    }
}
