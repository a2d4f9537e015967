// Stand-in for Play services' parcelable creators merged under one shrunk name; kind 14 reads a client identity (app.parcel2.WorkSourceEntry) from its safe parcel, as WorkSourceEntry writes it.
package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.WorkSourceEntry
import common.ParcelReader

/**
 * Reads a WorkSourceEntry whatever kind is given, unlike the merged Play services creators, where
 * each kind builds its own type.
 */
class b_2<T>(private val kind: Int) : Parcelable.Creator<T> {
  @Suppress("UNCHECKED_CAST")
  override fun createFromParcel(parcel: Parcel): T {
    val end = ParcelReader.readHeader(parcel)
    var uid = 0
    var packageName: String? = null
    var tag: String? = null
    var name: String? = null
    var parent: WorkSourceEntry? = null
    var nodes: ArrayList<String?>? = null
    while (parcel.dataPosition() < end) {
      val header = parcel.readInt()
      when (header and 0xFFFF) {
        1 -> uid = ParcelReader.readInt(parcel, header)
        3 -> packageName = ParcelReader.readString(parcel, header)
        4 -> tag = ParcelReader.readString(parcel, header)
        6 -> name = ParcelReader.readString(parcel, header)
        7 -> parent = ParcelReader.readParcelable(parcel, header, WorkSourceEntry.CREATOR)
        8 -> nodes = ParcelReader.readList(parcel, header) as ArrayList<String?>?
        else -> ParcelReader.skipField(parcel, header)
      }
    }
    ParcelReader.checkEnd(parcel, end)
    return WorkSourceEntry(uid, packageName!!, tag, name, nodes, parent) as T
  }

  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<T> = arrayOfNulls<WorkSourceEntry>(size) as Array<T>
}
