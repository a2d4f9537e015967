// Kept name for AndroidX media compat's helper that reads a framework MediaDescription's media URI (API 23 on).
package android.support.v4.media

import android.media.MediaDescription
import android.net.Uri

object b_2 {
    @JvmStatic fun a(d: MediaDescription): Uri? = d.mediaUri
}
