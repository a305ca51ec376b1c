// Stand-in for Google Maps' CameraUpdate, because the maps SDK isn't served before AndroidX and needs the Play services APK: it draws no map.
package com.google.android.gms.maps;

public final class CameraUpdate {
}
