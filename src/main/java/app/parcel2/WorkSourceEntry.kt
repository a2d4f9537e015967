/*
 * Parcelable record of a uid, a package name, an optional tag and name, a list of non-null strings
 * and an optional parent that may be only one level deep. A missing name or list is taken from the
 * parent, and the list is copied into a ValueSet after a null check. The entry writes itself as
 * numbered fields through ParcelWriter and is rebuilt through CREATOR.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import android.os.Process

import androidx.fragment.app.b_2

import safeparcel.AbstractParcelable
import app.ui.ParcelWriter

class WorkSourceEntry(
        @JvmField val uid: Int,
        @JvmField val packageName: String,
        @JvmField val tag: String?,
        name: String?,
        nodes: ArrayList<String?>?,
        @JvmField val parent: WorkSourceEntry?) :
        AbstractParcelable() {
    @JvmField
    val name: String?
    @JvmField
    val nodes: ValueSet

    init {
        // A parent that has its own parent throws IllegalArgumentException, so at most two levels
        // are allowed.
        require(!((parent != null) && (parent.parent != null)))

        this.name = name ?: parent?.name
        // The lookup tries the given list, then the parent's list, then the shared EMPTY. Any null
        // element throws. Example: ["a", null] fails with "at index 1".
        val source: Collection<*> = nodes ?: parent?.nodes ?: EmptyValueSet.EMPTY
        val elements = source.toTypedArray()
        for (i in elements.indices) {
            if (elements[i] == null) {
                throw NullPointerException("at index $i")
            }
        }
        // An empty source reuses the shared EMPTY instance instead of allocating a new set.
        this.nodes = if (elements.isEmpty()) EmptyValueSet.EMPTY else EmptyValueSet(elements.size, elements)
    }

    override fun equals(other: Any?): Boolean {
        return (other is WorkSourceEntry) &&
                ((uid == other.uid) &&
                        (packageName == other.packageName) &&
                        (tag == other.tag) &&
                        (name == other.name) &&
                        (parent == other.parent) &&
                        (nodes == other.nodes))
    }

    override fun hashCode(): Int {
        // nodes is left out of the hash. Equal entries still hash equally, because every hashed
        // field is also compared in equals.
        return arrayOf<Any?>(uid, packageName, tag, name, parent).contentHashCode()
    }

    override fun toString() = buildString {
        append(uid)
        append("/")
        append(packageName)
        tag?.let {
            append("[")
            // A tag that begins with the package name is printed without that prefix. Example:
            // package "com.x" and tag "com.x.sync" print as "[.sync]".
            if (it.startsWith(packageName, ignoreCase = false)) {
                append(it, packageName.length, it.length)
            } else {
                append(it)
            }
            append("]")
        }
        name?.let {
            append("/")
            // Only the hex hash of name is printed, never its text.
            append(Integer.toHexString(it.hashCode()))
        }
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The uid is field 1, written as a header of size 4 followed by the raw int. The other
        // fields use ids 3, 4, 6, 7 and 8, and finishObject closes the object begun at start.
        val start = ParcelWriter.beginObject(dest, 20293)
        ParcelWriter.writeHeader(dest, 1, 4)
        dest.writeInt(uid)
        ParcelWriter.writeString(dest, 3, packageName)
        ParcelWriter.writeString(dest, 4, tag)
        ParcelWriter.writeString(dest, 6, name)
        ParcelWriter.writeParcelable(dest, 7, parent, flags)
        ParcelWriter.writeList(dest, 8, nodes)
        ParcelWriter.finishObject(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkSourceEntry> = b_2(14)

        init {
            Process.myUid()
            Process.myPid()
        }
    }
}
