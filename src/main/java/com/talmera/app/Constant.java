/*
 * Shared constants: a base URL, stored-value key names (CUSTOMER_INFO keys the saved user JSON the
 * bill jobs read) and an external-storage download folder.
 */
package com.talmera.app;

import android.os.Environment;

public interface Constant {

    String BASE_URL="https://203.0.113.10/AGL_API_M/ms_app.svc/";
    String CUSTOMER_ID = "CUSTOMER_ID";
    String MOBILE_NO = "MOBILE_NO";
    String CUSTOMER_INFO = "CUSTOMER_INFO";
    String BILL_NO = "BILL_NO";
    String SHOW_HELP_IMAGE = "SHOW_HELP_IMAGE";
    String LOCATION_INFO= "LOCATION_INFO";
    String sdcardPath = Environment.getExternalStorageDirectory().toString() + "/Agl/download/";
}
