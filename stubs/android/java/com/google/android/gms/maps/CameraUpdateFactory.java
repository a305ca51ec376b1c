// Stand-in for Google Maps' CameraUpdateFactory, because the maps SDK isn't served before AndroidX and needs the Play services APK: it draws no map.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate();
    }
}
