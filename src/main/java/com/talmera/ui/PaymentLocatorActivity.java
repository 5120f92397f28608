/*
 * Lets the user pick one of four fixed cities from a spinner and shows that city's heading,
 * address and phone number. It also keeps a one-element list of map coordinates for the chosen
 * city. onCreate binds the views, sets up the toolbar and attaches the spinner listener, and every
 * selection rebuilds locationList. The location button then sends whatever list the last selection
 * built to MapsActivity under the "LOCATION_INFO" extra. locationList is null until the first
 * selection callback assigns it.
 */
package com.talmera.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmera.R;
import com.talmera.app.Constant;
import com.talmera.model.LocationModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentLocatorActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.spinner_city)
    Spinner citySpinner;

    @BindView(R.id.view_header)
    TextView viewHeader;

    @BindView(R.id.view_address)
    TextView viewAddress;

    @BindView(R.id.view_phone_no)
    TextView viewPhoneNo;

    /**
     * Spinner labels: each entry's index is the position the listener branches on, so reordering
     * this array changes which coordinates and strings go with each label.
     */
    private String[] cities = {"Indore", "Ujjain", "Gwalior", "Pithampur"};
    /**
     * Replaced by a fresh one-element list on every selection and not modified afterwards;
     * onClickBtnLocation reads it.
     */
    List<LocationModel> locationList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_locator);

        // Must come after setContentView, because binding looks up the annotated views in the
        // inflated layout and every later line uses them.
        ButterKnife.bind(this);

        toolbar.setTitle("Payment Locator");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the bar installed from the toolbar just above, so
        // setSupportActionBar has to run first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // simple_list_item_1 renders each city string as a single text row.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_list_item_1, cities);

        citySpinner.setAdapter(adapter);
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The header comes from the same array the adapter shows, so it always matches the
                // selected label.
                viewHeader.setText(cities[position]);

                // Branches by index into cities: choosing the third label gives position 2 and the
                // third branch, and the final else covers position 3 and any other index.
                if (position == 0) {
                    locationList = new ArrayList<>();
                    LocationModel locationModel = new LocationModel();
                    locationModel.setLatitude(22.7518322);
                    locationModel.setLongitude(75.8968212);
                    locationModel.setName("Aavantika Gas Limited Indore");
                    locationList.add(locationModel);

                    // Address and phone text come from string resources, while coordinates and the
                    // marker name are literals in the code.
                    viewAddress.setText(R.string.png_indore_address);
                    viewPhoneNo.setText(R.string.png_indore_phone_no);

                } else if (position == 1) {

                    locationList = new ArrayList<>();
                    LocationModel locationModel = new LocationModel();
                    locationModel.setLatitude(23.1462865);
                    locationModel.setLongitude(75.8163477);
                    locationModel.setName("Aavantika Gas Limited Ujjain");
                    locationList.add(locationModel);

                    viewAddress.setText(R.string.png_ujjain_address);
                    viewPhoneNo.setText(R.string.png_ujjain_phone_no);

                } else if (position == 2) {

                    locationList = new ArrayList<>();
                    LocationModel locationModel = new LocationModel();
                    locationModel.setLatitude(26.205728);
                    locationModel.setLongitude(78.189255);
                    locationModel.setName("Aavantika Gas Limited Gwalior");
                    locationList.add(locationModel);

                    viewAddress.setText(R.string.png_gwalior_address);
                    viewPhoneNo.setText(R.string.png_gawlior_phone_no);

                } else {

                    locationList = new ArrayList<>();
                    LocationModel locationModel = new LocationModel();
                    locationModel.setLatitude(22.624202);
                    locationModel.setLongitude(75.592314);
                    locationModel.setName("Aavantika Gas Limited Pithampur");
                    locationList.add(locationModel);

                    viewAddress.setText(R.string.png_pithampur_address);
                    viewPhoneNo.setText(R.string.png_pithampur_phone);
                }
            }

            // Leaves the previous list and texts in place when the selection is cleared.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * The generated binding wires this method to the btn_location view through a click listener.
     */
    @OnClick(R.id.btn_location)
    public void onClickBtnLocation(View view) {
        Intent intent = new Intent(this, MapsActivity.class);
        // The cast selects the Intent overload that takes a Serializable, and the receiver must
        // read the value back with the same "LOCATION_INFO" key.
        intent.putExtra(Constant.LOCATION_INFO, (Serializable) locationList);
        startActivity(intent);
    }
}
