// Stand-in for Media3's InternalFrame (an ID3 frame for the player's own use), read back from a parcel; ExoPlayer is not served, and the stand-in keeps none of the entry's fields.
package id3;

import android.os.Parcel;

public final class InternalTag {
    public InternalTag(Parcel in) {
    }
}
