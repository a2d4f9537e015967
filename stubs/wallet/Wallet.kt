// Stand-ins for Google Pay's client call pieces: WalletRequest (the client: its bundle and service), WalletService (the remote service: its interface descriptor and binder), WalletCallback (kind 1: the call's result, sent to the result's callback), WalletParcels (writes a parcelable, or its absence); Google Pay is not served.
package wallet

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.Status
import tasks.ResultCallback

class WalletRequest(private val bundle: Bundle, private val service: WalletService) {
  fun bundle(): Bundle = bundle

  fun service(): Any = service
}

class WalletService(@JvmField val descriptor: String, @JvmField val remote: IBinder)

class WalletCallback(private val kind: Int, private val result: ResultCallback) : Binder() {
  fun onResult(status: Status, data: Any?) {
    result.setResult(status, data)
  }
}

object WalletParcels {
  @JvmStatic
  fun writeParcelable(parcel: Parcel, value: Parcelable?) {
    if (value == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      value.writeToParcel(parcel, 0)
    }
  }
}
