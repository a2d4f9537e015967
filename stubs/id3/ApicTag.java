// Stand-in for Media3's ApicFrame (an ID3 attached picture), read back from a parcel; ExoPlayer is not served, and the stand-in keeps none of the entry's fields.
package id3;

import android.os.Parcel;

public final class ApicTag {
    public ApicTag(Parcel in) {
    }
}
