// Stand-in for Google Maps' remote projection delegate (a parcel to write a call into, and the call by its code, which gives the reply); Maps is not served, and the delegate has no remote side.
package maps

import android.os.Parcel
import android.os.RemoteException

class MapDelegate {
  fun obtain(): Parcel = Parcel.obtain()

  fun call(data: Parcel, code: Int): Parcel {
    data.recycle()
    throw RemoteException("no map service")
  }
}
