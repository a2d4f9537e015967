// Stand-in for AndroidX media compat's MediaDescriptionCompat (a media entry's id, texts, icon, extras and URI), with the framework description it was made from.
package android.support.v4.media

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import app.dispatch3.ModelCreator

class MediaDescriptionCompat(
    val mediaId: String?,
    val title: CharSequence?,
    val subtitle: CharSequence?,
    val description: CharSequence?,
    val iconBitmap: Bitmap?,
    val iconUri: Uri?,
    val extras: Bundle?,
    val mediaUri: Uri?,
) {
    /** The framework description that this one was read from. */
    @JvmField
    var i: Any? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ModelCreator(26)
    }
}
