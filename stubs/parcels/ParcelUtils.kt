// Stand-in for Play services' parcel helpers of a remote call: writeBinder (a binder-backed object into the call), read (a parcelable from the reply, or null).
package parcels

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

object ParcelUtils {
  @JvmStatic
  fun writeBinder(parcel: Parcel, value: Any?) {
    parcel.writeStrongBinder(value as? IBinder)
  }

  @JvmStatic
  fun read(parcel: Parcel, creator: Parcelable.Creator<*>): Any? = if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)
}
