/*
 * Shows the car care layout under a toolbar titled "Car Care", which becomes the action bar with
 * an up arrow.
 */
package com.talmera.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;

public class CNGCarCareActivity extends BaseActivity {
    @BindView(R.id.toolbar) Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_care);
        // Binding has to come after setContentView, or the toolbar lookup finds nothing and the
        // field stays unset.
        ButterKnife.bind(this);

        toolbar.setTitle("Car Care");
        setSupportActionBar(toolbar);
        // The action bar is non-null here because setSupportActionBar ran just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
