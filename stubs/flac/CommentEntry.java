// Stand-in for Media3's VorbisComment (a FLAC comment), read back from a parcel; ExoPlayer is not served, and the stand-in keeps none of the entry's fields.
package flac;

import android.os.Parcel;

public final class CommentEntry {
    public CommentEntry(Parcel in) {
    }
}
