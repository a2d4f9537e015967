package app.parcels

import android.os.Parcel

object ParcelHelper {
    /** Reads the next string of a written set into [set] and gives the index to go on from. */
    @JvmStatic
    fun readStringInto(parcel: Parcel, set: MutableSet<String?>, index: Int, step: Int): Int {
        set.add(parcel.readString())
        return index + step
    }
}
