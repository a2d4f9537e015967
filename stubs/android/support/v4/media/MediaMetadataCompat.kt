// Stand-in for AndroidX media compat's MediaMetadataCompat (a media item's metadata bundle).
package android.support.v4.media

import android.os.Bundle
import android.os.Parcel

class MediaMetadataCompat(source: Parcel) {
    val bundle: Bundle? = source.readBundle(MediaMetadataCompat::class.java.classLoader)
}
