// Stand-in for Media3's ChapterTocFrame (an ID3 table of contents), read back from a parcel; ExoPlayer is not served, and the stand-in keeps none of the entry's fields.
package id3;

import android.os.Parcel;

public final class ChapterTocTag {
    public ChapterTocTag(Parcel in) {
    }
}
