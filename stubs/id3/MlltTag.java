// Stand-in for Media3's MlltFrame (an ID3 MPEG location lookup table), read back from a parcel; ExoPlayer is not served, and the stand-in keeps none of the entry's fields.
package id3;

import android.os.Parcel;

public final class MlltTag {
    public MlltTag(Parcel in) {
    }
}
