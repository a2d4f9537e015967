// Stand-in for Media3's EventMessage (an emsg box's event), read back from a parcel; ExoPlayer is not served, and the stand-in keeps none of the entry's fields.
package emsg;

import android.os.Parcel;

public final class EventMessageEntry {
    public EventMessageEntry(Parcel in) {
    }
}
