package com.talmera.ui;

import android.view.View;

import com.talmera.AppTest;
import com.talmera.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class MainActivityTest extends AppTest {

    @Test
    public void startsOnHomeScreenWithHelpImage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.layout_png));
        assertNotNull(activity.findViewById(R.id.layout_cng));
        assertNotNull(activity.findViewById(R.id.btn_sahayogi));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_help_image).getVisibility());
    }
}
