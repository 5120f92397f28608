/*
 * The Sahayogi form: a person, their mobile number and the place of the job. Cities load on
 * start, and the zones of a city load when it is chosen. Submit checks every field and queues
 * MitraDataJob, whose String reply "Ok" closes the screen.
 */
package com.talmera.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmera.R;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.job.CityJob;
import com.talmera.job.MitraDataJob;
import com.talmera.job.ZoneJob;
import com.talmera.model.CityModel;
import com.talmera.model.MitraModel;
import com.talmera.model.ZoneModel;
import com.talmera.util.Util;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AGLSahayogiActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.input_name)
    EditText nameText;
    @BindView(R.id.input_mobile)
    EditText mobileText;
    @BindView(R.id.spinner_city)
    Spinner citySpinner;
    @BindView(R.id.spinner_zone)
    Spinner zoneSpinner;
    @BindView(R.id.input_locality)
    EditText localityText;
    @BindView(R.id.input_extra_place)
    EditText extraPlaceText;
    @BindView(R.id.input_landmark)
    EditText landmarkText;
    @BindView(R.id.input_job_description)
    EditText jobDescriptionText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sahayogi);
        ButterKnife.bind(this);
        toolbar.setTitle("Sahayogi");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                CityModel.City city = (CityModel.City) adapterView.getSelectedItem();
                zoneSpinner.setAdapter(null);
                showProgressDialog();
                Root.getInstance().getJobManager().addJobInBackground(new ZoneJob(city.getCityId()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        showProgressDialog();
        Root.getInstance().getJobManager().addJobInBackground(new CityJob());
    }

    @Override
    protected void onStart() {
        super.onStart();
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
            MitraModel mitraModel = new MitraModel();
            mitraModel.setPersonName(nameText.getText().toString());
            mitraModel.setMobileNo(mobileText.getText().toString());
            mitraModel.setCityId(((CityModel.City) citySpinner.getSelectedItem()).getCityId());
            mitraModel.setZoneId(((ZoneModel.Zone) zoneSpinner.getSelectedItem()).getZoneId());
            mitraModel.setLocality(localityText.getText().toString());
            mitraModel.setExtraPlace(extraPlaceText.getText().toString());
            mitraModel.setLandmark(landmarkText.getText().toString());
            mitraModel.setJobDesc(jobDescriptionText.getText().toString());
            showProgressDialog();
            Root.getInstance().getJobManager().addJobInBackground(new MitraDataJob(mitraModel));
        }
    }

    // Returns true when any field has an error.
    private boolean isHasError() {
        boolean hasError = false;
        EditText[] fields = {nameText, localityText, extraPlaceText, landmarkText, jobDescriptionText};
        for (EditText field : fields) {
            if (TextUtils.isEmpty(field.getText().toString())) {
                field.setError("Enter " + field.getHint());
                hasError = true;
            }
        }
        if (mobileText.getText().toString().length() != 10 || !TextUtils.isDigitsOnly(mobileText.getText())) {
            mobileText.setError("Enter 10 digit Mobile No");
            hasError = true;
        }
        if (citySpinner.getSelectedItem() == null || zoneSpinner.getSelectedItem() == null) {
            Util.showToastMessage(this, "Select City and Zone");
            hasError = true;
        }
        return hasError;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event.CityEvent event) {
        hideProgressDialog();
        Root.getInstance().getEventBus().removeStickyEvent(event);
        if (event.getCityModel() != null && event.getCityModel().getCityList() != null) {
            citySpinner.setAdapter(new ArrayAdapter<CityModel.City>(this, android.R.layout.simple_list_item_1, event.getCityModel().getCityList()));
        } else {
            Util.showToastMessage(this, getString(R.string.please_try_again));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event.ZoneEvent event) {
        hideProgressDialog();
        Root.getInstance().getEventBus().removeStickyEvent(event);
        if (event.getZoneModel() != null && event.getZoneModel().getZoneList() != null) {
            zoneSpinner.setAdapter(new ArrayAdapter<ZoneModel.Zone>(this, android.R.layout.simple_list_item_1, event.getZoneModel().getZoneList()));
        } else {
            Util.showToastMessage(this, getString(R.string.please_try_again));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event.MitraDataEvent reply) {
        String response = reply.getResponse();
        hideProgressDialog();
        Root.getInstance().getEventBus().removeStickyEvent(reply);
        if (!TextUtils.isEmpty(response) && response.equalsIgnoreCase("Ok")) {
            Util.showToastMessage(this, "Thank you, your request is sent.");
            finish();
        } else {
            Util.showToastMessage(this, TextUtils.isEmpty(response) ? getString(R.string.please_try_again) : response);
        }
    }
}
