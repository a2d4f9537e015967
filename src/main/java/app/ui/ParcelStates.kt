package app.ui

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.ActionCallback
import app.dispatch3.ModelCreator
import app.model.IdRecord
import app.model.RecordCreator

/** Whether a list lets the rider pick one entry or several; it travels by name. */
enum class DisplayMode { Single, Multiple }

/** A constant that travels in a parcel by its name. */
interface ParcelsByName : Parcelable {
    val name: String

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
}

/** How a sheet lays out its rows. */
enum class LayoutStyle : ParcelsByName {
    Compact, Expanded;

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelCreator(23) as Parcelable.Creator<LayoutStyle>
    }
}

/** How a sheet aligns its text. */
enum class AlignmentStyle : ParcelsByName {
    Start, Center, End;

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelCreator(24) as Parcelable.Creator<AlignmentStyle>
    }
}

/** A list's saved mode. */
data class ModeState(val mode: DisplayMode)

/** A list's saved query, picked entries (null when none were kept), mode and the action on a pick. */
data class SelectionState(val query: String?, val selected: Set<String?>?, val mode: DisplayMode, val onPick: ActionCallback?)

/** A filter's saved query, picked values (null when none were kept), mode and the action on a change. */
data class FilterState(val query: String?, val selected: Set<String?>?, val mode: DisplayMode, val onChange: ActionCallback?)

/** What a switch turns on or off, read back by the class loader of the state that holds it. */
class ToggleTarget(id: String?) : IdRecord(id) {
    companion object { @JvmField val CREATOR = RecordCreator.of(::ToggleTarget) }
}

/** A switch's saved label, whether it is on, and what it turns on or off. */
data class ToggleState(val label: String?, val checked: Boolean, val target: ToggleTarget?)
