// Stand-in for Media3's MdtaMetadataEntry (an MP4 metadata key and value), read back from a parcel; ExoPlayer is not served, and the stand-in keeps none of the entry's fields.
package mp4;

import android.os.Parcel;

public final class MdtaEntry {
    public MdtaEntry(Parcel in) {
    }
}
