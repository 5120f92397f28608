/*
 * Shows cylinder testing entries in a vertical list. onCreate sets the layout, binds the views and
 * sets up the toolbar. It then builds two fixed in-memory lists, three testing entries and three
 * locations, and hands both to a CNGCylinderTestingAdapter before attaching it to the recycler.
 * Nothing is loaded from storage or the network, so changing the shown data means editing the two
 * builder methods.
 */
package com.talmera.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;
import com.talmera.model.CylinderTestingModel;
import com.talmera.model.LocationModel;
import com.talmera.ui.adapter.CNGCylinderTestingAdapter;

import java.util.ArrayList;
import java.util.List;

public class CNGCylinderTestingActivity extends BaseActivity {
    @BindView(R.id.recycler_cng_cylinder_testing) RecyclerView cngCylinderTestingRecycler;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cng_cylinder_testing);
        // Must follow setContentView so that the recycler and toolbar ids resolve inside the
        // inflated layout.
        ButterKnife.bind(this);

        toolbar.setTitle("Cylinder Testing");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter is given the activity as its constructor argument, and both lists are set
        // before it is attached, so no change notification is issued here.
        CNGCylinderTestingAdapter cngCylinderTestingAdapter = new CNGCylinderTestingAdapter(this);
        cngCylinderTestingAdapter.setCylinderTestingList(getCylinderTestingList());
        cngCylinderTestingAdapter.setLocationList(getLocationList());

        // A RecyclerView lays out no rows without a layout manager, so this has to be set for
        // anything to appear.
        cngCylinderTestingRecycler.setLayoutManager(new LinearLayoutManager(this));
        cngCylinderTestingRecycler.setAdapter(cngCylinderTestingAdapter);
    }

    /**
     * Builds three locations in the same order as the testing entries. Each name repeats the site
     * address text of the entry at the same position, without the mobile line.
     */
    private List<LocationModel> getLocationList() {
        List<LocationModel> locationList = new ArrayList<>();

        LocationModel location1 = new LocationModel();
        // Coordinates are decimal degrees held as doubles, with latitude first.
        location1.setLatitude(22.7195687);
        location1.setLongitude(75.85772580000003);
        location1.setName("Khasra No. 28/1/1, Lasudia Mori, AB Road, Dewas Naka, Tehsil & District-Indore (M.P)");
        locationList.add(location1);

        LocationModel location2 = new LocationModel();
        location2.setLatitude(22.7195687);
        location2.setLongitude(75.85772580000003);
        location2.setName("Khasra No. 556/1, 557/1/2, 557/2/1, 557/1/5, Village Nayta Mundla, By Pass Chauraha, Near New Masjid, Tahsil & District-Indore (M.P) - 201001");
        locationList.add(location2);

        LocationModel location3 = new LocationModel();
        location3.setLatitude(22.8132677);
        location3.setLongitude(75.84861509999996);
        location3.setName("Khasra No. 109/2/2/2, Patwari Halka No.35,Tigaria Baadshah (Opp. Railway Crossings), Sector-A, Off. Sanwer Road, Indore-452001, M.P.");
        locationList.add(location3);

        return  locationList;
    }

    /**
     * Returns the cylinder testing entries, ids A to C. Each is a new model
     * filled through setters and appended in display order.
     */
    private List<CylinderTestingModel> getCylinderTestingList() {
        List<CylinderTestingModel> cylinderTestingList = new ArrayList<>();

        CylinderTestingModel serial1 = new CylinderTestingModel();
        serial1.setId("A");
        // The embedded newlines split the name, the contact line and a trailing empty line
        // wherever this text is rendered as-is.
        serial1.setNameAndAddress("M/s. Ganpati Cylinder Testing Company, Shop No. G-26, Vardhman Market, JG- Block, Outer Ring Road, Vikas Puri, New Delhi-18\nMob: 9000000001, 900000002\n");
        serial1.setSideAndAddress("Khasra No. 28/1/1, Lasudia Mori, AB Road, Dewas Naka, Tehsil & District-Indore (M.P)");
        serial1.setApprovalNo("G.3(3)29/851");
        // The issue date is stored as a plain day.month.year string and is never parsed.
        serial1.setDateOfIssue("27.10.2017");
        // All three entries carry the same gas value, "CNG".
        serial1.setGas("CNG");
        cylinderTestingList.add(serial1);

        CylinderTestingModel serial2 = new CylinderTestingModel();
        serial2.setId("B");
        serial2.setNameAndAddress("M/s Shiv Cylinder Testing Center, A-36, Lohia Nagar, Ghaziabad, 201001 (U.P)\nMob: 9000000003\n");
        serial2.setSideAndAddress("Khasra No. 556/1, 557/1/2, 557/2/1, 557/1/5, Village Nayta Mundla, By Pass Chauraha, Near New Masjid, Tahsil & District-Indore (M.P) - 201001\nMob: 9000000004\n");
        serial2.setApprovalNo("G.3(3)29/844");
        serial2.setDateOfIssue("27.10.2017");
        serial2.setGas("CNG");
        cylinderTestingList.add(serial2);

        CylinderTestingModel serial3 = new CylinderTestingModel();
        serial3.setId("C");
        serial3.setNameAndAddress("M/s Teesta M/s Teesta Petrotech Pvt. Ltd Pvt. Ltd");
        serial3.setSideAndAddress("Khasra No. 109/2/2/2, Patwari Halka No.35,Tigaria Baadshah (Opp. Railway Crossings), Sector-A, Off. Sanwer Road, Indore-452001, M.P.\nMob: 9000000005\n");
        serial3.setApprovalNo("G.3(3)29/547");
        serial3.setDateOfIssue("11.06.2012");
        serial3.setGas("CNG");
        cylinderTestingList.add(serial3);

        return cylinderTestingList;
    }
}
