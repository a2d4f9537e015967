// Stand-in for Media3's CommentFrame (an ID3 comment), read back from a parcel; ExoPlayer is not served, and the stand-in keeps none of the entry's fields.
package id3;

import android.os.Parcel;

public final class CommentTag {
    public CommentTag(Parcel in) {
    }
}
