/*
 * Lists kit suppliers for a city picked from a spinner. Each selection sets the header text,
 * rebuilds the supplier rows through getKitSupplierList and refreshes the adapter. That same
 * call replaces the locationList field as a side effect, and the location button later sends this
 * list to MapsActivity under the extra key "LOCATION_INFO". The map therefore gets the points of
 * whichever city was selected last, so a selection must have been handled before the button
 * carries data.
 */
package com.talmera.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.talmera.model.CNGLocatorModel;
import com.talmera.model.LocationModel;
import com.talmera.ui.adapter.CNGPaymentLocatorAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CNGKitSupplierActivity extends BaseActivity {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.spinner_city) Spinner citySpinner;
    @BindView(R.id.view_header) TextView viewHeader;
    @BindView(R.id.recycler_cng_payment_locator) RecyclerView cngPaymentLocatorRecycler;

    /**
     * Spinner positions index this array, 0 for Indore and 1 for Gwalior. getKitSupplierList
     * uses the same numbering.
     */
    private String[] cities = {"Indore", "Gwalior"};
    /**
     * Assigned only inside getKitSupplierList for index 0 or 1, and each time a new list
     * replaces the old one rather than being appended to.
     */
    List<LocationModel> locationList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the payment locator layout, so all bound ids below come from that layout.
        setContentView(R.layout.activity_cng_payment_locator);
        ButterKnife.bind(this);

        toolbar.setTitle("Kit Supplier");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter starts without rows, which appear only once a spinner selection supplies a
        // list. The listener below can capture this local because it is never reassigned.
        CNGPaymentLocatorAdapter cngPaymentLocatorAdapter = new CNGPaymentLocatorAdapter();

        cngPaymentLocatorRecycler.setLayoutManager(new LinearLayoutManager(this));
        cngPaymentLocatorRecycler.setAdapter(cngPaymentLocatorAdapter);

        // With no separate dropdown resource set, ArrayAdapter uses simple_list_item_1 for both
        // the closed spinner and its dropdown rows.
        citySpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, cities));
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, i = 1 sets the header to "Gwalior" and loads five supplier rows,
                // and locationList becomes five points.
                viewHeader.setText(cities[i]);
                cngPaymentLocatorAdapter.setLocatorModelList(getKitSupplierList(i));
                // A full refresh is used because the new list can differ in size from the old one,
                // four rows for index 0 against five for index 1.
                cngPaymentLocatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    @OnClick(R.id.btn_location)
    public void onClickBtnLocation(View view) {
        Intent intent = new Intent(this, MapsActivity.class);
        // The cast compiles because the field is declared as List. The stored object is an
        // ArrayList, which implements Serializable, and it holds whatever the latest selection put
        // there.
        intent.putExtra(Constant.LOCATION_INFO, (Serializable) locationList);
        startActivity(intent);
    }

    /**
     * Returns the supplier rows for a city index and, as a side effect, replaces locationList with
     * that city's points. Index 0 yields four of each and index 1 yields five. Any other index
     * returns an empty list and leaves locationList untouched.
     */
    private List<CNGLocatorModel> getKitSupplierList(int index) {
        List<CNGLocatorModel> cngLocatorModelList = new ArrayList<>();

        if (index == 0) {
            // Each branch builds the map points first and then the rows. List order is the display
            // order, and the numbers shown come from the "1.", "2." prefixes in the descriptions,
            // so reordering also means editing that text.
            locationList = new ArrayList<>();

            LocationModel location1 = new LocationModel();
            location1.setLatitude(22.68881);
            location1.setLongitude(75.88445660000002);
            location1.setName("Farooq AutoGas");
            locationList.add(location1);

            LocationModel location2 = new LocationModel();
            location2.setLatitude(22.7113832);
            location2.setLongitude(75.87735939999993);
            location2.setName("PTS, Musakhedi");
            locationList.add(location2);

            LocationModel location3 = new LocationModel();
            location3.setLatitude(22.7094024);
            location3.setLongitude(75.87920179999992);
            location3.setName("Plus Auto Company");
            locationList.add(location3);

            LocationModel location4 = new LocationModel();
            location4.setLatitude(22.68881);
            location4.setLongitude(75.88445660000002);
            location4.setName("Suvidha AutoGas");
            locationList.add(location4);

            CNGLocatorModel model1 = new CNGLocatorModel();
            model1.setDescription("1. Farooq AutoGas");
            model1.setAddress("Address:  Teen Imli, PANI KI TANKI, Teen Imli, Indore - 452001, NEAR BANK OF INDIA");
            // Labels such as "Phone:" and "Address:" are part of the stored strings, not added at
            // display time.
            model1.setContactNo("Phone: 090000 00006, 9000000007 ");
            cngLocatorModelList.add(model1);

            CNGLocatorModel model2 = new CNGLocatorModel();
            model2.setDescription("2. Mangal AutoGas");
            model2.setAddress("Address: 2, Indira Sant Complex, 1, Jaora Compound, Jaora Compound, Indore, Madhya Pradesh 452001");
            model2.setContactNo("Phone: 0731 000 0008");
            cngLocatorModelList.add(model2);

            CNGLocatorModel model3 = new CNGLocatorModel();
            model3.setDescription("3. Plus Auto Company");
            model3.setAddress("Address: Shop No.7, Dindayal Bhawan, Agra Bombay Rd, Nehru Market, Opposite Nehru Stadium, Ushaganj, Murai Mohalla, Indore, Madhya Pradesh 452001");
            model3.setContactNo("Phone : 0731 000 0009 ");
            cngLocatorModelList.add(model3);

            CNGLocatorModel model4 = new CNGLocatorModel();
            model4.setDescription("4. Suvidha AutoGas");
            model4.setAddress("Address: Eastern Ring Rd, Between Teen Imli Chauraha to Musakhedi, Madhya Pradesh 452012, Indore, Madhya Pradesh 452012");
            model4.setContactNo("Phone: 090000 00010");
            cngLocatorModelList.add(model4);
        } else if (index == 1) {
            // A new list again, so switching from Indore leaves none of its points behind.
            locationList = new ArrayList<>();

            LocationModel location1 = new LocationModel();
            location1.setLatitude(26.204055);
            location1.setLongitude(78.16312590000007);
            location1.setName("Harshita Auto Gas ");
            locationList.add(location1);

            LocationModel location2 = new LocationModel();
            location2.setLatitude(26.241034);
            location2.setLongitude(78.20905700000003);
            location2.setName("Radha Swami Auto Gas");
            locationList.add(location2);

            LocationModel location3 = new LocationModel();
            location3.setLatitude(26.2178701);
            location3.setLongitude(78.18552580000005);
            location3.setName("A.R. Car Gas");
            locationList.add(location3);

            LocationModel location4 = new LocationModel();
            location4.setLatitude(26.2178701);
            location4.setLongitude(78.18552580000005);
            location4.setName("Balaji Car Gas Kit");
            locationList.add(location4);

            LocationModel location5 = new LocationModel();
            location5.setLatitude(26.2376739);
            location5.setLongitude(78.20916190000003);
            location5.setName("Pragya Enterprise");
            locationList.add(location5);

            CNGLocatorModel model1 = new CNGLocatorModel();
            model1.setDescription("1. Harshita Auto Gas ");
            model1.setAddress("Address: Behind Panjab Sindh Bank Jayenndra Ganj,Lashkar Gwalior");
            model1.setContactNo("Phone: 90000-00011, 90000-00012");
            cngLocatorModelList.add(model1);

            CNGLocatorModel model2 = new CNGLocatorModel();
            model2.setDescription("2. Radha Swami Auto Gas");
            model2.setAddress("Address: Near Kanak Garden, Bhind Road Gole Ka Mandir, Gwalior");
            model2.setContactNo("Phone: 9000000013");
            cngLocatorModelList.add(model2);

            CNGLocatorModel model3 = new CNGLocatorModel();
            model3.setDescription("3. A.R. Car Gas");
            model3.setAddress("Address: Shop No 3 Nagar Nigam Market Hanuman Talkies, Kampoo, Gwalior");
            model3.setContactNo("Phone: 9000000014,9000000015");
            cngLocatorModelList.add(model3);

            CNGLocatorModel model4 = new CNGLocatorModel();
            model4.setDescription("4. Balaji Car Gas Kit");
            model4.setAddress("Shop No 1. Nagar Nigam Market, Hanuman Talkies, Kampoo, Gwalior");
            model4.setContactNo("Phone: 9000000016, 9000000017");
            cngLocatorModelList.add(model4);

            CNGLocatorModel model5 = new CNGLocatorModel();
            model5.setDescription("5. Pragya Enterprise");
            model5.setAddress("Address: Hanuman Colony, Gole Ka Mandir, Bhind Road, Gwalior");
            model5.setContactNo("Phone: 9000000018");
            cngLocatorModelList.add(model5);
        }

        // Empty for an index outside 0 and 1.
        return cngLocatorModelList;
    }
}
