/*
 * Hosts the camera fragment in a container and, on newer platforms, relaxes the strict-mode checks
 * on this thread.
 */
package com.talmera.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;

import com.talmera.R;
import com.talmera.ui.fragment.Camera2BasicFragment;

public class CameraActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        try {

            // Applies only above Lollipop; permitAll lets disk and network work run on this thread
            // without strict-mode reports.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }
            // On recreation the fragment manager restores the existing fragment, so adding it only
            // on a fresh start avoids two instances.
            if (null == savedInstanceState) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, Camera2BasicFragment.newInstance())
                        .commit();
            }
        } catch (Exception e) {
            // Any failure here is printed and the activity stays open, possibly without the
            // fragment.
            e.printStackTrace();
        }
    }

}
