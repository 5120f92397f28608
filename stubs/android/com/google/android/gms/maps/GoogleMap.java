/*
 * Stand-in for the map library's map (not served here): it keeps the markers, the camera and the
 * my-location switch it is given, and tells its fragment when the markers change.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    private final List<Marker> markers = new ArrayList<>();
    private final Runnable onMarkersChanged;
    private CameraUpdate camera;
    private boolean myLocationEnabled;

    GoogleMap(Runnable onMarkersChanged) {
        this.onMarkersChanged = onMarkersChanged;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        onMarkersChanged.run();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public CameraUpdate getCamera() {
        return camera;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }
}
