package app.state

import android.os.Parcel

/** A saved screen state that reads its own value from a parcel. */
class ParcelState(source: Parcel) {
    val value: String? = source.readString()
}
