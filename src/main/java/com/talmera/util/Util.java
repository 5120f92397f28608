/*
 * Static helpers for screens: a long toast, permission-gated phone calls and file-write checks
 * that request the permission when it is missing, and Locale.US date formatting.
 */
package com.talmera.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Dials only if CALL_PHONE is already granted. Otherwise it requests the permission and
     * returns, so nothing dials until this is called again.
     */
    public static void calling(Activity activity, String number, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, requestCode);
        }
    }

    /**
     * Returns true only when the permission is already granted. False means a request was started,
     * and the answer reaches the activity's permission callback with requestCode.
     */
    public static boolean fileWritePermission(Activity activity, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        return false;
    }

    public static String getCurrentDateWithTime() {
        // hh is the 12-hour clock with no AM/PM marker, so 14:05:09 prints as 02:05:09.
        return new SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.US).format(new Date());
    }

    public static String changeDateFormatAsYouWant(String fromPattern, String toPattern, String date) {
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.US).parse(date);
            return new SimpleDateFormat(toPattern, Locale.US).format(parsed);
        } catch (Exception e) {
            return date;
        }
    }
}
