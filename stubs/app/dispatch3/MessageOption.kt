// Kept name for Compose UI's FocusManager.clearFocus with its default, as the taxi callbacks' Java code calls it; with the parcel readers that the dispatch models' creator calls under the same name.
package app.dispatch3

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.focus.FocusManager
import java.io.Serializable

object MessageOption {
  /** Clears the focus, unless a focused element holds on to it. */
  @JvmStatic
  fun dismiss(focusManager: FocusManager) = focusManager.clearFocus(false)

  /** Reads the next element of a written list through [creator] into [list] and gives the index to go on from. */
  @JvmStatic
  fun readInto(creator: Parcelable.Creator<*>, parcel: Parcel, list: MutableList<Any?>, index: Int, step: Int): Int {
    list.add(creator.createFromParcel(parcel))
    return index + step
  }

  /** A value read past in a parcel: only a serializable one (or null) may stand there. */
  @JvmStatic
  fun checkValue(value: Serializable?) {
  }
}
