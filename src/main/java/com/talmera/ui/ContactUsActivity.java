/*
 * The Contact Us text screen.
 */
package com.talmera.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;

public class ContactUsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        // bind must follow setContentView, or the toolbar is not found.
        ButterKnife.bind(this);
        toolbar.setTitle("Contact Us");
        setSupportActionBar(toolbar);
        // The action bar exists because the toolbar was just set as the support action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
