// Stand-in for Media3's UrlLinkFrame (an ID3 link), read back from a parcel; ExoPlayer is not served, and the stand-in keeps none of the entry's fields.
package id3;

import android.os.Parcel;

public final class UrlLinkTag {
    public UrlLinkTag(Parcel in) {
    }
}
