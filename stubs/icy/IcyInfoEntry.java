// Stand-in for Media3's IcyInfo (a SHOUTcast stream's title and URL), read back from a parcel; ExoPlayer is not served, and the stand-in keeps none of the entry's fields.
package icy;

import android.os.Parcel;

public final class IcyInfoEntry {
    public IcyInfoEntry(Parcel in) {
    }
}
