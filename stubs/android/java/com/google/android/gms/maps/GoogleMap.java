// Stand-in for Google Maps' GoogleMap, because the maps SDK isn't served before AndroidX and needs the Play services APK: it draws no map.
package com.google.android.gms.maps;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps markers. The open info window is shown at the top of the map fragment's
 * view; a tap on it, or {@link #clickInfoWindow(Marker)} from a host, reports an info-window click.
 */
public final class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener infoWindowClickListener;
    private FrameLayout window;
    private Marker shown;

    GoogleMap() {
    }

    void attach(FrameLayout mapView) {
        window = new FrameLayout(mapView.getContext());
        window.setVisibility(View.GONE);
        window.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shown != null) clickInfoWindow(shown);
            }
        });
        mapView.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        if (shown != null) hideInfoWindow(shown);
        markers.clear();
    }

    public void animateCamera(CameraUpdate update) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    // Stand-in only: what a host reads or does in place of looking at and tapping a map.

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public void clickInfoWindow(Marker marker) {
        if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
    }

    // Called by Marker.

    public void showInfoWindow(Marker marker) {
        if (shown != null) hideInfoWindow(shown);
        View view = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (view == null && infoWindowAdapter != null) view = infoWindowAdapter.getInfoContents(marker);
        if (window != null) {
            if (view == null) {
                TextView text = new TextView(window.getContext());
                text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
                text.setBackgroundColor(0xFFFFFFFF);
                view = text;
            }
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            window.addView(view);
            window.setVisibility(View.VISIBLE);
        }
        shown = marker;
    }

    public void hideInfoWindow(Marker marker) {
        if (shown != marker) return;
        shown = null;
        if (window != null) {
            window.removeAllViews();
            window.setVisibility(View.GONE);
        }
    }

    public boolean isInfoWindowShown(Marker marker) {
        return shown == marker;
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }
}
