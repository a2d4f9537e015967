// Stand-in for Media3's GeobFrame (an ID3 encapsulated object), read back from a parcel; ExoPlayer is not served, and the stand-in keeps none of the entry's fields.
package id3;

import android.os.Parcel;

public final class GeobTag {
    public GeobTag(Parcel in) {
    }
}
