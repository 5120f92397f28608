/*
 * Stand-in for the map library's map fragment (not served here): no tiles are drawn; its view
 * lists the title of each marker on the map, one line each.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap(this::showMarkerTitles);
    private final List<OnMapReadyCallback> waitingCallbacks = new ArrayList<>();
    private LinearLayout markerTitles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        markerTitles = new LinearLayout(inflater.getContext());
        markerTitles.setOrientation(LinearLayout.VERTICAL);
        showMarkerTitles();
        return markerTitles;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : waitingCallbacks) {
            callback.onMapReady(map);
        }
        waitingCallbacks.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (markerTitles != null) {
            callback.onMapReady(map);
        } else {
            waitingCallbacks.add(callback);
        }
    }

    private void showMarkerTitles() {
        if (markerTitles == null) {
            return;
        }
        markerTitles.removeAllViews();
        for (Marker marker : map.getMarkers()) {
            TextView title = new TextView(markerTitles.getContext());
            title.setText(marker.getTitle());
            markerTitles.addView(title);
        }
    }
}
