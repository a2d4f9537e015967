package app.details

import android.os.Parcel
import android.os.Parcelable

/** The details of a payment source, read back by the class loader of the model that holds it. */
data class SourceDetails(val id: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SourceDetails> {
            override fun createFromParcel(source: Parcel) = SourceDetails(source.readString())

            override fun newArray(size: Int) = arrayOfNulls<SourceDetails>(size)
        }
    }
}
