/*
 * Forwards location updates to a c_2 presenter, with the constructor's kind choosing the static
 * handler.
 */
package app.ui.callbacks;

import android.location.Location;
import android.location.LocationListener;

import com.ixrevan.sns.geo.presentation.c_2;

public final class GeoLocationListener implements LocationListener {
    public final int kind;
    public final c_2 geoPresenter;

    public GeoLocationListener(c_2 presenter, int kind) {
        this.kind = kind;
        this.geoPresenter = presenter;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        // Only kind 0 goes to j0. Every other value, not just 1, goes to n0.
        switch (this.kind) {
            case 0:
                c_2.j0(this.geoPresenter, location);
                return;
            default:
                c_2.n0(this.geoPresenter, location);
                return;
        }
    }
}
