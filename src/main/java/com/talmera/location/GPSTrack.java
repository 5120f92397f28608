/*
 * Starts location updates when it is constructed and publishes the newest fix in the static
 * GPSCurrentLocation, which the listener overwrites on each update. With fine permission granted,
 * the constructor first registers for GPS and seeds the field from the last known GPS fix. It
 * falls back to the network provider only when that leaves the field null. stopUsingGPS removes
 * the listener once updates are no longer wanted, and checkGpsEnableOrNot reports whether either
 * provider is on.
 */
package com.talmera.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.Toast;

public class GPSTrack {

    /**
     * Shared by every instance and every caller; it keeps its last value after stopUsingGPS and
     * may be null until a provider supplies a fix.
     */
    public static Location GPSCurrentLocation;
    private final LocationManager locationManager;
    private Context context;


    public GPSTrack(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // The toast and early return happen only when both fine and coarse permissions are
        // missing, and then no listener is registered.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(context, "Please enable your location permission for this application!", Toast.LENGTH_LONG).show();
            return;
        }

        try {
            // GPS updates fire after movement of at least 10 m, with no minimum time between them.
            // They need the fine permission; with the coarse one alone only the network provider runs.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 0, 10, locationListener);
                GPSCurrentLocation = locationManager
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (GPSCurrentLocation != null)
                Log.e("GPS_PROVIDER", GPSCurrentLocation.getLatitude() + " : " + GPSCurrentLocation.getLongitude());
            // Because the field is static, a fix left by an earlier instance also skips this
            // network fallback. When GPS was registered but had no last fix, both providers end up
            // feeding the same listener.
            if (GPSCurrentLocation == null) {
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
                GPSCurrentLocation = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (GPSCurrentLocation != null)
                    Log.e("NETWORK_PROVIDER", GPSCurrentLocation.getLatitude() + " : " + GPSCurrentLocation.getLongitude());
            }
        } catch (Exception e) {
            Log.e("NETWORK_PROVIDER", "Provider Doesnot exists");
        }
    }

    /**
     * Stops the location updates that the constructor requested.
     */
    public void stopUsingGPS() {
        locationManager.removeUpdates(locationListener);
    }

    public boolean checkGpsEnableOrNot() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * This field initializer runs before the constructor body, so the listener already exists when
     * requestLocationUpdates is called.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle bundle) {
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(String s) {
        }

        @Override
        public void onLocationChanged(Location location) {
            GPSCurrentLocation = location;
            if (GPSCurrentLocation != null) {
                Log.e("NETWORK_PROVIDER", GPSCurrentLocation.getLatitude() + " : " + GPSCurrentLocation.getLongitude());
            }
        }
    };
}
