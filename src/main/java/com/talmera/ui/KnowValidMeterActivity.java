/*
 * Takes a meter reader id, queues a background job to fetch that reader, and shows the returned
 * details. A submit tap validates the field, hides the detail panel, shows a progress dialog and
 * adds GetMeterDetailJob. The result comes back as a sticky MeterReaderDetailEvent on the event
 * bus and is handled on the main thread. The subscription lives only between onStart and onStop.
 */
package com.talmera.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmera.R;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.job.GetMeterDetailJob;
import com.talmera.model.ReaderModel;
import com.talmera.util.Util;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KnowValidMeterActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.layout_main)
    LinearLayout mainLayout;
    @BindView(R.id.input_meter_id)
    EditText meterIdText;

    @BindView(R.id.input_name)
    EditText nameText;

    @BindView(R.id.input_address)
    EditText addressText;

    @BindView(R.id.input_city)
    EditText cityText;

    @BindView(R.id.input_mobile)
    EditText mobileText;

    @BindView(R.id.image_user)
    ImageView userView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know_valid_meter);
        // Binding must follow setContentView, since the fields are found in the inflated layout.
        ButterKnife.bind(this);
        toolbar.setTitle("Know Meter Reader");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because the subscriber is sticky, a result posted while the screen was stopped is
        // delivered as soon as it registers again here.
        Root.getInstance().getEventBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Root.getInstance().getEventBus().unregister(this);
    }


    @OnClick(R.id.btn_submit)
    void onClick() {
        if (!isHasError()) {
            // The panel is hidden before the lookup so an earlier reader's details are not shown
            // while the new one loads.
            mainLayout.setVisibility(View.GONE);
            showProgressDialog();
            Root.getInstance().getJobManager().addJobInBackground(new GetMeterDetailJob(meterIdText.getText().toString()));
        }
    }

    /**
     * Returns true and sets an error on the field when the id is empty; otherwise it clears any
     * earlier error. Whitespace counts as input, so "  " passes.
     */
    private boolean isHasError() {
        boolean hasError = false;
        if (TextUtils.isEmpty(meterIdText.getText().toString())) {
            hasError = true;
            meterIdText.setError("Enter Meter Reader Id");
        } else {
            meterIdText.setError(null);
        }
        return hasError;
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(Event.MeterReaderDetailEvent event) {
        hideProgressDialog();
        // Removing the sticky event stops it from being delivered again on the next onStart.
        Root.getInstance().getEventBus().removeStickyEvent(event);
        if (event.getModelList() != null && !event.getModelList().isEmpty()) {
            // Only the first reader in the list is shown.
            ReaderModel readerModel = event.getModelList().get(0);
            String imageUrl = "";
            if (readerModel.getImage().startsWith("http://") || readerModel.getImage().startsWith("https://")) {
                imageUrl = readerModel.getImage();
            } else {
                imageUrl = "http://" + readerModel.getImage();
            }
            // The profile drawable shows while the image loads and stays if loading fails.
            Picasso.get().load(imageUrl)
                    .placeholder(R.drawable.profile)
                    .error(R.drawable.profile).into(userView);
            mainLayout.setVisibility(View.VISIBLE);
            nameText.setText(readerModel.getName());
            addressText.setText(readerModel.getAddress());
            cityText.setText(readerModel.getCity());
            mobileText.setText(readerModel.getMobile());
        } else {
            // A null or empty list counts as an unknown id: the panel stays hidden and a toast
            // reports it.
            mainLayout.setVisibility(View.GONE);
            Util.showToastMessage(KnowValidMeterActivity.this, "Invalid Meter Reader Id");
            Log.e("Meter-Id", "No Valid Meter Id");
        }
    }


}
