// Kept name for androidx.lifecycle.viewmodel.compose's SavedStateHandle.saveable delegate, for a value kept in a snapshot state.
package saved

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty

/** A property kept in this handle under its name, starting at [init]; reads and writes go through a snapshot state. */
@OptIn(SavedStateHandleSaveableApi::class)
fun <T> SavedStateHandle.saveable(init: () -> T): PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, T>> =
  saveable(init = { mutableStateOf(init()) })
