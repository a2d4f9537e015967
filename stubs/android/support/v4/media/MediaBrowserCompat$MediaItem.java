// Stand-in for AndroidX media compat's MediaBrowserCompat.MediaItem (a browsable or playable media entry), under the binary name the app's creator names.
package android.support.v4.media;

import android.os.Parcel;

public class MediaBrowserCompat$MediaItem {
    public final int flags;
    public final MediaDescriptionCompat description;

    /** Reads the flags, then the description through its creator. */
    public MediaBrowserCompat$MediaItem(Parcel in) {
        flags = in.readInt();
        description = (MediaDescriptionCompat) MediaDescriptionCompat.CREATOR.createFromParcel(in);
    }
}
