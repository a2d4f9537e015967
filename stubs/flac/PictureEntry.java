// Stand-in for Media3's PictureFrame (a FLAC picture block), read back from a parcel; ExoPlayer is not served, and the stand-in keeps none of the entry's fields.
package flac;

import android.os.Parcel;

public final class PictureEntry {
    public PictureEntry(Parcel in) {
    }
}
