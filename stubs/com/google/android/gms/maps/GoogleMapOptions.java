// Stand-in for com.google.android.gms.maps.GoogleMapOptions: a map's options, none set.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
}
