package app.model

import android.os.Parcel
import android.os.Parcelable

/** A record that travels in a parcel as its id alone. */
abstract class IdRecord(val id: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)

    override fun equals(other: Any?) = other != null && other.javaClass == javaClass && (other as IdRecord).id == id

    override fun hashCode() = id.hashCode()
}

/** Reads a record written by IdRecord.writeToParcel. */
class RecordCreator<T>(
    private val make: (String?) -> T,
    private val array: (Int) -> Array<T?>,
) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = make(source.readString())

    override fun newArray(size: Int): Array<T?> = array(size)

    companion object {
        /** The creator of the records that [make] makes. */
        inline fun <reified T> of(noinline make: (String?) -> T) = RecordCreator(make) { arrayOfNulls<T>(it) }
    }
}

/** A billing contact that a checkout carries and prefills. */
class ContactRecord(id: String?) : IdRecord(id) {
    companion object { @JvmField val CREATOR = RecordCreator.of(::ContactRecord) }
}

/** A shipping address that a payment session carries. */
class ShippingRecord(id: String?) : IdRecord(id) {
    companion object { @JvmField val CREATOR = RecordCreator.of(::ShippingRecord) }
}

/** A payment intent that a payment's result or reference names. */
class IntentRecord(id: String?) : IdRecord(id) {
    companion object { @JvmField val CREATOR = RecordCreator.of(::IntentRecord) }
}

/** A saved payment method that a result or reference names. */
class MethodRecord(id: String?) : IdRecord(id) {
    companion object { @JvmField val CREATOR = RecordCreator.of(::MethodRecord) }
}

/** A checkout session that a reference names. */
class SessionRecord(id: String?) : IdRecord(id) {
    companion object { @JvmField val CREATOR = RecordCreator.of(::SessionRecord) }
}

/** A payment option that a checkout offers. */
class OptionRecord(id: String?) : IdRecord(id) {
    companion object { @JvmField val CREATOR = RecordCreator.of(::OptionRecord) }
}
