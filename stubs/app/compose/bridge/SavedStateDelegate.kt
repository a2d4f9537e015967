// Kept name for androidx.lifecycle.viewmodel.compose's SavedStateHandle.saveable delegate as the taxi request screen's view model calls it, for a value kept in a snapshot state.
package app.compose.bridge

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import saved.saveable

fun <T> savedStateDelegate(handle: SavedStateHandle, init: () -> T): PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, T>> =
  handle.saveable(init)
