// Kept name for androidx.lifecycle.viewmodel.compose's SavedStateHandle.saveable delegate as the shrunk Kotlin code calls it (c), for a value kept in a snapshot state.
package app.compose.bridge

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import saved.saveable

object N3_2 {
  /** A property kept in [handle] under its name, starting at what [init] gives. */
  @Suppress("UNCHECKED_CAST")
  fun <T> c(handle: SavedStateHandle, init: () -> Any?): PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, T>> =
    handle.saveable { init() as T }
}
