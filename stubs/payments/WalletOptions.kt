// Stand-in for Google Pay's PaymentDataRequest as the merged ParcelHolder writes it into a call (a parcelable); Google Pay is not served.
package payments

import android.os.Parcel
import android.os.Parcelable

class WalletOptions : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {}
}
