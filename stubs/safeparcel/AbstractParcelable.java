// Stand-in for Play services' AbstractSafeParcelable, the base of the objects it writes as safe parcels; Play services are not served.
package safeparcel;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
