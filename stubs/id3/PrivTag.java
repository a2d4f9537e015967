// Stand-in for Media3's PrivFrame (an ID3 private frame), read back from a parcel; ExoPlayer is not served, and the stand-in keeps none of the entry's fields.
package id3;

import android.os.Parcel;

public final class PrivTag {
    public PrivTag(Parcel in) {
    }
}
