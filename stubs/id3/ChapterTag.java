// Stand-in for Media3's ChapterFrame (an ID3 chapter), read back from a parcel; ExoPlayer is not served, and the stand-in keeps none of the entry's fields.
package id3;

import android.os.Parcel;

public final class ChapterTag {
    public ChapterTag(Parcel in) {
    }
}
