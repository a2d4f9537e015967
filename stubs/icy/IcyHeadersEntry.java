// Stand-in for Media3's IcyHeaders (a SHOUTcast stream's headers), read back from a parcel; ExoPlayer is not served, and the stand-in keeps none of the entry's fields.
package icy;

import android.os.Parcel;

public final class IcyHeadersEntry {
    public IcyHeadersEntry(Parcel in) {
    }
}
