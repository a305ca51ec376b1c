// Stand-in for Google Maps' CameraUpdate, because the maps SDK isn't served before AndroidX and needs the Play services APK: it draws no map.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
