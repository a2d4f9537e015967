// Stand-in for com.google.android.gms.location.LocationServices.
package com.google.android.gms.location;

import android.content.Context;

/**
 * Gives only the fused client, unlike the library, which also gives geofencing and settings
 * clients.
 */
public final class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
