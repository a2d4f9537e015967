// Stand-in for Media3's SmtaMetadataEntry (an MP4 capture frame rate), read back from a parcel; ExoPlayer is not served, and the stand-in keeps none of the entry's fields.
package mp4;

import android.os.Parcel;

public final class SmtaEntry {
    public SmtaEntry(Parcel in) {
    }
}
