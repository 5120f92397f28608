/*
 * Shows a Google map with one titled marker for each location passed in the launching intent under
 * "LOCATION_INFO". onCreate reads that list and asks the map fragment for its map asynchronously.
 * The markers are only added later, in onMapReady, once the map object exists. The my-location
 * layer is switched on last, and only when a location permission has already been granted.
 */
package com.talmera.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;

import com.talmera.R;
import com.talmera.app.Constant;
import com.talmera.model.LocationModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    private List<LocationModel> locationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // The extra is expected to be a serialized List of LocationModel; if it is absent this is
        // null, and onMapReady then shows an empty map.
        locationList = (List<LocationModel>) getIntent().getSerializableExtra(Constant.LOCATION_INFO);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The callback comes back to this activity's onMapReady, so mMap is null until then.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Returning here also skips the my-location layer, so with no location list the user's
        // position is never shown.
        if (locationList==null){
            return;
        }
        // Add a marker for each location and move the camera to it
        for (LocationModel location : locationList) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            mMap.addMarker(new MarkerOptions().position(latLng)
                    .title(location.getName()));
            // The camera moves on every pass of the loop, so it ends up on the last location in
            // the list at zoom 12. Earlier locations still get markers but may be off screen.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
        }

        // Enable the my-location layer only if a location permission was granted
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            // Neither fine nor coarse location is granted, so the layer stays off; no permission
            // request is made here.
            return;
        }
        // Reached when either one of the two permissions is granted.
        mMap.setMyLocationEnabled(true);

    }
}
