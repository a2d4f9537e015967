// Kept name for the Google Maps SDK's BitmapDescriptorFactory.fromBitmap (stand-in) as the taxi map code calls it.
package util

import android.graphics.Bitmap

object BitmapDescriptors {
  @JvmStatic
  fun fromBitmap(bitmap: Bitmap): parcel.MarkerIcon = parcel.MarkerIcon(bitmap)
}
