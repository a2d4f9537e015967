// Stand-in for Media3's BinaryFrame (an ID3 frame of raw bytes), read back from a parcel; ExoPlayer is not served, and the stand-in keeps none of the entry's fields.
package id3;

import android.os.Parcel;

public final class BinaryTag {
    public BinaryTag(Parcel in) {
    }
}
