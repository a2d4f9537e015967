// Maps' MarkerOptions under the kept name that the station markers' Java code builds them by; Maps is not served.
package parcel;

import com.google.android.gms.maps.model.MarkerOptions;

public class MarkerConfig extends MarkerOptions {
}
