/*
 * Shows a city picker with a list of CNG stations for the chosen city, and opens a map of that
 * city's points when the location button is pressed. All station and map data is written into the
 * code. Each spinner selection calls getCNGPaymentLocatorList with the selected index. That call
 * returns the rows for the RecyclerView adapter and also replaces the shared locationList field
 * with that city's map points. The location button later passes whatever locationList holds to
 * MapsActivity, so the map always reflects the last city selected. The cities array, the header
 * text and the index branches in getCNGPaymentLocatorList must stay in the same order.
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

public class CNGPaymentLocatorActivity extends BaseActivity {

    /**
     * The bound fields are filled by ButterKnife.bind in onCreate and are null until then, so no
     * code before that call may touch them.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinner_city)
    Spinner citySpinner;
    @BindView(R.id.view_header)
    TextView viewHeader;
    @BindView(R.id.recycler_cng_payment_locator)
    RecyclerView cngPaymentLocatorRecycler;

    /**
     * Index order here must match the branches of getCNGPaymentLocatorList, from position 0 for
     * the first name to 3 for the last. A city added here without a matching branch gets an empty
     * station list.
     */
    private String[] cities = {"Indore","Ujjain","Pithampur","Gwalior"};
    /**
     * Holds the map points of the currently selected city; each selection assigns a new list to it
     * rather than clearing the old one.
     */
    private List<LocationModel> locationList;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The layout must be inflated before binding, because binding looks the annotated views up
        // in the window's view tree and fails on any view that is missing.
        setContentView(R.layout.activity_cng_payment_locator);
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.title_station_locator);
        // setSupportActionBar must run first, since getSupportActionBar returns the toolbar
        // installed here and would have nothing to enable the up arrow on otherwise.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Stays empty until the spinner reports its first selection, so a button press before that
        // sends an empty list to the map.
        locationList = new ArrayList<>();

        // Declared final so the anonymous listener below can reach it; it has no rows until the
        // first selection supplies them.
        final CNGPaymentLocatorAdapter adapter = new CNGPaymentLocatorAdapter();
        cngPaymentLocatorRecycler.setLayoutManager(new LinearLayoutManager(this));
        cngPaymentLocatorRecycler.setAdapter(adapter);

        // The spinner shows the cities array directly, so the index it reports is an index into
        // cities.
        citySpinner.setAdapter(new ArrayAdapter(CNGPaymentLocatorActivity.this, android.R.layout.simple_list_item_1,cities));
        // Android reports the spinner's initial selection after layout, so the first city is
        // loaded without any user action.
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Header and data both come from index i. For example, picking the third entry
                // gives i = 2, so the header shows cities[2] and the data comes from the
                // single-station branch.
                viewHeader.setText(cities[i]);
                adapter.setLocatorModelList(getCNGPaymentLocatorList(i));
                // A full refresh is needed because the adapter is handed a whole new list and has
                // no finer change information.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @OnClick(R.id.btn_location)
    public void onClickBtnLocation(View view){
        // Sends the map points of the last selected city; the list travels through Java
        // serialization, so the list and every element in it must be Serializable.
        Intent intent= new Intent(CNGPaymentLocatorActivity.this,MapsActivity.class);
        // The cast only changes the static type, since the list held is an ArrayList. The
        // receiving screen must read the extra under this same key string.
        intent.putExtra(Constant.LOCATION_INFO,(Serializable) locationList);
        startActivity(intent);
    }

    // Refills locationList with the map points of the selected city and returns its station list.
    private List<CNGLocatorModel> getCNGPaymentLocatorList(int position) {
        // A new list on every call, so the adapter never shares row objects with a previously
        // selected city.
        List<CNGLocatorModel> locatorModelList = new ArrayList<>();
        // One branch per spinner index, each building its map points first and its station rows
        // second. The two lists are filled separately and need not match in length or order.
        if (position==0){
            CNGLocatorModel locatorModel;

            // Assigning a fresh list instead of calling clear() leaves any list reference taken
            // earlier with its old contents.
            locationList = new ArrayList<>();
            LocationModel locationModel1 = new LocationModel();
            locationModel1.setLatitude(22.7827646);
            locationModel1.setLongitude(75.843097);
            locationModel1.setName("Example Gas Company Indore");

            locationList.add(locationModel1);

            // A new object is needed for every point, because add stores the reference. Reusing
            // one instance and only calling the setters would leave every entry showing the last
            // point's values.
            locationModel1 = new LocationModel();
            locationModel1.setLatitude(22.688974);
            locationModel1.setLongitude(75.831367);
            locationModel1.setName("EGC Mother Station");

            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(28.5335197);
            locationModel1.setLongitude(77.2108857);
            locationModel1.setName("AICTSL ,Indore");
            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(22.6951799);
            locationModel1.setLongitude(75.9017503);
            locationModel1.setName("PTS, Musakhedi");
            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(22.7640774);
            locationModel1.setLongitude(75.8709100);
            locationModel1.setName("Sample Fuel Station 1");
            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(22.8132677);
            locationModel1.setLongitude(75.8486151);
            locationModel1.setName("Sample Fuel Station 2");
            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(22.7105449);
            locationModel1.setLongitude(75.8328821);
            locationModel1.setName("Sample Fuel Station 3");
            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(22.7395988);
            locationModel1.setLongitude(75.8460388);
            locationModel1.setName("15 Battalion S.A.F Police Welfare filling Station");
            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(22.7056743);
            locationModel1.setLongitude(75.8258815);
            locationModel1.setName("Sample Fuel Station 4");
            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(22.6888130);
            locationModel1.setLongitude(75.8850460);
            locationModel1.setName("Sample Fuel Station 5");
            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(22.7747480);
            locationModel1.setLongitude(75.9022940);
            locationModel1.setName("Sample Fuel Station 6");
            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(22.6974623);
            locationModel1.setLongitude(75.8329172);
            locationModel1.setName("Sample Fuel Station 7");
            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(22.7151450);
            locationModel1.setLongitude(75.8448725);
            locationModel1.setName("Sample Fuel Station 8");
            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(22.7827646);
            locationModel1.setLongitude(75.843097);
            locationModel1.setName("Example Gas Company Indore");
            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(22.6434913);
            locationModel1.setLongitude(75.7890757);
            locationModel1.setName("Sample Fuel Station 9");
            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(22.7139374);
            locationModel1.setLongitude(75.8742503);
            locationModel1.setName("Sample Fuel Station 10");
            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(22.7278036);
            locationModel1.setLongitude(75.8115326);
            locationModel1.setName("Sample Fuel Station 11");
            locationList.add(locationModel1);


            // Station rows appear in the RecyclerView in the order added. For this city 16 rows
            // follow 17 map points, so a row index is not a map-point index.
            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("EGC Mother Station");
            locatorModel.setAddress("M/s EGC, Plot 1, Example Road, Indore, M.P, 452000");
            locatorModel.setContactNo("9000000001");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("AICTSL ,Indore");
            locatorModel.setAddress("M/s EGC, Plot 2, Example Road, Indore, M.P, 452000");
            locatorModel.setContactNo("9000000002");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("PTS, Musakhedi");
            locatorModel.setAddress("M/s IOCL, Plot 3, Example Road, Indore, M.P, 452000");
            locatorModel.setContactNo("9000000003");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Sample Fuel Station 1");
            locatorModel.setAddress("M/s BPCL, Plot 4, Example Road, Indore, M.P, 452000");
            locatorModel.setContactNo("9000000004");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Sample Fuel Station 2");
            locatorModel.setAddress("M/s ICOL, Plot 5, Example Road, Indore, M.P, 452000");
            locatorModel.setContactNo("9000000005");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Sample Fuel Station 3");
            locatorModel.setAddress("M/s HPCL, Plot 6, Example Road, Indore, M.P, 452000");
            locatorModel.setContactNo("9000000006");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("15 Battalion S.A.F Police Welfare filling Station");
            locatorModel.setAddress("M/s IOCL, Plot 7, Example Road, Indore, M.P, 452000");
            // Contact numbers are kept as free text, including dashed landline forms, so nothing
            // may treat them as plain integers.
            locatorModel.setContactNo("0731-0000001");
            locatorModelList.add(locatorModel);


            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Sample Fuel Station 4");
            locatorModel.setAddress("M/s BPCL, Plot 8, Example Road, Indore, M.P, 452000");
            locatorModel.setContactNo("9000000007");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Sample Fuel Station 5");
            locatorModel.setAddress("M/s HPCL, Plot 9, Example Road, Indore, M.P, 452000");
            locatorModel.setContactNo("9000000008");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Sample Fuel Station 6");
            locatorModel.setAddress("M/s HPCL, Plot 10, Example Road, Indore, M.P, 452000");
            locatorModel.setContactNo("9000000009");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Sample Fuel Station 7");
            locatorModel.setAddress("M/s HPCL, Plot 11, Example Road, Indore, M.P, 452000");
            locatorModel.setContactNo("9000000010");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Sample Fuel Station 8");
            locatorModel.setAddress("M/s HPCL, Plot 12, Example Road, Indore, M.P, 452000");
            locatorModel.setContactNo("0731-0000002");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Sample Fuel Station 9");
            locatorModel.setAddress("M/s IOCL, Plot 13, Example Road, Indore, M.P, 452000");
            locatorModel.setContactNo("9000000011");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Sample Fuel Station 10");
            locatorModel.setAddress("M/s HPCL, Plot 14, Example Road, Indore, M.P, 452000");
            locatorModel.setContactNo("9000000012");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Sample Fuel Station 11");
            locatorModel.setAddress("M/s HPCL, Plot 15, Example Road, Indore, M.P, 452000");
            locatorModel.setContactNo("9000000013");
            locatorModelList.add(locatorModel);

            // This row has no map point of the same name, and its contact is the text N/A rather
            // than a number.
            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Sample Fuel Station 12");
            locatorModel.setAddress("M/s IOCL, Indore, M.P");
            locatorModel.setContactNo("N/A");
            locatorModelList.add(locatorModel);
        }else if (position==1){
            CNGLocatorModel locatorModel;
            locationList = new ArrayList<>();
            LocationModel locationModel = new LocationModel();
            locationModel.setLatitude(23.1462865);
            locationModel.setLongitude(75.8163477);
            locationModel.setName("Example Gas Company Ujjain");
            locationList.add(locationModel);

            locationModel = new LocationModel();
            locationModel.setLatitude(23.1462865);
            locationModel.setLongitude(75.8163477);
            locationModel.setName("EGC Mother Station");
            locationList.add(locationModel);

            locationModel = new LocationModel();
            locationModel.setLatitude(23.1945402);
            locationModel.setLongitude(75.8250596);
            locationModel.setName("Sample Fuel Station 13");
            locationList.add(locationModel);

            locationModel = new LocationModel();
            locationModel.setLatitude(23.1750928);
            locationModel.setLongitude(75.8177567);
            locationModel.setName("Sample Fuel Station 14");
            locationList.add(locationModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("EGC Mother Station");
            locatorModel.setAddress("M/s EGC, Plot 16, Example Road, Ujjain, 456000");
            locatorModel.setContactNo("9000000014");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Sample Fuel Station 13");
            locatorModel.setAddress("M/s IOCL, Plot 17, Example Road, Ujjain, 456000");
            locatorModel.setContactNo("9000000015");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Sample Fuel Station 14");
            locatorModel.setAddress("M/s IOCL, Plot 18, Example Road, Ujjain, 456000");
            locatorModel.setContactNo("9000000016");
            locatorModelList.add(locatorModel);
        }else if (position==2){
            CNGLocatorModel locatorModel;
            locationList = new ArrayList<>();
            LocationModel locationModel = new LocationModel();
            locationModel.setLatitude(22.6111210);
            locationModel.setLongitude(75.6772689);
            locationModel.setName("EGC Mother Station");
            locationList.add(locationModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("EGC Mother Station");
            locatorModel.setAddress("M/s EGC, Plot 19, Example Road, Pithampur, 452000");
            locatorModel.setContactNo("9000000017");
            locatorModelList.add(locatorModel);


        }else if (position==3){
            CNGLocatorModel locatorModel;

            locationList = new ArrayList<>();
            LocationModel locationModel1 = new LocationModel();
            locationModel1.setLatitude(26.2400322);
            locationModel1.setLongitude(78.1688452);
            locationModel1.setName("EGC Mother Station");

            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(26.2400322);
            locationModel1.setLongitude(78.1688452);
            locationModel1.setName("Sample Fuel Station 15");

            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(26.2416850);
            locationModel1.setLongitude(78.2089759);
            locationModel1.setName("Sample Fuel Station 16");
            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(26.2189110);
            locationModel1.setLongitude(78.1532660);
            locationModel1.setName("Kampoo Filling Station");
            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(26.2189110);
            locationModel1.setLongitude(78.1532660);
            // This point shares coordinates with the one before it, so two names mark one spot on
            // the map.
            locationModel1.setName("DRP Line");
            locationList.add(locationModel1);

            locationModel1 = new LocationModel();
            locationModel1.setLatitude(26.2021944);
            locationModel1.setLongitude(78.2143871);
            locationModel1.setName("Sample Fuel Station 17");
            locationList.add(locationModel1);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("EGC Mother Station");
            locatorModel.setAddress("M/s EGC, Plot 20, Example Road, Gwalior, 474000");
            // Two numbers are stored in one string with a slash between them; whatever displays
            // the contact shows the whole string.
            locatorModel.setContactNo("9000000018/9000000019");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Sample Fuel Station 15");
            locatorModel.setAddress("M/s HPCL, Plot 21, Example Road, Gwalior, 474000");
            locatorModel.setContactNo("9000000020");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Sample Fuel Station 16");
            locatorModel.setAddress("M/s IOCL, Plot 22, Example Road, Gwalior, 474000");
            locatorModel.setContactNo("9000000021");
            locatorModelList.add(locatorModel);


            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Kampoo Filling Station");
            locatorModel.setAddress("M/s IOCL, Plot 23, Example Road, Gwalior, 474000");
            locatorModel.setContactNo("9000000022");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("DRP Line");
            locatorModel.setAddress("M/s IOCL, Plot 24, Example Road, Gwalior, 474000");
            locatorModel.setContactNo("9000000023");
            locatorModelList.add(locatorModel);

            locatorModel = new CNGLocatorModel();
            locatorModel.setDescription("Sample Fuel Station 17");
            locatorModel.setAddress("M/s HPCL, Plot 25, Example Road, Gwalior, 474000");
            locatorModel.setContactNo("9000000024");
            locatorModelList.add(locatorModel);

        }
        // Any position outside 0 to 3 returns an empty list and leaves locationList holding the
        // previously selected city's points.
        return locatorModelList;
    }
}
